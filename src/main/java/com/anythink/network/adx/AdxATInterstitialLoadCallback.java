/*
 * Forwards load events from the ad loader to the adapter's custom load listener. Each LoadCallback
 * override finds the owning adapter through static helpers. It fetches the listener once to test
 * for null and again to deliver the event. The cache-loaded path first copies the loader's extras
 * onto the adapter. Every helper checks its own external state value before acting, so the null
 * test and the delivery can be gated differently.
 */
package com.anythink.network.adx;

import com.anythink.basead.b_2;
import com.anythink.basead.c.AdError2;
import com.anythink.basead.d.AdInfoReader;
import com.anythink.basead.d.d_2;
import com.anythink.basead.e.LoadCallback;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.pangle.PangleAdHelper;

import java.util.Map;

// Each static helper only does its work while its guard value is in range; otherwise it returns null or does nothing.
final class AdxATInterstitialLoadCallback implements LoadCallback {

    /**
     * The adapter that all three event handlers read. It is set once by the constructor, and its
     * loader, extras and listener are reached through it.
     */
    final AdxATInterstitialAdapter adapter;

    AdxATInterstitialLoadCallback(AdxATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Takes Object and casts it, so any argument other than this callback type throws
     * ClassCastException whenever the guard is positive.
     */
    public static AdxATInterstitialAdapter getAdapter(Object callback) {
        if (DirectlyCallbackHelper.getCallbackState() > 0) {
            return ((AdxATInterstitialLoadCallback) callback).adapter;
        }
        return null;
    }

    public static d_2 getAdLoader(Object adapter) {
        if (AdxStateGuard.getState() > 0) {
            return ((AdxATInterstitialAdapter) adapter).adLoader;
        }
        return null;
    }

    /**
     * Returns the error's code only while the bridge state is zero or negative. Otherwise it
     * returns null, which onAdLoadFailed then passes on as the code.
     */
    public static String getErrorCode(Object error) {
        if (AdCallBridge.getBridgeState() <= 0) {
            return ((AdError2) error).getCode();
        }
        return null;
    }

    public static String getErrorMessage(Object error) {
        if (AdxLoadGuard.getLoadState() <= 0) {
            return ((AdError2) error).getMessage();
        }
        return null;
    }

    public static Map getExtras(Object loader) {
        if (DirectlyAdHelper.getAdState() > 0) {
            return b_2.a((AdInfoReader) loader);
        }
        return null;
    }

    /**
     * With a state of exactly 0 this returns the listener, since it accepts zero.
     * getCacheLoadedTargetListener demands a positive state value and would return null in that
     * case.
     */
    public static ATCustomLoadListener getCacheLoadedListener(Object adapter) {
        if (DirectlyAdHelper.getAdState() >= 0) {
            return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getCacheLoadedTargetListener(Object adapter) {
        if (AdxStateGuard.getState() > 0) {
            return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getDataLoadedListener(Object adapter) {
        if (PangleAdHelper.getPangleState() <= 0) {
            return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getDataLoadedTarget(Object adapter) {
        if (AdxStateGuard.getState() > 0) {
            return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getLoadErrorListener(Object adapter) {
        if (DirectlyAdHelper.getAdState() > 0) {
            return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getLoadFailedListener(Object adapter) {
        if (DirectlyAdHelper.getAdState() >= 0) {
            return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Receives an empty BaseAd array from onAdCacheLoaded, so the listener gets no ad objects,
     * only the signal.
     */
    public static void notifyCacheLoaded(Object listener, Object ads) {
        if (AdCallBridge.getBridgeState() <= 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    public static void notifyDataLoaded(Object listener) {
        if (PangleAdHelper.getPangleState() <= 0) {
            ((ATCustomLoadListener) listener).onAdDataLoaded();
        }
    }

    /**
     * Casts code and message to String, so either may be null when the error helpers' guards block
     * them.
     */
    public static void notifyLoadError(Object listener, Object code, Object message) {
        if (AdxFlowGuard.getFlowState() > 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
        }
    }

    @Override
    public final void onAdCacheLoaded() {
        // Stores the extras before the listener is notified, so a listener reading the adapter's
        // extras during onAdCacheLoaded sees the current loader's values.
        AdxATInterstitialAdapter adapter = getAdapter(this);
        adapter.extras = getExtras(getAdLoader(adapter));
        ATCustomLoadListener listener = getCacheLoadedListener(getAdapter(this));
        if(listener != null) notifyCacheLoaded(getCacheLoadedTargetListener(getAdapter(this)), new BaseAd[0]);
    }

    @Override
    public final void onAdDataLoaded() {
        // The first lookup is only the null test. The listener that is actually notified comes
        // from a second lookup under a different guard.
        ATCustomLoadListener listener = getDataLoadedListener(getAdapter(this));
        if(listener != null) notifyDataLoaded(getDataLoadedTarget(getAdapter(this)));
    }

    @Override
    public final void onAdLoadFailed(AdError2 error) {
        // A null failed listener drops the error silently. No other path reports it.
        ATCustomLoadListener listener = getLoadFailedListener(getAdapter(this));
        if(listener != null) notifyLoadError(getLoadErrorListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
    }
}
