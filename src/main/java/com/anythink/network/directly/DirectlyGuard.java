package com.anythink.network.directly;

import com.anythink.network.adx.AdxErrorUtil;

/** Helpers of the adapters; every gate returns a positive value. */
public final class DirectlyGuard {
    public static int guardValue() {
        return 1;
    }

    public static String decode(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }
}
