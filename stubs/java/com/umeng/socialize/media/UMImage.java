// Stand-in for the Umeng share image: holds the image it is given.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

	final Context context;
	final int resourceId;
	final Bitmap bitmap;

	public UMImage(Context context, int resourceId) {
		this.context = context;
		this.resourceId = resourceId;
		this.bitmap = null;
	}

	public UMImage(Context context, Bitmap bitmap) {
		this.context = context;
		this.resourceId = 0;
		this.bitmap = bitmap;
	}
}
