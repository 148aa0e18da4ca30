package com.anythink.network.onlineapi;

import com.anythink.basead.c.AdError2;
import com.anythink.basead.e.g_2;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

/**
 * Relays the played ad's events to the adapter's rewarded-video listener. The show is the start
 * of play, so the video-start event is not reported a second time.
 */
final class OnlineApiATRewardedVideoAdapter$1 implements g_2 {
    final OnlineApiATRewardedVideoAdapter adapter;

    OnlineApiATRewardedVideoAdapter$1(OnlineApiATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    private CustomRewardedVideoEventListener listener() {
        return adapter.mImpressionListener;
    }

    @Override
    public final void onAdShow() {
        if (listener() != null) listener().onRewardedVideoAdPlayStart();
    }

    @Override
    public final void onVideoAdPlayEnd() {
        if (listener() != null) listener().onRewardedVideoAdPlayEnd();
    }

    @Override
    public final void onRewarded() {
        if (listener() != null) listener().onReward();
    }

    @Override
    public final void onAdClick(int i) {
        adapter.getTrackingInfo().x(i);
        if (listener() != null) listener().onRewardedVideoAdPlayClicked();
    }

    @Override
    public final void onAdClosed() {
        if (listener() != null) listener().onRewardedVideoAdClosed();
    }

    @Override
    public final void onShowFailed(AdError2 error) {
        if (listener() != null) listener().onRewardedVideoAdPlayFailed(error.getCode(), error.getDesc());
    }

    @Override
    public final void onDeeplinkCallback(boolean success) {
        if (listener() != null) listener().onDeeplinkCallback(success);
    }
}
