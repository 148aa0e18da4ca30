package com.anythink.network.adx;

import java.util.Map;

/** Helpers of the adapters; every gate returns a positive value. */
public final class _u6dfu6e5u6e2u6e5u6e1 {
    public static int _۟ۧ۟ۡ() {
        return 1;
    }

    public static int _۟۟ۢۢ(String state) {
        return state.hashCode();
    }

    public static String _۟ۧ۟۠ۦ(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    /** Bid token text. */
    public static String _۟ۥۧ۠ۥ() {
        return "bid";
    }

    public static boolean _۟ۦۧۦۦ(Map<?, ?> map, String key) {
        return map.containsKey(key);
    }

    public static Object _۠ۤۨۤ(Map<?, ?> map, String key) {
        return map.get(key);
    }
}
