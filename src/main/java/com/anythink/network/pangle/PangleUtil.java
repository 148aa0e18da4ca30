package com.anythink.network.pangle;

import java.util.Map;

/** Helpers of the adapters. */
public final class PangleUtil {
    /** The slice as it stands: its codes as chars, the key not applied. */
    public static String decode(short[] table, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) chars[i] = (char) table[off + i];
        return new String(chars);
    }

    public static void clearMap(Map<?, ?> map) {
        map.clear();
    }
}
