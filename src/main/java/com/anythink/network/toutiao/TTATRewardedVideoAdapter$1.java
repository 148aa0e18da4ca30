package com.anythink.network.toutiao;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

final class TTATRewardedVideoAdapter$1 implements TTAdNative.RewardVideoAdListener {
    final TTATRewardedVideoAdapter adapter;

    /**
     * The overload without an ad does nothing; the one that takes the ad does the work.
     */
    @Override // com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener
    public final void onRewardVideoCached() {
    }

    TTATRewardedVideoAdapter$1(TTATRewardedVideoAdapter tTATRewardedVideoAdapter) {
        this.adapter = tTATRewardedVideoAdapter;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener
    public final void onError(int i, String str) {
        String str2 = AdxArgChecker.describeError(i);
        this.adapter.notifyATLoadFail(str2, str);
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener
    public final void onRewardVideoAdLoad(TTRewardVideoAd tTRewardVideoAd) {
        // Listener exceptions are logged so they never reach the SDK callback.
        try {
            ATCustomLoadListener loadListener = TTATRewardedVideoAdapter.getLoadListener(this.adapter);
            if (loadListener == null) {
                return;
            }
            // Data-loaded fires on load; cache-loaded comes later, from the overload that receives
            // the ad.
            TTATRewardedVideoAdapter.getLoadListener(this.adapter).onAdDataLoaded();
        } catch (Throwable th) {
            AdxArgChecker.logError(th);
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener
    public final void onRewardVideoCached(TTRewardVideoAd tTRewardVideoAd) {
        // Store the ad first, because the steps below read it back through getRewardVideoAd.
        this.adapter.rewardVideoAd = tTRewardVideoAd;
        // Merge the ad's extra info into the adapter's extras map
        try {
            Map map = AdxErrorUtil.buildExtras(TTATRewardedVideoAdapter.getRewardVideoAd(this.adapter));
            if (map != null) {
                // The extras map is created only when the ad yields extras, so the merge always
                // has a target.
                if (TTATRewardedVideoAdapter.getExtraMap(this.adapter) == null) {
                    this.adapter.extraMap = new HashMap<>(3);
                }
                DirectlyAdHelper.mergeExtras(TTATRewardedVideoAdapter.getExtraMap(this.adapter), map);
            }
        } catch (Throwable th) {
            AdxArgChecker.logError(th);
        }
        // In bidding mode the merged extras go to the init manager and the method returns, so
        // onAdCacheLoaded is never called here; failures there are ignored.
        if (this.adapter.isBidding) {
            try {
                ((TTATInitManager) PangleAdHelper.getInitManager()).notifyBiddingResult(
                        TTATRewardedVideoAdapter.getExtraMap(this.adapter), null,
                        (TTClientBidding) TTATRewardedVideoAdapter.getRewardVideoAd(this.adapter),
                        this.adapter.mBiddingListener);
            } catch (Throwable ignored) {
            }
            return;
        }
        try {
            ATCustomLoadListener loadListener = TTATRewardedVideoAdapter.getLoadListener(this.adapter);
            if (loadListener != null) {
                TTATRewardedVideoAdapter.getLoadListener(this.adapter).onAdCacheLoaded(new BaseAd[0]);
            }
        } catch (Throwable th) {
            AdxArgChecker.logError(th);
        }
    }
}
