/* Stand-in for the network SDK's entry point: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new StubAdManager();
    private static volatile boolean initSuccess;

    private TTAdSdk() {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    /** Answers on the main looper: success, or fail when the config carries no app id. */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        boolean ok = context != null && config != null && !TextUtils.isEmpty(config.appId);
        if (ok) initSuccess = true;
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) callback.success();
            else callback.fail(StubAd.ERROR_EMPTY_ID, "app id is empty");
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
