/*
 * Adapts the Toutiao interstitial load callbacks onto TTATInterstitialAdapter. A successful load
 * stores the TTInteractionAd on the adapter and merges its extras into the adapter's extras map.
 * It then either reports a bidding result through TTATInitManager or tells the custom load
 * listener that the cache loaded, depending on the adapter's done flag. An error is turned into an
 * error text and passed to notifyATLoadFail. The static accessors do all reads and writes of
 * adapter state, and each is gated by a helper's opaqueValue.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTInteractionAd;

import java.util.HashMap;
import java.util.Map;

final class TTATInterstitialAdListener implements TTAdNative.InteractionAdListener {
    /**
     * Set once in the constructor; the callbacks reach it through getAdapter(this) rather than
     * reading the field directly.
     */
    final TTATInterstitialAdapter adapter;

    TTATInterstitialAdListener(TTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    // Each accessor below acts only when its guard value passes; otherwise it returns the default value.

    public static ATCustomLoadListener getLoadListener(Object obj) {
        // The guards differ in both the helper they call and the comparison they use, so two
        // accessors for the same data can disagree.
        int guard = AdCallBridge.opaqueValue();
        if (guard < 0) {
            return TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) obj);
        }
        return null;
    }

    public static TTInteractionAd getInteractionAd(Object obj) {
        int guard = DirectlyCallbackHelper.opaqueValue();
        if (guard > 0) {
            return TTATInterstitialAdapter.getInteractionAd((TTATInterstitialAdapter) obj);
        }
        return null;
    }

    public static TTInteractionAd setInteractionAd(Object obj, Object obj2) {
        int guard = AdxArgChecker.opaqueValue();
        if (guard < 0) {
            // Returns the value it just assigned, so a call can be used as an expression.
            return ((TTATInterstitialAdapter) obj).interactionAd = (TTInteractionAd) obj2;
        }
        return null;
    }

    public static Map setExtras(Object obj, Object obj2) {
        int guard = AdxErrorUtil.opaqueValue();
        if (guard > 0) {
            return ((TTATInterstitialAdapter) obj).extras = (Map) obj2;
        }
        return null;
    }

    public static ATBiddingListener getBiddingListener(Object obj) {
        int guard = AdxArgChecker.opaqueValue();
        if (guard < 0) {
            // Reads mBiddingListener from the ATBaseAdAdapter base type, not from the interstitial
            // adapter itself.
            return ((ATBaseAdAdapter) obj).mBiddingListener;
        }
        return null;
    }

    public static boolean isDone(Object obj) {
        int guard = DirectlyAdHelper.opaqueValue();
        if (guard > 0) {
            return ((TTATInterstitialAdapter) obj).done;
        }
        return false;
    }

    public static void notifyLoadFail(Object obj, Object obj2, Object obj3) {
        int guard = AdCallBridge.opaqueValue();
        // Unlike most accessors here, this one acts when the guard is zero or negative.
        if (guard <= 0) {
            ((ATBaseAdAdapter) obj).notifyATLoadFail((String) obj2, (String) obj3);
        }
    }

    public static ATCustomLoadListener findLoadListener(Object obj) {
        int guard = DirectlyAdHelper.opaqueValue();
        // Reads the same listener as getLoadListener, but passes on zero or positive values from a
        // different helper.
        if (guard >= 0) {
            return TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) obj);
        }
        return null;
    }

    public static Map getExtras(Object obj) {
        int guard = AdxClassNames.opaqueValue();
        if (guard > 0) {
            return TTATInterstitialAdapter.getExtras((TTATInterstitialAdapter) obj);
        }
        return null;
    }

    public static TTATInterstitialAdapter getAdapter(Object obj) {
        int guard = AdxErrorUtil.opaqueValue();
        if (guard > 0) {
            return ((TTATInterstitialAdListener) obj).adapter;
        }
        return null;
    }

    public static void initBidding(Object obj, Object obj2, Object obj3, Object obj4) {
        int guard = AdxArgChecker.opaqueValue();
        if (guard <= 0) {
            ((TTATInitManager) obj).notifyBiddingResult((Map) obj2, null, (TTClientBidding) obj3, (ATBiddingListener) obj4);
        }
    }

    public static void notifyAdCacheLoaded(Object obj, Object obj2) {
        int guard = AdxClassNames.opaqueValue();
        if (guard > 0) {
            ((ATCustomLoadListener) obj).onAdCacheLoaded((BaseAd[]) obj2);
        }
    }

    @Override
    public final void onError(int code, String msg) {
        // errorCode and adapter stay null until their own cases run, so whatever the failure
        // report sees depends on the order the states visit.
        String errorCode = null;
        String state = "\u06e6\u06df\u06e4";
        TTATInterstitialAdapter adapter = null;
        // The state string selects the next step through its code
        while (true) {
            // The loop leaves only through the return case. Any code that no case matches falls to
            // default.
            switch (AdxErrorUtil.stageCode(state)) {
                case 1746724:
                    errorCode = AdxArgChecker.errorText(code);
                    state = "\u06df\u06e1\u06df";
                    continue;
                case 1746749:
                    // Reports the failure using the adapter and error text left by the earlier
                    // cases.
                    notifyLoadFail(adapter, errorCode, msg);
                    state = "\u06e6\u06e4\u06e7";
                    continue;
                case 1753577:
                    return;
                default:
                    adapter = getAdapter(this);
                    state = "\u06df\u06e0\u06e5";
                    continue;
            }
        }
    }

    @Override
    public final void onInteractionAdLoad(TTInteractionAd ad) {
        // The ad is stored first because every later step reads it back from the adapter.
        setInteractionAd(getAdapter(this), ad);
        try {
            // Extras are merged only when the ad exposes a non-null map.
            Map adExtras = PangleAdHelper.getAdExtras(getInteractionAd(getAdapter(this)));
            if (adExtras != null) {
                if (getExtras(getAdapter(this)) == null) {
                    // If the adapter has no extras map yet, a HashMap with capacity 3 is created,
                    // so the merge always has a target.
                    setExtras(getAdapter(this), new HashMap(3));
                }
                DirectlyAdHelper.mergeExtras(getExtras(getAdapter(this)), adExtras);
            }
        } catch (Throwable t) {
            // A failure while collecting extras is only logged. Loading still carries on to the
            // done check.
            AdxArgChecker.logError(t);
        }
        TTATInterstitialAdapter adapter = getAdapter(this);
        boolean done = isDone(adapter);
        // done decides whether this load finishes as a bidding result or as a normal cache-loaded
        // callback.
        if (done) {
            try {
                // Hands the merged extras, the loaded ad and the bidding listener to the init
                // manager.
                initBidding(PangleAdHelper.getInitManager(), getExtras(getAdapter(this)), getInteractionAd(getAdapter(this)), getBiddingListener(getAdapter(this)));
            } catch (Throwable t) {
                // failures while starting bidding are ignored
            }
            // Returning here means the load listener is never told about the cache on the bidding
            // path.
            return;
        }
        try {
            ATCustomLoadListener loadListener = findLoadListener(adapter);
            if (loadListener != null) {
                // The listener gets an empty BaseAd array, so no ad objects travel with this
                // callback.
                notifyAdCacheLoaded(getLoadListener(getAdapter(this)), new BaseAd[0]);
            }
        } catch (Throwable t) {
            AdxArgChecker.logError(t);
        }
    }
}
