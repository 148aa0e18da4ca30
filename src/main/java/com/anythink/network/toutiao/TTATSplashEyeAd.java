package com.anythink.network.toutiao;

import com.anythink.splashad.unitgroup.api.CustomSplashEyeAd;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * The small view left after a splash is clicked into its "eye" form: made by
 * TTATSplashAdapter.ClickEyeListener when the SDK reports it ready, holding the splash view; its
 * dismissal reaches the host's ATSplashEyeAdListener through that listener.
 */
public class TTATSplashEyeAd extends CustomSplashEyeAd {
    final TTATSplashAdapter adapter;
    final CSJSplashAd splashAd;

    TTATSplashEyeAd(TTATSplashAdapter adapter, CSJSplashAd splashAd) {
        this.adapter = adapter;
        this.splashAd = splashAd;
    }
}
