// Stand-in for the Umeng analytics agent: this build sends no analytics, so nothing is kept.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	/** Marks the start of a page visit; there is nothing to record here. */
	public static void onResume(Context context) {
	}

	/** Marks the end of a page visit; there is nothing to record here. */
	public static void onPause(Context context) {
	}
}
