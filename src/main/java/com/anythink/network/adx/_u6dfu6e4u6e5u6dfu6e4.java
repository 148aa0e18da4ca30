package com.anythink.network.adx;

import com.anythink.network.gdt.GDTATInitManager;

/** Helpers of the adapters; every gate returns a positive value. */
public final class _u6dfu6e4u6e5u6dfu6e4 {
    public static int _۟ۥ۠ۢۤ() {
        return 1;
    }

    public static String _ۢۢ۠ۥ(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    public static GDTATInitManager _۠ۥۨۨ() {
        return GDTATInitManager.getInstance();
    }

    public static StringBuilder _ۤۥۧ۠(StringBuilder sb, int i) {
        return sb.append(i);
    }

    public static String _ۨ۠ۥ۟(Object o) {
        return String.valueOf(o);
    }
}
