/* Stand-in for the network SDK's splash ad: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public interface CSJSplashAd extends TTClientBidding {
    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);

        void onSplashClickEyeClick();

        void onSplashClickEyeClose();
    }

    void setSplashAdListener(SplashAdListener listener);

    void setSplashClickEyeListener(SplashClickEyeListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    View getSplashView();

    /** Puts the splash view into the container and answers onSplashAdShow. */
    void showSplashView(ViewGroup container);

    Map<String, Object> getMediaExtraInfo();
}
