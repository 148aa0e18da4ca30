package com.anythink.network.onlineapi;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.basead.c.AdError2;
import com.anythink.basead.c.e_2;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.c_2;
import com.anythink.basead.d.g_2;
import com.anythink.basead.e.CustomAdLoadListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.common.f.TrackingInfo;
import com.anythink.core.common.f.j_2;
import com.anythink.network.adx.AdxMapHelper;
import com.anythink.network.adx.AdxRewardHelper;
import com.anythink.network.adx.AdxTextHelper;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.directly.DirectlyGuard;
import com.anythink.network.gdt.GdtAdHelper;
import com.anythink.network.pangle.PangleSdkHelper;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import java.util.Map;

/**
 * Splash adapter: loads the host's own splash ad from the offer in the server extras and shows it
 * in the host's container, passing its events on to the host's listeners.
 */
public class OnlineApiATSplashAdapter extends CustomSplashAdapter {
    /** The splash ad. */
    g_2 splashAd;
    j_2 offer;
    /** The network info map of the loaded ad. */
    Map<String, Object> networkInfoMap;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        offer = (j_2) serverExtras.get(OnlineApiATRewardedVideoAdapter.offerKey());
        splashAd = new g_2(context, b_2.a_2.ONLINE_API_OFFER_REQUEST_TYPE, offer);
        splashAd.a(new SplashLoadListener(this));
        splashAd.a(new c_2.a_2().a());
    }

    @Override
    public boolean isAdReady() {
        return splashAd != null && splashAd.c();
    }

    /** Shows through the ad, which reports a show failure itself when it is not loaded. */
    @Override
    public void show(Activity activity, ViewGroup container) {
        if (splashAd != null) {
            splashAd.a(new SplashEventListener(this));
            splashAd.a(activity, container);
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return networkInfoMap;
    }

    @Override
    public void destory() {
        if (splashAd != null) {
            splashAd.release();
            splashAd = null;
        }
    }

    @Override
    public String getNetworkName() {
        return MapWriter.defaultString();
    }

    @Override
    public String getNetworkPlacementId() {
        return offer == null ? null : offer.placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return MapWriter.defaultString();
    }

    static ATCustomLoadListener getLoadListener(OnlineApiATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomSplashEventListener getEventListener(OnlineApiATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    /*
     * Bridges the c_2 load callbacks to the listener that OnlineApiATSplashAdapter.getLoadListener returns for
     * the adapter this object holds. Each callback reads the adapter and its listener through the
     * static accessors below. Each accessor first checks a value from another class and returns null
     * or skips its call when the check fails. A cache load also stores a map built from the adapter's
     * splashAd into its networkInfoMap before the listener hears of it.
     */
    static final class SplashLoadListener implements com.anythink.basead.e.c_2 {
        /**
         * Set once by the constructor; every callback reads the adapter's fields and listener through
         * it.
         */
        final OnlineApiATSplashAdapter adapter;

        SplashLoadListener(OnlineApiATSplashAdapter onlineapiatsplashadapter) {
            adapter = onlineapiatsplashadapter;
        }

        // Each accessor below only does its work when the value from another class passes its check;
        // otherwise it returns null or does nothing.
        public static Map infoMapOf(Object target) {
            if (AdxRewardHelper.guardValue() <= 0) {
                return com.anythink.basead.b_2.a((b_2) target);
            }
            return null;
        }

        /**
         * Only a strictly negative check value yields the adapter; zero gives null.
         */
        public static OnlineApiATSplashAdapter adapterOf(Object target) {
            if (AdxRewardHelper.guardValue() < 0) {
                return ((SplashLoadListener) target).adapter;
            }
            return null;
        }

        /**
         * Returns the adapter's field a as g_2; infoMapOf later casts it to b_2, so at run time it
         * must also be a b_2.
         */
        public static g_2 paramsOf(Object target) {
            if (GdtAdHelper.guardValue() < 0) {
                return ((OnlineApiATSplashAdapter) target).splashAd;
            }
            return null;
        }

        /**
         * This and the other listener accessors all return the same getLoadListener result and differ only in
         * which check they apply.
         */
        public static ATCustomLoadListener cacheCallbackOf(Object target) {
            if (DirectlyGuard.guardValue() >= 0) {
                return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter) target);
            }
            return null;
        }

        /**
         * Casts params0 to BaseAd[], so callers must pass an array of that type, as onAdCacheLoaded
         * does.
         */
        public static void notifyCacheLoaded(Object target, Object params0) {
            if (AdxTextHelper.guardValue() >= 0) {
                ((ATCustomLoadListener) target).onAdCacheLoaded((BaseAd[]) params0);
            }
        }

        public static ATCustomLoadListener dataLoadedListenerOf(Object target) {
            if (GdtAdHelper.guardValue() <= 0) {
                return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter) target);
            }
            return null;
        }

        /**
         * The error's a() string becomes the first argument of onAdLoadError.
         */
        public static String codeOf(Object error) {
            if (DirectlyGuard.guardValue() > 0) {
                return ((e_2) error).a();
            }
            return null;
        }

        public static ATCustomLoadListener dataListenerOf(Object target) {
            if (AdxRewardHelper.guardValue() <= 0) {
                return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter) target);
            }
            return null;
        }

        /**
         * The error's b() string becomes the second argument of onAdLoadError.
         */
        public static String messageOf(Object target) {
            if (AdxRewardHelper.guardValue() <= 0) {
                return ((e_2) target).b();
            }
            return null;
        }

        public static void notifyDataLoaded(Object target) {
            if (PangleSdkHelper.guardValue() <= 0) {
                ((ATCustomLoadListener) target).onAdDataLoaded();
            }
        }

        public static ATCustomLoadListener failedListenerOf(Object target) {
            if (GdtAdHelper.guardValue() <= 0) {
                return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter) target);
            }
            return null;
        }

        public static void notifyLoadError(Object target, Object params0, Object params1) {
            if (AdxMapHelper.guardValue() >= 0) {
                ((ATCustomLoadListener) target).onAdLoadError((String) params0, (String) params1);
            }
        }

        @Override
        public final void onAdCacheLoaded() {
            OnlineApiATSplashAdapter splashAdapter = adapterOf(this);
            // networkInfoMap is assigned before the listener is notified, so the map is already stored
            // when the cache callback runs.
            splashAdapter.networkInfoMap = infoMapOf(paramsOf(splashAdapter));
            // The listener is fetched twice; if the first fetch is null, no notification is sent.
            if (cacheListenerOf(adapterOf(this)) != null) {
                // An empty BaseAd array is passed, so the listener receives no ad objects with this
                // notice.
                notifyCacheLoaded(cacheCallbackOf(adapterOf(this)), new BaseAd[0]);
            }
        }

        @Override
        public final void onAdLoadFailed(e_2 adsError) {
            // The null check and the call use different accessors, and each applies its own check.
            if (failedListenerOf(adapterOf(this)) != null) {
                notifyLoadError(errorListenerOf(adapterOf(this)), codeOf(adsError), messageOf(adsError));
            }
        }

        public static ATCustomLoadListener cacheListenerOf(Object target) {
            if (GdtAdHelper.guardValue() <= 0) {
                return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter) target);
            }
            return null;
        }

        @Override
        public final void onAdDataLoaded() {
            // The listener is called with no arguments once the null check passes.
            if (dataListenerOf(adapterOf(this)) != null) {
                notifyDataLoaded(dataLoadedListenerOf(adapterOf(this)));
            }
        }

        public static ATCustomLoadListener errorListenerOf(Object target) {
            if (DirectlyGuard.guardValue() > 0) {
                return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter) target);
            }
            return null;
        }
    }

    /**
     * Forwards ad events from the loader to the splash adapter's event listener; every callback is a
     * no-op when no listener is set.
     */
    static final class SplashEventListener implements CustomAdLoadListener {
        // Encoded error code, decoded at runtime
        private static final short[] shortValues = {2554, 2558, 2558, 2552};
        final OnlineApiATSplashAdapter adapter;

        SplashEventListener(OnlineApiATSplashAdapter onlineApiATSplashAdapter) {
            this.adapter = onlineApiATSplashAdapter;
        }

        @Override
        public final void onAdClick(int i10) {
            // Click type is recorded before the listener is notified, so its handler already sees it;
            // skipped when there is no tracking info.
            TrackingInfo trackingInfo = adapter.getTrackingInfo();
            if (trackingInfo != null) {
                trackingInfo.setClickType(i10);
            }
            if (OnlineApiATSplashAdapter.getEventListener(adapter) != null) {
                OnlineApiATSplashAdapter.getEventListener(adapter).onSplashAdClicked();
            }
        }

        @Override
        public final void onAdClosed() {
            if (OnlineApiATSplashAdapter.getEventListener(adapter) != null) {
                OnlineApiATSplashAdapter.getEventListener(adapter).onSplashAdDismiss();
            }
        }

        @Override
        public final void onAdShow() {
            if (OnlineApiATSplashAdapter.getEventListener(adapter) != null) {
                OnlineApiATSplashAdapter.getEventListener(adapter).onSplashAdShow();
            }
        }

        @Override
        public final void onDeeplinkCallback(boolean z10) {
            if (OnlineApiATSplashAdapter.getEventListener(adapter) != null) {
                OnlineApiATSplashAdapter.getEventListener(adapter).onDeeplinkCallback(z10);
            }
        }

        @Override
        public final void onShowFailed(AdError2 adError2) {
            if (OnlineApiATSplashAdapter.getEventListener(adapter) != null) {
                // The loader's own code and message travel inside the wrapped error, under the code
                // decoded from shortValues.
                OnlineApiATSplashAdapter.getEventListener(adapter).onSplashAdShowFail(
                        ErrorCode.getErrorCode(DirectlyCallbackHelper.decodeString(shortValues, 0, 4, 2510),
                                adError2.getCode(), adError2.getMessage()));
            }
        }
    }
}
