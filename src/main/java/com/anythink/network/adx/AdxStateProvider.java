package com.anythink.network.adx;

/** Helpers of the adapters; every gate returns a negative value. */
public final class AdxStateProvider {
    public static int value() {
        return -1;
    }
}
