package com.anythink.network.toutiao;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeAd;

final class TTATNativeAd$3 implements View.OnClickListener {
   final TTATNativeAd ad;
   final Activity activity;

   TTATNativeAd$3(TTATNativeAd ad, Activity activity) {
      this.ad = ad;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      TTNativeAd ttNativeAd = this.ad.ttNativeAd;
      // With no native ad available, the click does nothing.
      if (ttNativeAd == null) {
         return;
      }
      TTAdDislike dislike = ttNativeAd.getDislikeDialog(this.activity);
      // The callback is set on each click before the dialog may be shown, so a selection reaches
      // this ad.
      dislike.setDislikeInteractionCallback(new TTATNativeAd$3$1(this));
      // Only open the dislike dialog if it is not already on screen.
      boolean showing = dislike.isShow();
      if (!showing) {
         dislike.showDislikeDialog();
      }
   }
}
