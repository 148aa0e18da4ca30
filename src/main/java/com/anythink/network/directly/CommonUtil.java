/*
 * Forwards table decoding to AdxErrorUtil and copies maps for the adapters.
 */
package com.anythink.network.directly;

import com.anythink.network.adx.AdxErrorUtil;

import java.util.Map;

/** Helpers of the adapters. */
public final class CommonUtil {
    public static String decode(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    /**
     * Entries from src replace entries in dst that have equal keys, and a null src throws
     * NullPointerException.
     */
    public static void putAll(Map dst, Map src) {
        dst.putAll(src);
    }
}
