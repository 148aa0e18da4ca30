package com.anythink.network.adx;

/** Helpers of the adapters; every gate returns a negative value. */
public final class AdxValueHelper {
    public static int guardValue() {
        return -1;
    }

    public static String valueOf(int code) {
        return String.valueOf(code);
    }
}
