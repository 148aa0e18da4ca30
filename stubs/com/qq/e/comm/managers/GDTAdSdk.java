/* Stand-in for the ad network SDK's entry point: a plain replacement so the adapters can run; not the SDK's code.
   init has nothing to start. */
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    private GDTAdSdk() {}

    public static String getSDKVersion() {
        return "stand-in";
    }

    public static void init(Context context, String appId) {
    }
}
