package com.anythink.network.adx;

/** Helpers of the adapters; every gate returns a positive value. */
public final class AdxFlowGuard {
    public static int getFlowState() {
        return 1;
    }
}
