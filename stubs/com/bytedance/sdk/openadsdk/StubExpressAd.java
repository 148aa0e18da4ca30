/* Stand-in for the network SDK's template (express) ad: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * render() answers onRenderSuccess with the slot's express size (else its image size); the view
 * answers onAdShow once it is attached to a window, and onAdClicked when clicked.
 */
final class StubExpressAd extends StubAd implements TTNativeExpressAd {
    final int index;
    private ExpressAdInteractionListener listener;
    ExpressVideoAdListener videoListener;
    TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private boolean shown;
    private boolean destroyed;

    StubExpressAd(Context context, AdSlot slot, int index) {
        super(context, slot);
        this.index = index;
    }

    @Override
    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) return;
            boolean express = slot.expressWidth > 0 && slot.expressHeight > 0;
            listener.onRenderSuccess(getExpressAdView(), express ? slot.expressWidth : slot.imageWidth,
                    express ? slot.expressHeight : slot.imageHeight);
        });
    }

    @Override
    public View getExpressAdView() {
        if (destroyed) return null;
        View v = view();
        if (!v.hasOnClickListeners()) {
            v.setOnClickListener(x -> {
                if (listener != null) listener.onAdClicked(x, getInteractionType());
            });
            v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View x) {
                    if (shown || listener == null) return;
                    shown = true;
                    listener.onAdShow(x, getInteractionType());
                }

                @Override
                public void onViewDetachedFromWindow(View x) {
                }
            });
        }
        return v;
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setVideoAdListener(ExpressVideoAdListener listener) {
        videoListener = listener;
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    @Override
    public void setSlideIntervalTime(int intervalMs) {
    }

    @Override
    public int getInteractionType() {
        return 0;
    }

    @Override
    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
