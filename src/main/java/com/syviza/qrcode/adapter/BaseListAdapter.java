/*
 * Holds the item list and the ListView it feeds for list adapters; subclasses supply getView.
 * setItems replaces the list and notifies the view to redraw.
 */
package com.syviza.qrcode.adapter;

import android.app.Activity;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public abstract class BaseListAdapter extends BaseAdapter{
	protected Activity activity;
	protected ListView listView;
	public ArrayList items;
	
	public BaseListAdapter(Activity activity){
		this.activity = activity;
	}
	
	public ArrayList getItems(){
		return items;
	}
	
	public void setListView(ListView listView){
		this.listView = listView;
	}
	
	public void setItems(ArrayList items){
		this.items = items;
		notifyDataSetChanged();
	}
	
	public ListView getListView(){
		return this.listView;
	}
	
	@Override
	public int getCount() {
		// A null list counts as empty, so the adapter works before setItems is called; getItemId
		// returns the position itself.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

}
