/* Stand-in for the network SDK's rewarded video ad: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

final class StubRewardVideoAd extends StubAd implements TTRewardVideoAd {
    private RewardAdInteractionListener listener;
    RewardAdInteractionListener againListener;

    StubRewardVideoAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        againListener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        if (listener != null) listener.onAdShow();
        // The video then plays to its end: complete, the reward, the close.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onVideoComplete();
            listener.onRewardArrived(true, 0, new Bundle());
            listener.onAdClose();
        });
    }
}
