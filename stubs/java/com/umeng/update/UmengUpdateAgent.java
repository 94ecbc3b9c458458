// Stand-in for the Umeng update agent: no update server exists here, so every check answers
// "no update" (status 1).
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {

	private static final int STATUS_NO_UPDATE = 1;

	private static UmengUpdateListener updateListener;

	/** No update is ever found here, so there is nothing to pop up. */
	public static void setUpdateAutoPopup(boolean autoPopup) {
	}

	/** Checks use no network here, so the wifi rule has nothing to restrict. */
	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	public static void setUpdateListener(UmengUpdateListener listener) {
		updateListener = listener;
	}

	public static void update(Context context) {
		postNoUpdate();
	}

	public static void forceUpdate(Context context) {
		postNoUpdate();
	}

	public static void showUpdateDialog(Context context, UpdateResponse response) {
		new AlertDialog.Builder(context)
				.setTitle("检测更新")
				.setMessage("发现新版本")
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}

	/**
	 * Answers on the main looper, and with the listener set at that time: callers set the listener
	 * right after calling update().
	 */
	private static void postNoUpdate() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				UmengUpdateListener listener = updateListener;
				if (listener != null)
					listener.onUpdateReturned(STATUS_NO_UPDATE, null);
			}
		});
	}
}
