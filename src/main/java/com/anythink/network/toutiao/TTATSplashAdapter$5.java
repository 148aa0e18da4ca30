package com.anythink.network.toutiao;

import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * Passes the splash ad's show, click and close on to the adapter's splash event listener.
 */
final class TTATSplashAdapter$5 implements CSJSplashAd.SplashAdListener {
    final TTATSplashAdapter adapter;

    TTATSplashAdapter$5(TTATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onSplashAdShow(CSJSplashAd ad) {
        CustomSplashEventListener listener = TTATSplashAdapter.getSplashListener(adapter);
        if (listener != null) listener.onSplashAdShow();
    }

    @Override
    public final void onSplashAdClick(CSJSplashAd ad) {
        CustomSplashEventListener listener = TTATSplashAdapter.getSplashListener(adapter);
        if (listener != null) listener.onSplashAdClicked();
    }

    @Override
    public final void onSplashAdClose(CSJSplashAd ad, int closeType) {
        CustomSplashEventListener listener = TTATSplashAdapter.getSplashListener(adapter);
        if (listener != null) listener.onSplashAdDismiss();
    }
}
