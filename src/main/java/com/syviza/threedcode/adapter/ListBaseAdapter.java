/*
 * Base adapter holding a raw item list, the owning activity and the ListView it feeds; subclasses
 * supply getView. getCount and getItem treat a null list as empty, and setItems refreshes the
 * view.
 */
package com.syviza.threedcode.adapter;

import android.app.Activity;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;

// 为每个AdapterView的处理添加一个基类，便于实现全局的管理和控制
public abstract class ListBaseAdapter extends BaseAdapter {
	
	protected Activity activity; // 视图所在的活动
	public ArrayList items = null; //当前展示的数据列表，根据不同的视图，可能关联相同的数据结构
	protected ListView listView; // 适配器主要用于构造AdapterView，因此这里添加一个属性，便于控制
	
	public ListBaseAdapter(Activity owner) {
		activity = owner;
	}
	
	public ArrayList getItems() {
		return items;
	}

	public void setListView(ListView lv) {
		listView = lv;
	}

	public void setItems(ArrayList items) {
		this.items = items;
		notifyDataSetChanged();
	}

	public ListView getListView() {
		return listView;
	}
	
	// [S] === 以下部分是BaseAdapter的公开方法
	/** 获取当前数据列表中的记录数 */
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	/** 根据索引获取相应的数据 */
	public Object getItem(int position) {
		return (items == null) ? null : items.get(position);
	}

	/** 根据索引获取相应的记录标识 */
	public long getItemId(int position) {
		// Ids are positions, so they shift when items are removed.
		return position;
	}
	// [E]
}
