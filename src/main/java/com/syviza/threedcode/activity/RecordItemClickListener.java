/*
 * Maps a tapped row to its record by position and starts the result page with the whole record as
 * extra "dcode".
 */
package com.syviza.threedcode.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.syviza.threedcode.model.ScanRecord;

/** Opens the result page of the tapped history record */
class RecordItemClickListener implements AdapterView.OnItemClickListener {
	
	final ScanRecordActivity activity;

	RecordItemClickListener(ScanRecordActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes the adapter's own list, so that list must match the rows shown.
		ScanRecord record = (ScanRecord) activity.adapter.getItems().get(position);
		activity.startActivity(new Intent(activity, ScanResultActivity.class).putExtra("dcode", record));
	}
}
