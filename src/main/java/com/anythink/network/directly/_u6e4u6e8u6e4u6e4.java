package com.anythink.network.directly;

import com.qq.e.comm.util.AdError;

import java.util.Map;

/** Helpers of the adapters; every gate returns a positive value. */
public final class _u6e4u6e8u6e4u6e4 {
    public static int _۟۟ۡۥۨ() {
        return 1;
    }

    /** The slice as it stands: its codes as chars, the key not applied. */
    public static String _ۣۤۥۣ(short[] table, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) chars[i] = (char) table[off + i];
        return new String(chars);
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
