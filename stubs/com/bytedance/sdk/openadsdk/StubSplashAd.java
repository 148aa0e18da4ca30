/* Stand-in for the network SDK's splash ad: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

final class StubSplashAd extends StubAd implements CSJSplashAd {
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
        });
        if (listener != null) listener.onSplashAdShow(this);
        // The splash closes itself when its countdown ends.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listener != null) listener.onSplashAdClose(this, 0);
        }, 5000);
    }
}
