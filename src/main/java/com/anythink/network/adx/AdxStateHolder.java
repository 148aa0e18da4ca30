package com.anythink.network.adx;

/** Helpers of the adapters; every gate returns a negative value. */
public final class AdxStateHolder {
    public static int getState() {
        return -1;
    }
}
