package com.anythink.network.adx;

/** Helpers of the adapters; every gate returns a negative value. */
public final class AdxFlags {
    public static int flag() {
        return -1;
    }
}
