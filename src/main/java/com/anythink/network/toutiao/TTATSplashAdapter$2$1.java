package com.anythink.network.toutiao;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTClientBidding;

import java.util.HashMap;
import java.util.Map;

final class TTATSplashAdapter$2$1 implements TTAdNative.CSJSplashAdListener {
    final TTATSplashAdapter$2 parent;

    TTATSplashAdapter$2$1(TTATSplashAdapter$2 parent) {
        this.parent = parent;
    }

    @Override
    public final void onSplashLoadFail(CSJAdError error) {
        TTATSplashAdapter adapter = parent.adapter;
        String code = String.valueOf(error.getCode());
        String msg = error.getMsg();
        adapter.notifyATLoadFail(code, msg);
    }

    /**
     * Load success alone is not reported; only render success or failure is.
     */
    @Override
    public final void onSplashLoadSuccess() {
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError error) {
        // A render failure is reported as a load failure.
        TTATSplashAdapter adapter = parent.adapter;
        String code = String.valueOf(error.getCode());
        String msg = error.getMsg();
        adapter.notifyATLoadFail(code, msg);
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd splashAd) {
        // Stored first so both the bid result and the later show use the rendered ad.
        parent.adapter.splashAd = splashAd;
        // An error while merging extras is only logged, so success is still reported.
        try {
            // Collect the ad's extra info into the adapter's map
            Map<String, Object> itemMap = PangleAdHelper.getSplashMediaExtraInfo(splashAd);
            if (itemMap != null) {
                if (TTATSplashAdapter.getMediaExtraInfoMap(parent.adapter) == null) {
                    parent.adapter.mediaExtraInfoMap = new HashMap<>(3);
                }
                TTATSplashAdapter.getMediaExtraInfoMap(parent.adapter).putAll(itemMap);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        TTATSplashAdapter adapter = parent.adapter;
        if (adapter.isBidding) {
            // Client-side bidding: report the result instead of a plain load
            try {
                TTATInitManager manager = TTATInitManager.getInstance();
                // Null when the ad gave no extra info, since the map is created only on demand.
                Map map = TTATSplashAdapter.getMediaExtraInfoMap(parent.adapter);
                TTATSplashAdapter biddingAdapter = parent.adapter;
                manager.notifyBiddingResult(map, null, (TTClientBidding) biddingAdapter.splashAd, biddingAdapter.mBiddingListener);
            } catch (Throwable e) {
            }
            // Bidding never reaches onAdCacheLoaded; the bid result is its only success signal.
            return;
        }

        ATCustomLoadListener listener = TTATSplashAdapter.getLoadListener(adapter);
        if (listener != null) {
            TTATSplashAdapter.getLoadListener(parent.adapter).onAdCacheLoaded(new BaseAd[0]);
        }
    }
}
