package com.anythink.network.directly;

import java.util.Map;

/** Helpers of the adapters. */
public final class CommonUtil {
    /** The slice as it stands: its codes as chars, the key not applied. */
    public static String decode(short[] table, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) chars[i] = (char) table[off + i];
        return new String(chars);
    }

    public static void putAll(Map dst, Map src) {
        dst.putAll(src);
    }
}
