// Stand-in for the Umeng share service: openShare hands the share text to Android's share chooser.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.media.UMImage;

public class UMSocialService {

	private String shareContent;
	/** Kept as given; the plain-text chooser carries only the content. */
	private UMImage shareMedia;

	public void setShareContent(String content) {
		shareContent = content;
	}

	public void setShareMedia(UMImage media) {
		shareMedia = media;
	}

	/** Opens the system chooser for ACTION_SEND with the content as text/plain. */
	public void openShare(Activity activity, boolean forceLogin) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, shareContent);
		activity.startActivity(Intent.createChooser(send, null));
	}
}
