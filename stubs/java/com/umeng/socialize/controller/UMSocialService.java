// Stand-in for the Umeng share service: openShare hands the share text, and an image given as a
// bitmap, to Android's share chooser.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.umeng.socialize.media.UMImage;

public class UMSocialService {

	private String shareContent;
	private UMImage shareMedia;

	public void setShareContent(String content) {
		shareContent = content;
	}

	public void setShareMedia(UMImage media) {
		shareMedia = media;
	}

	/**
	 * Opens the system chooser for ACTION_SEND with the content as text; a bitmap media goes into
	 * the media store and is sent as the image stream, a drawable resource media as text/plain.
	 */
	public void openShare(Activity activity, boolean forceLogin) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		if (shareMedia != null && shareMedia.bitmap != null) {
			String image = MediaStore.Images.Media.insertImage(activity.getContentResolver(),
					shareMedia.bitmap, "share", null);
			send.setType("image/jpeg");
			send.putExtra(Intent.EXTRA_STREAM, Uri.parse(image));
		}
		send.putExtra(Intent.EXTRA_TEXT, shareContent);
		activity.startActivity(Intent.createChooser(send, null));
	}
}
