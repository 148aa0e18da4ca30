/* Stand-in for the network SDK's feed ad: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** A feed ad without a video: it plays nothing, so its video listener is only kept. */
class StubFeedAd extends StubNativeAd implements TTFeedAd, TTFeedAd.CustomizeVideo {
    TTFeedAd.VideoAdListener videoListener;

    StubFeedAd(Context context, AdSlot slot, int index) {
        super(context, slot, index);
    }

    @Override
    public void setVideoAdListener(VideoAdListener listener) {
        videoListener = listener;
    }

    @Override
    public CustomizeVideo getCustomVideo() {
        return this;
    }

    @Override
    public double getVideoDuration() {
        return 0;
    }

    @Override
    public void reportVideoAutoStart() {
    }

    @Override
    public void reportVideoError(long playTime, int errorCode, int extraCode) {
    }
}
