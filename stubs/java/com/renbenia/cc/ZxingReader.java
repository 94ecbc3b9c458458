// Stand-in for the decoding inside the native "Decoder" library: stubs/native/decoder.c calls
// these methods through JNI to read codes from ARGB pixels with ZXing.
package com.renbenia.cc;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

final class ZxingReader {

    private ZxingReader() {
    }

    /** Reads a code from packed ARGB pixels (stride width); null when none is found. */
    static Result read(int[] pixels, int width, int height) {
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(bitmap, hints);
        } catch (NotFoundException e) {
            return null;
        }
    }

    /** The result points as x,y pairs in the pixels' coordinates. */
    static int[] points(Result result) {
        ResultPoint[] found = result.getResultPoints();
        if (found == null)
            return new int[0];
        int[] points = new int[found.length * 2];
        for (int i = 0; i < found.length; i++) {
            points[2 * i] = Math.round(found[i].getX());
            points[2 * i + 1] = Math.round(found[i].getY());
        }
        return points;
    }
}
