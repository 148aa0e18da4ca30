/* Stand-in for the network SDK's splash ad: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Showing puts the splash view into the container and answers onSplashAdShow; a click answers
 * onSplashAdClick and starts the app download. The splash closes itself when its countdown
 * (COUNTDOWN_MS) ends. With a click-eye listener set it first shrinks into its "eye" form
 * (onSplashClickEyeReadyToShow), the same view staying on screen: a click on the eye answers
 * onSplashClickEyeClick, and the eye closes itself EYE_MS later (onSplashClickEyeClose).
 */
final class StubSplashAd extends StubAd implements CSJSplashAd {
    static final long COUNTDOWN_MS = 5000;
    static final long EYE_MS = 5000;
    private SplashAdListener listener;
    SplashClickEyeListener clickEyeListener;

    StubSplashAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
        clickEyeListener = listener;
    }

    @Override
    public View getSplashView() {
        return view();
    }

    @Override
    public void showSplashView(ViewGroup container) {
        View v = view();
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        container.addView(v);
        v.setOnClickListener(x -> {
            if (listener != null) listener.onSplashAdClick(this);
            startDownload();
        });
        if (listener != null) listener.onSplashAdShow(this);
        Handler main = new Handler(Looper.getMainLooper());
        main.postDelayed(() -> {
            SplashClickEyeListener eye = clickEyeListener;
            if (eye != null) {
                eye.onSplashClickEyeReadyToShow(this);
                v.setOnClickListener(x -> eye.onSplashClickEyeClick());
                main.postDelayed(eye::onSplashClickEyeClose, EYE_MS);
            }
            if (listener != null) listener.onSplashAdClose(this, 0);
        }, COUNTDOWN_MS);
    }
}
