/*
 * Lists saved scan records from HistoryDao in a ListView and lets the user delete one through a
 * long-press context menu. Records are reloaded in each onResume. An empty list hides both the
 * list and the clear button, and a failed query closes the screen. The context menu stores the row
 * position in the menu item's order, which onContextItemSelected reads back to find the record.
 */
package com.syviza.threedcode.activity;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import com.syviza.threedcode.R;
import com.syviza.threedcode.adapter.ScanRecordAdapter;
import com.syviza.threedcode.model.ScanRecord;
import com.syviza.threedcode.db.HistoryDao;

import java.util.ArrayList;

public class ScanRecordActivity extends BaseActivity {
	
	private ImageButton backButton;
	ImageButton clearButton;
	HistoryDao historyDao = new HistoryDao(this);
	ScanRecordAdapter adapter;
	
	View.OnClickListener clickListener = new RecordClickListener(this);
	AdapterView.OnItemClickListener itemClickListener = new RecordItemClickListener(this); // 点击记录浏览早期扫描结果
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// The order holds the row position set in onCreateContextMenu, e.g. a long press on row 2
		// gives order 2.
		int position = item.getOrder();
		// Records are deleted by timestamp; the list entry is removed only after the database
		// delete succeeds, so both stay in step.
		boolean success = historyDao.delete(((ScanRecord) adapter.getItems().get(position)).getTimestamp());
		if (!success) {
			Toast.makeText(this, "删除失败", Toast.LENGTH_SHORT).show();
		} else {
			adapter.getItems().remove(position);
			adapter.notifyDataSetChanged();
			// Deleting the last row hides the list and the clear button.
			if (adapter.getItems().size() <= 0) {
				clearButton.setVisibility(View.INVISIBLE);
				adapter.getListView().setVisibility(View.GONE);
			}
		}
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.threed_scan_record_list);
		setupTitleBar("历史记录", true);
		clearButton = (ImageButton) findViewById(R.id.clear_button);
		clearButton.setOnClickListener(clickListener);
		
		backButton = (ImageButton) findViewById(R.id.back_button);
		// This replaces the finish-only listener set by setupTitleBar, because it is attached
		// afterwards.
		backButton.setOnClickListener(clickListener);
		
		ListView listView = (ListView) findViewById(R.id.record_list);
		listView.setOnItemClickListener(itemClickListener);
		
		adapter = new ScanRecordAdapter(this);
		adapter.setListView(listView);
		
		listView.setAdapter(adapter);
		registerForContextMenu(listView);
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {		
		// The row position goes into the item order so onContextItemSelected can find the record.
		menu.add(Menu.NONE, Menu.NONE, ((AdapterView.AdapterContextMenuInfo) menuInfo).position, "删除");
		super.onCreateContextMenu(menu, v, menuInfo);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key is routed to the same listener as the back button.
			clickListener.onClick(backButton);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		ArrayList<ScanRecord> recordList = historyDao.queryAll();
		// A null list means the query failed; an empty list is handled in the next branch.
		if (recordList == null) {
			finish();
			Toast.makeText(this, "查询所有扫描记录失败", Toast.LENGTH_SHORT).show();
		} else if (recordList.size() <= 0) {
			clearButton.setVisibility(View.INVISIBLE);
			adapter.getListView().setVisibility(View.GONE);
		} else {
			// Only a non-empty list is given to the adapter; setItems refreshes the view.
			adapter.setItems(recordList);
			clearButton.setVisibility(View.VISIBLE);
			adapter.getListView().setVisibility(View.VISIBLE);
		}
	}
}
