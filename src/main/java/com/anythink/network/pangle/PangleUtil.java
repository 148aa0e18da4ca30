/*
 * Static wrappers that forward string decoding to AdxErrorUtil and clear a map in place.
 */
package com.anythink.network.pangle;

import com.anythink.network.adx.AdxErrorUtil;

import java.util.Map;

/** Helpers of the adapters. */
public final class PangleUtil {
    public static String decode(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    /**
     * Throws for maps that do not support clear, such as unmodifiable ones.
     */
    public static void clearMap(Map<?, ?> map) {
        map.clear();
    }
}
