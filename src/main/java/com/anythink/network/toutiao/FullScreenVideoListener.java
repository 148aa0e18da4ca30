/*
 * Receives the TTAdNative full-screen video load callbacks for one TTATInterstitialAdapter and
 * turns them into that adapter's load, failure and bidding notifications. Each callback goes
 * through static helpers that cast plain Object arguments to the adapter, listener or manager
 * types and then read or write the adapter's fields. The cached-ad callback first stores the ad on
 * the adapter and merges its extra info into the adapter's map. Only after that does it read both
 * back. The adapter's isBiddingRequest flag then chooses between sending a bidding result and
 * sending a cache-loaded notice.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.HashMap;
import java.util.Map;

final class FullScreenVideoListener implements TTAdNative.FullScreenVideoAdListener {

    /**
     * Set once at construction; every callback reads and writes this one adapter instance.
     */
    final TTATInterstitialAdapter adapter;

    public static TTATInterstitialAdapter adapterOf(Object object) {
        return ((FullScreenVideoListener) object).adapter;
    }

    /**
     * This and the cache, data and load listener helpers all return the same getLoadListener
     * value, so a null check through one covers calls through another.
     */
    public static ATCustomLoadListener adapterListenerOf(Object object) {
        return TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) object);
    }

    public static ATBiddingListener biddingListenerOf(Object object) {
        return ((ATBaseAdAdapter) object).mBiddingListener;
    }

    public static ATCustomLoadListener cacheListenerOf(Object object) {
        return TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) object);
    }

    public static ATCustomLoadListener dataListenerOf(Object object) {
        return TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) object);
    }

    /**
     * Like the other helpers, this throws ClassCastException if the argument is not an instance of
     * the cast type.
     */
    public static boolean flagOf(Object object) {
        return ((TTATInterstitialAdapter) object).isBiddingRequest;
    }

    public static TTFullScreenVideoAd fullScreenAdOf(Object object) {
        return TTATInterstitialAdapter.getFullScreenVideoAd((TTATInterstitialAdapter) object);
    }

    public static ATCustomLoadListener loadListenerOf(Object object) {
        return TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) object);
    }

    public static Map mapOf(Object object) {
        return TTATInterstitialAdapter.getExtraInfoMap((TTATInterstitialAdapter) object);
    }

    public static void notifyCacheLoaded(Object object, Object object1) {
        ((ATCustomLoadListener) object).onAdCacheLoaded((BaseAd[]) object1);
    }

    public static void notifyDataLoaded(Object object) {
        ((ATCustomLoadListener) object).onAdDataLoaded();
    }

    public static void notifyLoadFail(Object object, Object object1, Object object2) {
        ((ATBaseAdAdapter) object).notifyATLoadFail((String) object1, (String) object2);
    }

    /**
     * Assigns the ad to the adapter's field and returns that same ad.
     */
    public static TTFullScreenVideoAd setFullScreenAd(Object object, Object object1) {
        return ((TTATInterstitialAdapter) object).fullScreenVideoAd = (TTFullScreenVideoAd) object1;
    }

    public static Map setMap(Object object, Object object1) {
        return ((TTATInterstitialAdapter) object).extraInfoMap = (Map) object1;
    }

    /**
     * Passes null as the second argument of notifyBiddingResult, with the map, ad and bidding
     * listener filling the other three.
     */
    public static void startBidding(Object object, Object object1, Object object2, Object object3) {
        ((TTATInitManager) object).notifyBiddingResult((Map) object1, null, (TTClientBidding) object2, (ATBiddingListener) object3);
    }

    FullScreenVideoListener(TTATInterstitialAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final void onError(int code, String message) {
        // AdxArgChecker.errorMessage turns the numeric code into a string, which is sent with the
        // SDK's own message as the two strings of notifyATLoadFail.
        FullScreenVideoListener.notifyLoadFail(FullScreenVideoListener.adapterOf(this), AdxArgChecker.errorMessage(code), message);
    }

    @Override
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        try {
            // With no load listener, nothing is notified; any throwable from the listener is
            // caught and dropped.
            if(FullScreenVideoListener.loadListenerOf(FullScreenVideoListener.adapterOf(this)) != null) {
                FullScreenVideoListener.notifyDataLoaded(FullScreenVideoListener.dataListenerOf(FullScreenVideoListener.adapterOf(this)));
            }
        }
        catch(Throwable ignored) {
        }
    }

    /**
     * The no-argument overload does nothing; all cache handling happens in the overload that
     * receives the ad.
     */
    @Override
    public final void onFullScreenVideoCached() {
    }

    @Override
    public final void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        // This must run first, because extractMap, the bidding call and the cache notice all read
        // the ad back from the adapter.
        FullScreenVideoListener.setFullScreenAd(FullScreenVideoListener.adapterOf(this), ad);
        try {
            Map extraInfo = AdxArgChecker.extractMap(FullScreenVideoListener.fullScreenAdOf(FullScreenVideoListener.adapterOf(this)));
            if(extraInfo != null) {
                // A new map is made only when the adapter has none, so existing entries are kept;
                // 3 is only the initial capacity.
                if(FullScreenVideoListener.mapOf(FullScreenVideoListener.adapterOf(this)) == null) {
                    FullScreenVideoListener.setMap(FullScreenVideoListener.adapterOf(this), new HashMap<>(3));
                }

                // A throwable from extraction or merging is caught here, so the bidding or cache
                // notification below still runs.
                DirectlyAdHelper.mergeMaps(FullScreenVideoListener.mapOf(FullScreenVideoListener.adapterOf(this)), extraInfo);
            }
        }
        catch(Throwable ignored) {
        }

        TTATInterstitialAdapter currentAdapter = FullScreenVideoListener.adapterOf(this);
        boolean flag = FullScreenVideoListener.flagOf(currentAdapter);
        // Bidding requests hand the cached ad to the bidding listener; others finish the load.
        if(flag) {
            try {
                // Hands the merged map, the stored ad and the adapter's bidding listener to the
                // init manager that PangleAdHelper supplies.
                FullScreenVideoListener.startBidding(PangleAdHelper.getInitManager(), FullScreenVideoListener.mapOf(FullScreenVideoListener.adapterOf(this)), FullScreenVideoListener.fullScreenAdOf(FullScreenVideoListener.adapterOf(this)), FullScreenVideoListener.biddingListenerOf(FullScreenVideoListener.adapterOf(this)));
            }
            catch(Throwable ignored) {
            }
        }
        else {
            try {
                if(FullScreenVideoListener.adapterListenerOf(currentAdapter) != null) {
                    // Reports success with an empty BaseAd array, so no ad objects reach the
                    // listener.
                    FullScreenVideoListener.notifyCacheLoaded(FullScreenVideoListener.cacheListenerOf(FullScreenVideoListener.adapterOf(this)), new BaseAd[0]);
                }
            }
            catch(Throwable ignored) {
            }
        }
    }
}
