/*
 * Holds a scan's text, byte data and pixel array with a millisecond timestamp that defaults to the
 * creation time; toString returns only the text.
 */
package com.renbenia.cc;

public final class ScanResult {

    private final String text;
    private final byte[] data;
    private final int[] pixels;
    private final long timestamp;

    public ScanResult(String text, byte[] data, int[] pixels) {
        this(text, data, pixels, System.currentTimeMillis());
    }

    public ScanResult(String text, byte[] data, int[] pixels, long timestamp) {
        this.text = text;
        this.data = data;
        this.pixels = pixels;
        this.timestamp = timestamp;
    }

    public String getText() {
        return text;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return text;
    }
}
