/*
 * Groups small static pass-throughs behind one class: a constant gate value, a string hash, a
 * table decode handed to AdxErrorUtil, a fixed bid token, and two Map lookups.
 */
package com.anythink.network.adx;

import java.util.Map;

/** Helpers of the adapters; every gate returns a positive value. */
public final class AdxMapHelper {
    public static int guardValue() {
        return 1;
    }

    public static int stateKey(String state) {
        // Throws NullPointerException when state is null; equal strings always give equal hashes,
        // but different strings can share one.
        return state.hashCode();
    }

    public static String decode(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    /** Bid token text. */
    public static String bidToken() {
        return "bid";
    }

    /**
     * Both lookups take any Map and return its own answer, so for a map without the key, get gives
     * null.
     */
    public static boolean containsKey(Map<?, ?> map, String key) {
        return map.containsKey(key);
    }

    public static Object get(Map<?, ?> map, String key) {
        return map.get(key);
    }
}
