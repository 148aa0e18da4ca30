package com.anythink.network.adx;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

/** Helpers of the adapters; every gate returns a positive value. */
public final class SplashLoadHelper {
    public static int flag() {
        return 1;
    }

    public static void loadSplashAd(TTAdNative adNative, AdSlot slot, TTAdNative.CSJSplashAdListener listener, int timeout) {
        adNative.loadSplashAd(slot, listener, timeout);
    }
}
