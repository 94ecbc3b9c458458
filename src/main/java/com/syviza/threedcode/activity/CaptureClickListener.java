/*
 * Routes the capture screen's buttons to the history list, the options menu or the plain QR
 * scanner; both screen switches finish the capture activity.
 */
package com.syviza.threedcode.activity;

import android.content.Intent;
import android.view.View;

import com.syviza.qrcode.activity.CaptureActivity;
import com.syviza.threedcode.R;

class CaptureClickListener implements View.OnClickListener {
	
	final CaptureActivity3d activity;

	CaptureClickListener(CaptureActivity3d activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.recordButton:
			activity.startActivity(new Intent(activity, ScanRecordActivity.class));
			activity.finish();
			break;
		case R.id.menuButton:
			activity.openOptionsMenu();
			break;
		case R.id.qrCodeButton:
			// Both extras are set to true for CaptureActivity when it is opened from here.
			activity.startActivity(new Intent(activity, CaptureActivity.class)
				.putExtra("isFromOther", true).putExtra("isFrom3d", true));
			activity.finish();
			break;
		}
	}
}
