package com.anythink.network.gdt;

/** Helpers of the adapters. */
public final class KeyDecoder {
    /** The slice as it stands: its codes as chars, the key not applied. */
    public static String decode(short[] table, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) chars[i] = (char) table[off + i];
        return new String(chars);
    }
}
