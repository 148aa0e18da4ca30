/*
 * Relays load outcomes from the interstitial ad source to the adapter's ATCustomLoadListener. Each
 * LoadCallback method reads the adapter held at construction, checks that the adapter's listener
 * is non-null, and then forwards the event through that listener. The cache-loaded path also
 * stores the ad's info map in the adapter's networkInfo before notifying. Every field and listener
 * access goes through a static accessor gated on an integer from a helper class, so when a gate
 * fails that step returns null or is skipped.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.b_2;
import com.anythink.basead.c.AdError2;
import com.anythink.basead.d.AdInfoReader;
import com.anythink.basead.d.d_2;
import com.anythink.basead.e.LoadCallback;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.pangle.PangleAdHelper;

import java.util.Map;

final class OnlineApiATInterstitialLoadCallback implements LoadCallback {
    /**
     * Adapter whose listener and loaded ad every callback reads; set once in the constructor.
     */
    final     OnlineApiATInterstitialAdapter adapter;

    OnlineApiATInterstitialLoadCallback(OnlineApiATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdCacheLoaded() {
        OnlineApiATInterstitialAdapter adapter = getAdapter(this);
        // networkInfo is filled before the listener hears of the cache load, so a listener reading
        // it inside onAdCacheLoaded sees the current ad's data.
        adapter.networkInfo = getNetworkInfo(getInterstitialAd(adapter));
        ATCustomLoadListener customLoadListener = getCacheListener(getAdapter(this));
        // A null listener means nothing awaits this load, so the event is dropped; the notify call
        // below re-reads the listener through a separate accessor instead of reusing this value.
        if(customLoadListener != null) {
            // An empty BaseAd array is passed, so the listener learns the cache is ready with no
            // ad objects attached.
            notifyCacheLoaded(getCacheNotifyListener(getAdapter(this)), new BaseAd[0]);
        }
    }

    @Override
    public final void onAdDataLoaded() {
        ATCustomLoadListener dataListener = getDataListener(getAdapter(this));
        if(dataListener != null) {
            notifyDataLoaded(getDataNotifyListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdLoadFailed(AdError2 error) {
        ATCustomLoadListener failListener = getFailListener(getAdapter(this));
        if(failListener != null) {
            // Code and message come from accessors with different gates on the same seed:
            // getErrorCode accepts seed C of zero or below, getErrorMessage only below zero, so at
            // zero the code arrives with a null message.
            notifyLoadError(getFailNotifyListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
        }
    }

    // Each accessor below only acts when its helper's seed passes the check; otherwise it yields null or does nothing.
    public static OnlineApiATInterstitialAdapter getAdapter(Object obj) {
        int seed = AdxClassNames.getSeedA();
        if (seed > 0) {
            return ((OnlineApiATInterstitialLoadCallback) obj).adapter;
        }
        return null;
    }

    /**
     * Reads the adapter's interstitialAd, which getNetworkInfo then casts to AdInfoReader.
     */
    public static d_2 getInterstitialAd(Object obj) {
        int seed = AdxErrorUtil.getSeedB();
        if (seed >= 0) {
            return ((OnlineApiATInterstitialAdapter) obj).interstitialAd;
        }
        return null;
    }

    public static void notifyLoadError(Object obj, Object obj2, Object obj3) {
        int seed = AdxClassNames.getSeedA();
        if (seed >= 0) {
            ((ATCustomLoadListener) obj).onAdLoadError((String) obj2, (String) obj3);
        }
    }

    public static void notifyCacheLoaded(Object obj, Object obj2) {
        int seed = PangleAdHelper.getSeedD();
        // Unlike most gates here, this one passes only on zero or negative seeds.
        if (seed <= 0) {
            ((ATCustomLoadListener) obj).onAdCacheLoaded((BaseAd[]) obj2);
        }
    }

    public static String getErrorCode(Object obj) {
        int seed = AdxArgChecker.getSeedC();
        if (seed <= 0) {
            return ((AdError2) obj).getCode();
        }
        return null;
    }

    public static ATCustomLoadListener getCacheListener(Object obj) {
        int seed = AdxErrorUtil.getSeedB();
        if (seed >= 0) {
            return OnlineApiATInterstitialAdapter.getListener((OnlineApiATInterstitialAdapter) obj);
        }
        return null;
    }

    public static String getErrorMessage(Object obj) {
        int seed = AdxArgChecker.getSeedC();
        if (seed < 0) {
            return ((AdError2) obj).getMessage();
        }
        return null;
    }

    public static ATCustomLoadListener getFailNotifyListener(Object obj) {
        int seed = DirectlyAdHelper.getSeedF();
        if (seed >= 0) {
            return OnlineApiATInterstitialAdapter.getListener((OnlineApiATInterstitialAdapter) obj);
        }
        return null;
    }

    public static Map getNetworkInfo(Object obj) {
        int seed = DirectlyCallbackHelper.getSeedE();
        if (seed > 0) {
            // b_2.a builds the info map from the reader; obj must be an AdInfoReader or the cast
            // throws ClassCastException.
            Map<String, Object> map = b_2.a((AdInfoReader) obj);
            return map;
        }
        return null;
    }

    public static ATCustomLoadListener getDataNotifyListener(Object obj) {
        int seed = AdCallBridge.getSeedG();
        if (seed <= 0) {
            return OnlineApiATInterstitialAdapter.getListener((OnlineApiATInterstitialAdapter) obj);
        }
        return null;
    }

    /**
     * Requires seed F strictly positive, whereas getCacheNotifyListener and getFailNotifyListener,
     * on the same seed, also accept zero.
     */
    public static ATCustomLoadListener getDataListener(Object obj) {
        int seed = DirectlyAdHelper.getSeedF();
        if (seed > 0) {
            return OnlineApiATInterstitialAdapter.getListener((OnlineApiATInterstitialAdapter) obj);
        }
        return null;
    }

    public static void notifyDataLoaded(Object obj) {
        int seed = AdxErrorUtil.getSeedB();
        if (seed > 0) {
            ((ATCustomLoadListener) obj).onAdDataLoaded();
        }
    }

    public static ATCustomLoadListener getCacheNotifyListener(Object obj) {
        int seed = DirectlyAdHelper.getSeedF();
        if (seed >= 0) {
            return OnlineApiATInterstitialAdapter.getListener((OnlineApiATInterstitialAdapter) obj);
        }
        return null;
    }

    /**
     * Used only as the null check in onAdLoadFailed; the notify itself goes through
     * getFailNotifyListener.
     */
    public static ATCustomLoadListener getFailListener(Object obj) {
        int seed = AdxArgChecker.getSeedC();
        if (seed <= 0) {
            return OnlineApiATInterstitialAdapter.getListener((OnlineApiATInterstitialAdapter) obj);
        }
        return null;
    }
}
