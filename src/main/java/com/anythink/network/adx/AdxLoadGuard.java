package com.anythink.network.adx;

/** Helpers of the adapters; every gate returns a negative value. */
public final class AdxLoadGuard {
    public static int getLoadState() {
        return -1;
    }
}
