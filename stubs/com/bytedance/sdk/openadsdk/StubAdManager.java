/* Stand-in for the network SDK's ad manager: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

final class StubAdManager implements TTAdManager {
    static final String VERSION = "0.0.0-standin";

    @Override
    public TTAdNative createAdNative(Context context) {
        return new StubAdNative(context);
    }

    @Override
    public String getSDKVersion() {
        return VERSION;
    }
}
