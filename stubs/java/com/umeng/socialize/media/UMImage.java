// Stand-in for the Umeng share image: keeps the bitmap it is given (none for a drawable resource).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

	public final Bitmap bitmap;

	public UMImage(Context context, int resourceId) {
		this.bitmap = null;
	}

	public UMImage(Context context, Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
