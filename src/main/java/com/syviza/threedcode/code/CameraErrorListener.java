/*
 * Implements both dialog callbacks, so one instance can be set as both the click and the cancel
 * listener of the same dialog.
 */
package com.syviza.threedcode.code;

import android.content.DialogInterface;

import com.syviza.threedcode.activity.CaptureActivity3d;

/** OK or cancel of the camera-error dialog closes the capture screen. */
public final class CameraErrorListener implements DialogInterface.OnClickListener,
		DialogInterface.OnCancelListener {

	private final CaptureActivity3d activity;

	public CameraErrorListener(CaptureActivity3d activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is ignored, so any button finishes the activity.
		activity.finish();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		activity.finish();
	}
}
