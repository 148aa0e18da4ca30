/* Stand-in for the network SDK's full-screen video ad: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Showing puts the player view over the activity's content and answers onAdShow; a click on the
 * player is a click on its download bar (onAdVideoBarClick, and the app download starts); on the
 * next main-looper turn the video plays to its end and the player closes.
 */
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
        FrameLayout player = new FrameLayout(activity);
        player.setOnClickListener(x -> {
            if (listener != null) listener.onAdVideoBarClick();
            startDownload();
        });
        activity.addContentView(player, new ViewGroup.LayoutParams(-1, -1));
        if (listener != null) listener.onAdShow();
        // The video then plays to its end and closes.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (player.getParent() != null) ((ViewGroup) player.getParent()).removeView(player);
            if (listener == null) return;
            listener.onVideoComplete();
            listener.onAdClose();
        });
    }
}
