/*
 * Wraps a native library as one shared decoder object: the static block loads the library,
 * getInstance lazily builds the instance, its constructor runs native initialize, and finalize
 * runs native finish. yuvToBitmap converts a whole camera frame to ARGB in a reused buffer, crops
 * a rectangle, and shrinks it to fit 320x240. decodeImage copies a Bitmap's pixels, passes them to
 * native decode, then logs and returns the resulting table.
 */
package com.renbenia.cc;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;

import java.util.Hashtable;

public class Decoder {
    private static Decoder instance;
    /**
     * Every yuvToBitmap call reuses and overwrites this buffer, which holds at most 1920*1080 =
     * 2,073,600 pixels.
     */
    int[] rgbPixels = new int[1920*1080];

    protected Decoder() {
        initialize();
    }

    static {
        try {
            System.loadLibrary("Decoder");
        } catch (Exception e) {
            throw new RuntimeException("Failed to load Decoder DLL", e);
        }
        instance = null;
    }

    public native int YUV2RGB(byte[] yuvBytes, int w, int h, int[] pixels);

    /**
    yuvBytes : A byte array of raw image data from camera
    receivedWidth : Image width
    receivedHeight : Image height
    left : Left
    top : Top
    w : Width in which to extract image section
    h : Height in which to extract image section
    */
    public final Bitmap yuvToBitmap(byte[] yuvBytes, int receivedWidth, int receivedHeight,
            int left, int top, int w, int h) {
        YUV2RGB(yuvBytes, receivedWidth, receivedHeight, rgbPixels);
        // The offset and stride find the crop inside the full-frame buffer: with receivedWidth
        // 640, left 100 and top 50, the first pixel is 50*640+100 = 32100, and each crop row
        // advances 640.
        Bitmap bitmap = Bitmap.createBitmap(rgbPixels,
            (top * receivedWidth) + left, receivedWidth, w, h, Bitmap.Config.ARGB_8888);

        // A 640x480 crop becomes 320x240 at scale 0.5; a 400x100 crop scales by 0.8 to 320x80.
        if (w > 320 || h > 240)
            bitmap = scaleBitmap(bitmap, 320, 240);

        return bitmap;
    }

    public final Hashtable decodeImage(
        Bitmap sourceData,
        String decodeFormats,
        String predecoderClass)
    {
        String status = null;
        Hashtable result = null;

        Log.d("JDecoder", String.format("%s:%s", decodeFormats, predecoderClass));

        // A null bitmap skips decoding, so the method returns null.
        if (sourceData != null) {
            int receivedWidth = sourceData.getWidth();
            int receivedHeight = sourceData.getHeight();
            int[] pixels = new int[receivedWidth * receivedHeight];
            sourceData.getPixels(pixels, 0, receivedWidth, 0, 0,
                receivedWidth, receivedHeight);
            result = decode(pixels,
                receivedWidth, receivedHeight,
                "ARGB32", 0, decodeFormats, predecoderClass);
            status = (String)result.get("code");
        }
        Log.d("JDecoder", status != null ? status : "null");
        return result;
    }

    // Shrinks the bitmap to fit within w x h, keeping its aspect ratio; never enlarges.
    private Bitmap scaleBitmap(Bitmap original, int w, int h) {
        int width = original.getWidth();
        int height = original.getHeight();
        float scaleWidth = ((float) w) / width;
        float scaleHeight = ((float) h) / height;
        if (scaleWidth < 1 || scaleHeight < 1) {
            Matrix matrix = new Matrix();

            float scale = scaleHeight;
            if (scaleWidth <= scaleHeight)
                scale = scaleWidth;

            matrix.postScale(scale, scale);
            return Bitmap.createBitmap(original,
                0, 0, width, height, matrix, true);
        }
        return original;
    }

    /**
     * Every caller gets the same object and so shares rgbPixels.
     */
    public static Decoder getInstance() {
        if (instance == null)
            instance = new Decoder();
        return instance;
    }

    public native void initialize();

    public native Hashtable decode(
        int[] rgbPixels,
        int width, int height, String pixelFormat,
        int scan_area_alignment,
        String decodeFormat, String predecoderClass);

    public native void finish();

    @Override
    protected void finalize() throws Throwable {
        finish();
        super.finalize();
    }
}
