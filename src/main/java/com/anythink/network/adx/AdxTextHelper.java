/*
 * Gives the adapters one place to read a constant gate value, decode table text through
 * AdxErrorUtil, reach the shared GDTATInitManager, and turn ints and objects into text.
 */
package com.anythink.network.adx;

import com.anythink.network.gdt.GDTATInitManager;

/** Helpers of the adapters; every gate returns a positive value. */
public final class AdxTextHelper {
    public static int guardValue() {
        return 1;
    }

    public static String decode(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    public static GDTATInitManager initManager() {
        return GDTATInitManager.getInstance();
    }

    public static StringBuilder append(StringBuilder sb, int i) {
        return sb.append(i);
    }

    /**
     * String.valueOf(Object) yields the text "null" for a null argument instead of throwing.
     */
    public static String valueOf(Object o) {
        return String.valueOf(o);
    }
}
