/* Stand-in for the network SDK's rewarded video ad: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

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
    }
}
