/*
 * Receives the status of an update check. Status 0 always shows the update dialog. Statuses 1 to 3
 * show a toast only while the user-started flag is set, and each toast clears the flag so later
 * automatic checks stay silent.
 */
package com.syviza.threedcode.activity;

import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateResponseListener implements UmengUpdateListener {
	
	final BaseActivity activity;

	UpdateResponseListener(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onUpdateReturned(int updateStatus, final UpdateResponse response) {
		// Status values outside 0 to 3 are ignored.
		switch (updateStatus) {
		case 0: // has update
			UmengUpdateAgent.showUpdateDialog(activity, response);
			break;
		case 1: // has no update
			if (BaseActivity.updateChecking) {
				Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
				BaseActivity.updateChecking = false;
			}
			break;
		case 2: // none wifi
			if (BaseActivity.updateChecking) {
				Toast.makeText(activity, "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT).show();
				BaseActivity.updateChecking = false;
			}
			break;
		case 3: // time out
			if (BaseActivity.updateChecking) {
				Toast.makeText(activity, "连接超时", Toast.LENGTH_SHORT).show();
				BaseActivity.updateChecking = false;
			}
			break;
		}
	}
}
