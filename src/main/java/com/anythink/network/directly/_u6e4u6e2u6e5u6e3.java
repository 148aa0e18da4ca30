package com.anythink.network.directly;

import com.anythink.network.adx.AdxErrorUtil;

/** Helpers of the adapters; every gate returns a positive value. */
public final class _u6e4u6e2u6e5u6e3 {
    public static int _ۣۤۡ۟() {
        return 1;
    }

    public static String _ۡۧ۟ۤ(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }
}
