package com.anythink.network.directly;

/** Helpers of the adapters; every gate returns a positive value. */
public final class _u6e4u6e2u6e5u6e3 {
    public static int _ۣۤۡ۟() {
        return 1;
    }

    /** The slice as it stands: its codes as chars, the key not applied. */
    public static String _ۡۧ۟ۤ(short[] table, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) chars[i] = (char) table[off + i];
        return new String(chars);
    }
}
