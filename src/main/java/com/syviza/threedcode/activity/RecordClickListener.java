/*
 * Handles the history screen's two buttons. Back starts a new capture screen and finishes this
 * one. Clear empties the store and, only when that succeeds, the shown list.
 */
package com.syviza.threedcode.activity;

import android.content.Intent;
import android.view.View;

import com.syviza.threedcode.R;

class RecordClickListener implements View.OnClickListener {
	
	final ScanRecordActivity activity;

	RecordClickListener(ScanRecordActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_button:
			activity.startActivity(new Intent(activity, CaptureActivity3d.class));
			activity.finish();
			break;
		case R.id.clear_button:
			if (activity.historyDao.delete(0L)) { // 0L clears all records
				// The list is emptied only after the store reports success, so the list and the
				// store stay alike.
				activity.adapter.getItems().clear();
				activity.adapter.notifyDataSetChanged();
				activity.clearButton.setVisibility(View.INVISIBLE);
				activity.adapter.getListView().setVisibility(View.GONE);
			}
			break;
		}
	}
}
