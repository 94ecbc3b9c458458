/*
 * Default back-button handler installed by setupTitleBar; it only finishes the owning activity, so
 * screens that need another target replace it.
 */
package com.syviza.threedcode.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	
	final BaseActivity activity;

	BackClickListener(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
