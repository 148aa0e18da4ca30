package com.anythink.network.adx;

/** Helpers of the adapters; every gate returns a positive value. */
public final class FlowGuard {
    public static int state() {
        return 1;
    }
}
