package com.anythink.network.toutiao;

import com.bytedance.sdk.openadsdk.TTAdDislike;

final class TTATNativeAd$3$1 implements TTAdDislike.DislikeInteractionCallback {
   final TTATNativeAd$3 outer;

   TTATNativeAd$3$1(TTATNativeAd$3 outer) {
      this.outer = outer;
   }

   @Deprecated
   public final void onSelected(int position, String value) {
      TTATNativeAd$3 clickListener = this.outer;
      TTATNativeAd ad = clickListener.ad;
      ad.notifyAdDislikeClick();
   }

   @Override
   public final void onCancel() {
   }

   @Override
   public final void onShow() {
   }

   @Deprecated
   public final void onRefuse() {
   }

   @Override
   public final void onSelected(int position, String value, boolean enforce) {
      TTATNativeAd$3 clickListener = this.outer;
      TTATNativeAd ad = clickListener.ad;
      ad.notifyAdDislikeClick();
   }
}
