package com.anythink.network.adx;

import com.anythink.basead.b_2;
import com.anythink.basead.c.AdError2;
import com.anythink.basead.d.AdBridge;
import com.anythink.basead.e.LoadCallback;
import com.anythink.core.api.BaseAd;

// Forwards the ad load callbacks to the adapter's custom load listener.
final class AdxATRewardedVideoAdapter$2 implements LoadCallback {
   final AdxATRewardedVideoAdapter adapter;

   AdxATRewardedVideoAdapter$2(AdxATRewardedVideoAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void onAdCacheLoaded() {
      // Filled before the listener hears of it; adInfoReader must be an AdBridge or the cast
      // throws.
      adapter.infoMap = b_2.a((AdBridge) adapter.adInfoReader);
      if (AdxATRewardedVideoAdapter.getListener(adapter) != null) {
         // An empty array: no BaseAd objects are handed on.
         AdxATRewardedVideoAdapter.getListener(adapter).onAdCacheLoaded(new BaseAd[0]);
      }
   }

   @Override
   public final void onAdDataLoaded() {
      if (AdxATRewardedVideoAdapter.getListener(adapter) != null) {
         AdxATRewardedVideoAdapter.getListener(adapter).onAdDataLoaded();
      }
   }

   @Override
   public final void onAdLoadFailed(AdError2 adError) {
      if (AdxATRewardedVideoAdapter.getListener(adapter) != null) {
         // adError must not be null; its code and message are read.
         AdxATRewardedVideoAdapter.getListener(adapter).onAdLoadError(
            adError.getCode(), adError.getMessage()
         );
      }
   }
}
