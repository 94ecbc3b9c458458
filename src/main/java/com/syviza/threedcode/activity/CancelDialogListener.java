/*
 * Runs when the decoding progress dialog is cancelled and restarts the camera preview with no
 * delay, so scanning resumes.
 */
package com.syviza.threedcode.activity;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnCancelListener {
	
	final CaptureActivity3d activity;

	CancelDialogListener(CaptureActivity3d activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		activity.restartPreviewDelayed(0L);
	}
}
