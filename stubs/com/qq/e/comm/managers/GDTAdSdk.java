/* Stand-in for the ad network SDK's entry point: a plain replacement so the adapters can run; not the SDK's code.
   init stores the app id; with a start listener it answers on the main looper: success, or a
   failure when the app id is empty. */
package com.qq.e.comm.managers;

import android.content.Context;

import com.qq.e.comm.util.StandIn;

public final class GDTAdSdk {
    private static String appId;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    private GDTAdSdk() {}

    public static String getSDKVersion() {
        return "stand-in";
    }

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }

    public static void init(Context context, String appId, OnStartListener listener) {
        init(context, appId);
        StandIn.post(() -> {
            if (StandIn.empty(appId)) listener.onStartFailed(new IllegalArgumentException("app id is empty"));
            else listener.onStartSuccess();
        });
    }
}
