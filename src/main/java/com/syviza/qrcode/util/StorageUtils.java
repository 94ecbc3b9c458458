package com.syviza.qrcode.util;

import android.os.Environment;

import java.io.File;

public class StorageUtils {

	public static boolean isSdcardAvailable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/**
	 * The path of the named folder under external storage; the folder is not created here.
	 */
	public static String getDirectory(String name) {
		return new File(Environment.getExternalStorageDirectory(), name).getAbsolutePath();
	}
}
