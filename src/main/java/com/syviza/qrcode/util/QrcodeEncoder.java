/*
 * Turns text into a QR bitmap in one pass: ZXing's QRCodeWriter builds a bit matrix, each set bit
 * becomes a black pixel and each clear bit a white one, and the pixel array is copied into a new
 * ARGB bitmap.
 */
package com.syviza.qrcode.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

public class QrcodeEncoder {
	private static final int SIZE = 400;

	/**
	 * Encodes the text as UTF-8 into a black-on-white QR image of SIZE x SIZE pixels.
	 * UnsupportedEncodingException is declared for the callers, which catch it.
	 */
	public static Bitmap encode(String text) throws WriterException,
			UnsupportedEncodingException {
		Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
		// UTF-8 lets non-ASCII text decode back unchanged, and a margin of 1 keeps a one-module
		// quiet zone around the code.
		hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
		hints.put(EncodeHintType.MARGIN, 1);
		BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE,
				SIZE, SIZE, hints);
		// Sizes come from the matrix, not SIZE, because the writer returns a larger matrix when
		// the code needs more pixels.
		int width = matrix.getWidth();
		int height = matrix.getHeight();
		// Row-major: with width 400, pixel (3, 2) is at index 803.
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		return bitmap;
	}
}
