/*
 * Lists stored scan records from QrcodeDatabase in a ScanRecordAdapter, filtered by the type
 * spinner through RecordSelectListener. Back and clear taps go to RecordClickListener, and row
 * taps go to RecordItemClickListener. A long press shows a delete item that carries the row's list
 * position. Deleting removes the record from the database by its time and then from the adapter's
 * list. Each resume runs the spinner listener again.
 */
package com.syviza.qrcode.activity;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.syviza.qrcode.LayoutResources;
import com.syviza.qrcode.ResourceIds;
import com.syviza.qrcode.adapter.ScanRecordAdapter;
import com.syviza.qrcode.db.QrcodeDatabase;
import com.syviza.qrcode.model.QrcodeResult;

public class ScanRecordActivity extends BaseActivity {
	ImageButton clearButton;
	/**
	 * Built in a field initialiser, so the activity is passed as context before onCreate runs.
	 */
	QrcodeDatabase recordStore = new QrcodeDatabase(this);
	private Spinner typeSpinner;
	ScanRecordAdapter adapter;

	AdapterView.OnItemSelectedListener typeSelectedListener = new RecordSelectListener(this);

	View.OnClickListener clickListener = new RecordClickListener(this);

	AdapterView.OnItemClickListener itemClickListener = new RecordItemClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(LayoutResources.scan_record);

		typeSpinner = (Spinner) this.findViewById(ResourceIds.sp_qr_type);
		ImageButton backButton = (ImageButton) this
				.findViewById(ResourceIds.btn_back);
		clearButton = (ImageButton) this.findViewById(ResourceIds.btn_clear);

		backButton.setOnClickListener(clickListener);
		clearButton.setOnClickListener(clickListener);

		ListView recordListView = (ListView) this
				.findViewById(ResourceIds.lv_scan_record);
		recordListView.setOnItemClickListener(itemClickListener);
		
		adapter = new ScanRecordAdapter(this);
		adapter.setListView(recordListView);
		recordListView.setAdapter(adapter);

		typeSpinner.setOnItemSelectedListener(typeSelectedListener);

		this.registerForContextMenu(recordListView);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		// the list position is carried in the menu item's order
		menu.add(0, 0, ((AdapterView.AdapterContextMenuInfo) menuInfo).position,
				"\u5220\u9664");
		super.onCreateContextMenu(menu, v, menuInfo);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// The order was set to the list position in onCreateContextMenu, so it indexes the
		// adapter's current items; the list changes only if the database delete by time succeeds.
		int position = item.getOrder();
		QrcodeResult record = (QrcodeResult)adapter.getItems().get(position);
		if (!recordStore.delete(record.getTime())) {
			Toast.makeText(this, "\u5220\u9664\u5931\u8d25", Toast.LENGTH_SHORT).show();
		} else {
			adapter.getItems().remove(position);
			adapter.notifyDataSetChanged();
			// Once the last record is gone, the clear button is hidden and the list view is
			// removed from the layout.
			if (adapter.getItems().size() <= 0) {
				clearButton.setVisibility(View.INVISIBLE);
				adapter.getListView().setVisibility(View.GONE);
			}
		}
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Calls the listener directly with null views, position -1 and id 0, so the selection
		// handling runs on each resume without any user choice.
		typeSelectedListener.onItemSelected(null, null, -1, 0);
	}
}
