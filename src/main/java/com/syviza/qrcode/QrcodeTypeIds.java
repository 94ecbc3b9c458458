/*
 * Two integer constants holding consecutive values, 0x7f0a0000 and 0x7f0a0001.
 */
package com.syviza.qrcode;

public final class QrcodeTypeIds {
    public static final int qrcode_type = 0x7f0a0000;
    public static final int qrcode_type1 = 0x7f0a0001;
}
