/* Stand-in for the network SDK's feed ad: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A feed ad with a short video: once its views are shown it plays the video through to its end,
 * reported on the main looper to the video listener set (start, progress at the end, complete).
 */
class StubFeedAd extends StubNativeAd implements TTFeedAd, TTFeedAd.CustomizeVideo {
    static final long VIDEO_MS = 15000;
    TTFeedAd.VideoAdListener videoListener;

    StubFeedAd(Context context, AdSlot slot, int index) {
        super(context, slot, index);
    }

    @Override
    public void setVideoAdListener(VideoAdListener listener) {
        videoListener = listener;
    }

    @Override
    void shown() {
        new Handler(Looper.getMainLooper()).post(() -> {
            VideoAdListener l = videoListener;
            if (l == null) return;
            l.onVideoAdStartPlay(this);
            l.onProgressUpdate(VIDEO_MS, VIDEO_MS);
            l.onVideoAdComplete(this);
        });
    }

    @Override
    public CustomizeVideo getCustomVideo() {
        return this;
    }

    @Override
    public double getVideoDuration() {
        return VIDEO_MS / 1000.0;
    }

    @Override
    public void reportVideoAutoStart() {
    }

    @Override
    public void reportVideoError(long playTime, int errorCode, int extraCode) {
    }
}
