package com.anythink.network.adx;

/** Helpers of the adapters; every gate returns a positive value. */
public final class AdxFlagProvider {
    public static int value() {
        return 1;
    }
}
