/* Stand-in for the network SDK's feed ad: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
    interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }

    interface CustomizeVideo {
        void reportVideoAutoStart();

        void reportVideoError(long playTime, int errorCode, int extraCode);
    }

    void setVideoAdListener(VideoAdListener listener);

    CustomizeVideo getCustomVideo();

    double getVideoDuration();
}
