package com.anythink.network.toutiao;

import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.TTFeedAd;

final class TTATNativeAd$1 implements TTFeedAd.VideoAdListener {
   final TTATNativeAd nativeAd;

   TTATNativeAd$1(TTATNativeAd nativeAd) {
      this.nativeAd = nativeAd;
   }

   @Override
   public final void onVideoLoad(TTFeedAd ad) {
   }

   @Override
   public final void onVideoError(int errorCode, int extraCode) {
      TTATNativeAd ad = this.nativeAd;
      String errorText = String.valueOf(errorCode);
      String extraText = String.valueOf(extraCode);
      ad.notifyAdVideoVideoPlayFail(errorText, extraText);
   }

   @Override
   public final void onVideoAdPaused(TTFeedAd ad) {
   }

   @Override
   public final void onVideoAdContinuePlay(TTFeedAd ad) {
   }

   @Override
   public final void onProgressUpdate(long current, long duration) {
      // Times arrive in milliseconds and are kept in seconds.
      if (this.nativeAd.getVideoDuration() == 0.0) {
         // Duration is taken from the first progress callback only, while it is still 0.0; for
         // example, 15000 ms becomes 15.0 seconds.
         this.nativeAd.setVideoDuration(duration / 1000.0);
      }
      TTATNativeAd ad = this.nativeAd;
      // Progress is stored as fractional seconds but reported truncated to an int, so 2500 ms is
      // kept as 2.5 and reported as 2.
      ad.notifyAdVideoPlayProgress((int) (ad.videoProgress = current / 1000.0));
   }

   @Override
   public final void onVideoAdStartPlay(TTFeedAd ad) {
      if (this.nativeAd.customVideo != null) PangleAdHelper.reportVideoAutoStart(this.nativeAd.customVideo);
      this.nativeAd.notifyAdVideoStart();
   }

   @Override
   public final void onVideoAdComplete(TTFeedAd ad) {
      this.nativeAd.notifyAdVideoEnd();
   }
}
