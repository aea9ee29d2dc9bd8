/*
 * Loads the native hls-download library when the class is first used and exposes its crypt call on
 * byte arrays, plus static helpers that turn bytes into lowercase hex text and back.
 */
package com.dallalor.code;

import android.content.Context;

class HLSLocalSec {
    static {
        // Runs once at class initialisation, so crypt can be called on any instance afterwards.
        System.loadLibrary("hls-download");
    }

    public HLSLocalSec() {}

    public native byte[] crypt(Context context, byte[] data, int mode);

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // Values below 16 give a single hex digit, so a zero is prepended: byte 10 becomes
            // "0a" and byte -1 becomes "ff".
            if ((bytes[i] & 255) < 16) {
                stringBuffer.append("0");
            }
            stringBuffer.append(Long.toHexString(bytes[i] & 255));
        }
        return stringBuffer.toString();
    }

    public static byte[] hexToBytes(String hex) {
        if (hex.length() < 1) {
            return null;
        }
        // Characters are read in pairs, so a trailing odd character is ignored; "0aff" gives {10,
        // -1}, and a non-hex character makes parseInt throw.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < hex.length() / 2; i++) {
            int pos = i * 2;
            int next = pos + 1;
            bytes[i] = (byte) ((Integer.parseInt(hex.substring(pos, next), 16) * 16) + Integer.parseInt(hex.substring(next, pos + 2), 16));
        }
        return bytes;
    }
}
