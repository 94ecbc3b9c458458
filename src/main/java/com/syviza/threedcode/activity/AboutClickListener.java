/*
 * Handles clicks on the about screen, choosing the action by the clicked view's id.
 */
package com.syviza.threedcode.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.syviza.threedcode.R;

class AboutClickListener implements View.OnClickListener{
	
	final AboutActivity activity;

	AboutClickListener(AboutActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.back_button:
			// Starts the capture screen and finishes this one so it is not left on the back stack.
			activity.startActivity(new Intent(activity, CaptureActivity3d.class));
			activity.finish();
			break;
		case R.id.about_version:
			// Opens an external viewer only when a non-empty URL was loaded in onCreate.
			if (activity.url != null && !activity.url.isEmpty()) {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.url)));
			}
			break;
		}
	}
}
