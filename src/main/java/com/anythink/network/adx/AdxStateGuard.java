package com.anythink.network.adx;

/** Helpers of the adapters; every gate returns a positive value. */
public final class AdxStateGuard {
    public static int getState() {
        return 1;
    }
}
