// Stand-in for the Umeng feedback agent: no feedback service exists here, so it only says so.
package com.umeng.fb;

import android.app.AlertDialog;
import android.content.Context;

public class FeedbackAgent {

	private final Context context;

	public FeedbackAgent(Context context) {
		this.context = context;
	}

	/** Fetches replies to earlier feedback; without a feedback service there are none. */
	public void sync() {
	}

	/** Shows a plain dialog saying feedback is not available here. */
	public void startFeedbackActivity() {
		new AlertDialog.Builder(context)
				.setTitle("用户反馈")
				.setMessage("此版本不提供用户反馈")
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}
}
