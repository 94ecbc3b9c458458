package com.syviza.threedcode.activity;

import android.content.Intent;
import android.view.View;

/** Back from the result page: the capture screen finished itself, so it is started again */
class ResultClickListener implements View.OnClickListener {
	
	final ScanResultActivity activity;

	ResultClickListener(ScanResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, CaptureActivity3d.class));
		activity.finish();
	}
}
