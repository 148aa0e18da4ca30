package com.anythink.network.directly;

import com.anythink.network.adx.AdxErrorUtil;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/** Helpers of the adapters; every gate returns a positive value. */
public final class _u6e4u6e8u6e4u6e4 {
    public static int _۟۟ۡۥۨ() {
        return 1;
    }

    public static String _ۣۤۥۣ(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    public static void _۟ۡۨۤۧ(Map dst, Map src) {
        dst.putAll(src);
    }

    public static String _ۡۢ۟ۧ(int value) {
        return String.valueOf(value);
    }

    public static int _ۣ۟ۧۨۧ(String s) {
        return Integer.parseInt(s);
    }

    public static int _ۨۧۥۧ(AdError error) {
        return error.getErrorCode();
    }
}
