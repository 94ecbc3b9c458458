/*
 * Runs 2000 ms after the first back press on the capture screen. It re-arms the two-press exit and
 * sets exitTimerExpired, because a TimerTask cannot be scheduled twice.
 */
package com.syviza.threedcode.activity;

import java.util.TimerTask;

/** 2s内点击了两次退出按钮，那么就退出应用 */
class ExitTimerTask extends TimerTask {
	
	final CaptureActivity3d activity;

	ExitTimerTask(CaptureActivity3d activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		CaptureActivity3d.backPressedOnce = false;
		CaptureActivity3d.exitTimerExpired = true;
	}
}
