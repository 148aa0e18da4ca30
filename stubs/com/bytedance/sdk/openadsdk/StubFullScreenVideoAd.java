/* Stand-in for the network SDK's full-screen video ad: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

final class StubFullScreenVideoAd extends StubAd implements TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    StubFullScreenVideoAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        if (listener != null) listener.onAdShow();
        // The video then plays to its end and closes.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onVideoComplete();
            listener.onAdClose();
        });
    }
}
