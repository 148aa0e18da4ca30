/*
 * Forwards a key and a slice of a short table, unchanged, to AdxErrorUtil.decodeString.
 */
package com.anythink.network.gdt;

import com.anythink.network.adx.AdxErrorUtil;

/** Helpers of the adapters. */
public final class KeyDecoder {
    public static String decode(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }
}
