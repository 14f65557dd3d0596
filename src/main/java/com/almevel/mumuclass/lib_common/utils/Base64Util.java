/*
 * Wraps android.util.Base64 with NO_WRAP in both directions, so encoded text has no line breaks,
 * e.g. the bytes of "hi" give "aGk=".
 */
package com.almevel.mumuclass.lib_common.utils;

import android.util.Base64;

/**
 * Standard Base64 without line breaks.
 */
public class Base64Util {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Throws IllegalArgumentException on malformed input.
     */
    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }
}
