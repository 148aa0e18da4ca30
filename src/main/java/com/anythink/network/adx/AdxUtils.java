package com.anythink.network.adx;

import com.bytedance.sdk.openadsdk.AdSlot;

/** Helpers of the adapters; every gate returns a positive value. */
public final class AdxUtils {
    public static int flag() {
        return 1;
    }

    public static int hashOf(String state) {
        return state.hashCode();
    }

    public static AdSlot buildSlot(AdSlot.Builder builder) {
        return builder.build();
    }

    public static String errorMessage(Exception e) {
        return e.getMessage();
    }
}
