/*
 * Gives the adapters a constant gate value, table decoding through AdxErrorUtil, map merging, int
 * and text conversion, and AdError code reads.
 */
package com.anythink.network.directly;

import com.anythink.network.adx.AdxErrorUtil;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/** Helpers of the adapters; every gate returns a positive value. */
public final class DirectlyValueHelper {
    public static int guardValue() {
        return 1;
    }

    public static String decode(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    public static void putAll(Map dst, Map src) {
        dst.putAll(src);
    }

    public static String valueOf(int value) {
        return String.valueOf(value);
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, empty or non-integer text, for
     * example "1.5".
     */
    public static int parseInt(String s) {
        return Integer.parseInt(s);
    }

    public static int errorCodeOf(AdError error) {
        return error.getErrorCode();
    }
}
