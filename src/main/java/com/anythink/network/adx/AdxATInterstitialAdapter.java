/*
 * Loads and shows an interstitial ad from the host's own ad module, built from the offer found in
 * the server extras. loadCustomNetworkAd stores the offer, builds a d_2 loader with the online-API
 * offer request type, attaches an AdxATInterstitialLoadCallback and starts the load, while
 * isAdReady asks the loader through c(). show binds a new InterstitialEventListener to the
 * loader's current ad payload, then displays the ad with an empty extras map. That listener relays
 * each ad event to the adapter's mImpressListener through guarded static helpers: one lookup tests
 * for null, a second fetches the listener that is told, and the notify helper has its own guard.
 * destory releases the loader through b() and clears it, after which isAdReady returns false and
 * show does nothing.
 */
package com.anythink.network.adx;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.c.e_2;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.c_2;
import com.anythink.basead.d.d_2;
import com.anythink.basead.e.f_2;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.i_2;
import com.anythink.core.common.f.j_2;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.gdt.OpaqueFlagHelper;
import com.anythink.network.pangle.PangleAdHelper;

import java.util.HashMap;
import java.util.Map;

/** Interstitial adapter: loads the host's own interstitial ad from the offer in the server extras. */
public class AdxATInterstitialAdapter extends CustomInterstitialAdapter {
    /**
     * Created anew on each load and set to null by destory; isAdReady, show and destory all test
     * it for null first.
     */
    d_2 adLoader;
    j_2 offer;
    Map<String, Object> extras;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // If the key is absent the offer is null, and getNetworkPlacementId then returns null.
        offer = (j_2) serverExtras.get(AdxATInitManager.OFFER);
        adLoader = new d_2(context, b_2.a_2.ONLINE_API_OFFER_REQUEST_TYPE, offer);
        // The callback is attached before the load starts, so load results can reach this adapter.
        adLoader.setLoadCallback(new AdxATInterstitialLoadCallback(this));
        adLoader.a(new c_2.a_2().a());
    }

    @Override
    public boolean isAdReady() {
        // Short-circuits, so after destory the adapter reports not ready without touching a
        // loader.
        return adLoader != null && adLoader.c();
    }

    /** Shows through the ad, which reports a show failure itself when it is not loaded. */
    @Override
    public void show(Activity activity) {
        if (adLoader != null) {
            // A fresh event listener is attached on every show, bound to the payload the loader
            // holds right now, and it is set before the display call so that display events reach
            // it.
            adLoader.a(new InterstitialEventListener(this, adLoader.getAdPayload()));
            adLoader.a(activity, new HashMap<String, Object>());
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return extras;
    }

    @Override
    public void destory() {
        // Nulling the loader after b() makes a second destory call skip the release.
        if (adLoader != null) {
            adLoader.b();
            adLoader = null;
        }
    }

    @Override
    public String getNetworkName() {
        return OpaqueFlagHelper.adxManager().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return offer == null ? null : offer.placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return OpaqueFlagHelper.adxManager().getNetworkVersion();
    }

    static ATCustomLoadListener getLoadListener(AdxATInterstitialAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomInterstitialEventListener getListener(AdxATInterstitialAdapter adapter) {
        return adapter.mImpressListener;
    }

    /**
     * Relays the f_2 ad callbacks to the adapter's interstitial event listener; each handler's
     * chain passes through helpers with their own guards, so any link can come back null and the
     * event is then not forwarded.
     */
    static final class InterstitialEventListener extends f_2 {
        /**
         * Reached only through outerAdapter, which returns it only while AdCallBridge's value is
         * negative.
         */
        final AdxATInterstitialAdapter adapter;

        InterstitialEventListener(AdxATInterstitialAdapter adapter, i_2 info) {
            // The base class receives the ad payload; its own onAdShow handling runs in onAdShow
            // below.
            super(info);
            this.adapter = adapter;
        }

        // Each accessor below only acts while its guard value has the expected sign.
        public static String errorMessage(Object error) {
            // Returns the error's b() as the message; a guard of 0 or below gives null.
            int guard = DirectlyAdHelper.value();
            if (guard > 0) {
                return ((e_2) error).b();
            }
            return null;
        }

        public static CustomInterstitialEventListener listenerForShow(Object adapter) {
            int guard = AdxFlagProvider.value();
            if (guard > 0) {
                return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
            }
            return null;
        }

        public static void notifyAdClicked(Object listener) {
            int guard = AdCallBridge.value();
            if (guard < 0) {
                ((CustomInterstitialEventListener) listener).onInterstitialAdClicked();
            }
        }

        public static CustomInterstitialEventListener listenerForClickCheck(Object adapter) {
            int guard = AdxStateProvider.value();
            if (guard < 0) {
                return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
            }
            return null;
        }

        public static CustomInterstitialEventListener listenerForVideoEnd(Object adapter) {
            int guard = AdxCheckProvider.value();
            if (guard > 0) {
                return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
            }
            return null;
        }

        public static AdxATInterstitialAdapter outerAdapter(Object callback) {
            int guard = AdCallBridge.value();
            if (guard < 0) {
                return ((InterstitialEventListener) callback).adapter;
            }
            return null;
        }

        public static CustomInterstitialEventListener listenerForShowFailedCheck(Object adapter) {
            int guard = AdxFlagProvider.value();
            if (guard > 0) {
                return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
            }
            return null;
        }

        public static CustomInterstitialEventListener listenerForClick(Object adapter) {
            int guard = PangleAdHelper.value();
            if (guard <= 0) {
                return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
            }
            return null;
        }

        public static CustomInterstitialEventListener listenerForShowFailed(Object adapter) {
            int guard = AdCallBridge.value();
            if (guard <= 0) {
                return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
            }
            return null;
        }

        public static CustomInterstitialEventListener listenerForVideoEndCheck(Object adapter) {
            int guard = DirectlyAdHelper.value();
            if (guard >= 0) {
                return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
            }
            return null;
        }

        public static void notifyDeeplinkCallback(Object listener, boolean z) {
            int guard = AdxStateProvider.value();
            if (guard < 0) {
                ((CustomInterstitialEventListener) listener).onDeeplinkCallback(z);
            }
        }

        public static void notifyVideoEnd(Object listener) {
            int guard = AdxCheckProvider.value();
            if (guard > 0) {
                ((CustomInterstitialEventListener) listener).onInterstitialAdVideoEnd();
            }
        }

        public static CustomInterstitialEventListener listenerForShowCheck(Object adapter) {
            int guard = AdCallBridge.value();
            if (guard < 0) {
                return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
            }
            return null;
        }

        public static void notifyVideoStart(Object listener) {
            int guard = DirectlyAdHelper.value();
            if (guard >= 0) {
                ((CustomInterstitialEventListener) listener).onInterstitialAdVideoStart();
            }
        }

        public static CustomInterstitialEventListener listenerForDeeplink(Object adapter) {
            int guard = DirectlyCallbackHelper.value();
            if (guard >= 0) {
                return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
            }
            return null;
        }

        public static void notifyAdShow(Object listener) {
            int guard = DirectlyCallbackHelper.value();
            if (guard > 0) {
                ((CustomInterstitialEventListener) listener).onInterstitialAdShow();
            }
        }

        /**
         * Reads the tracking info by casting the adapter to the core d_2 type; a negative
         * AdxFlagProvider value gives null.
         */
        public static com.anythink.core.common.f.e_2 trackingInfoOf(Object ad) {
            int guard = AdxFlagProvider.value();
            if (guard >= 0) {
                return ((com.anythink.core.common.b.d_2) ad).getTrackingInfo();
            }
            return null;
        }

        public static CustomInterstitialEventListener listenerForVideoStartCheck(Object adapter) {
            int guard = AdxFlagProvider.value();
            if (guard > 0) {
                return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
            }
            return null;
        }

        public static void notifyVideoError(Object listener, Object code, Object message) {
            int guard = AdxFlagProvider.value();
            if (guard > 0) {
                ((CustomInterstitialEventListener) listener).onInterstitialAdVideoError((String) code, (String) message);
            }
        }

        public static CustomInterstitialEventListener listenerForClose(Object adapter) {
            int guard = DirectlyCallbackHelper.value();
            if (guard > 0) {
                return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
            }
            return null;
        }

        public static CustomInterstitialEventListener listenerForDeeplinkCheck(Object adapter) {
            int guard = PangleAdHelper.value();
            if (guard <= 0) {
                return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
            }
            return null;
        }

        public static CustomInterstitialEventListener listenerForVideoStart(Object adapter) {
            int guard = DirectlyCallbackHelper.value();
            if (guard >= 0) {
                return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
            }
            return null;
        }

        public static void notifyAdClose(Object listener) {
            int guard = PangleAdHelper.value();
            if (guard <= 0) {
                ((CustomInterstitialEventListener) listener).onInterstitialAdClose();
            }
        }

        /**
         * Returns the error's a() as the code; a guard of 0 or below gives null.
         */
        public static String errorCode(Object error) {
            int guard = AdxFlagProvider.value();
            if (guard > 0) {
                return ((e_2) error).a();
            }
            return null;
        }

        public static CustomInterstitialEventListener listenerForCloseCheck(Object adapter) {
            int guard = AdCallBridge.value();
            if (guard < 0) {
                return AdxATInterstitialAdapter.getListener((AdxATInterstitialAdapter) adapter);
            }
            return null;
        }

        /**
         * Writes the click type into the tracking info through x only while AdxStateProvider's
         * value is negative.
         */
        public static void recordClick(Object trackingInfo, int i) {
            int guard = AdxStateProvider.value();
            if (guard < 0) {
                ((com.anythink.core.common.f.e_2) trackingInfo).x(i);
            }
        }

        @Override
        public final void onAdClick(int i) {
            // The click type is recorded before the listener is told: trackingInfoOf needs
            // AdxFlagProvider at 0 or above, recordClick needs AdxStateProvider below 0, so values
            // 0 and -1 record the click, while 0 and 1 skip it.
            com.anythink.core.common.f.e_2 trackingInfo = trackingInfoOf(outerAdapter(this));
            if (trackingInfo != null) {
                recordClick(trackingInfo, i);
            }
            // The null test uses AdxStateProvider below 0, the notified listener needs
            // PangleAdHelper at 0 or below, and onInterstitialAdClicked fires only with
            // AdCallBridge below 0.
            CustomInterstitialEventListener listener = listenerForClickCheck(outerAdapter(this));
            if (listener != null) {
                notifyAdClicked(listenerForClick(outerAdapter(this)));
            }
        }

        @Override
        public final void onAdClosed() {
            // The null test needs AdCallBridge below 0, the notified listener comes from
            // listenerForClose with DirectlyCallbackHelper above 0, and onInterstitialAdClose
            // needs PangleAdHelper at 0 or below.
            CustomInterstitialEventListener listener = listenerForCloseCheck(outerAdapter(this));
            if (listener != null) {
                notifyAdClose(listenerForClose(outerAdapter(this)));
            }
        }

        @Override
        public final void onAdShow() {
            // The base class's show handling runs first, whether or not a listener is found.
            super.onAdShow();
            // The null test needs AdCallBridge below 0, the notified listener needs
            // AdxFlagProvider above 0, and onInterstitialAdShow fires only with
            // DirectlyCallbackHelper above 0.
            CustomInterstitialEventListener listener = listenerForShowCheck(outerAdapter(this));
            if (listener != null) {
                notifyAdShow(listenerForShow(outerAdapter(this)));
            }
        }

        @Override
        public final void onDeeplinkCallback(boolean z) {
            // The success flag passes through unchanged; the null test needs PangleAdHelper at 0
            // or below, the fetch DirectlyCallbackHelper at 0 or above, and the notify
            // AdxStateProvider below 0.
            CustomInterstitialEventListener listener = listenerForDeeplinkCheck(outerAdapter(this));
            if (listener != null) {
                notifyDeeplinkCallback(listenerForDeeplink(outerAdapter(this)), z);
            }
        }

        /**
         * Rewarded events are ignored; nothing is forwarded.
         */
        @Override
        public final void onRewarded() {}

        @Override
        public final void onShowFailed(e_2 error) {
            // A show failure is reported as a video error; the code needs AdxFlagProvider above 0
            // and the message DirectlyAdHelper above 0, so with AdxFlagProvider at 1 and
            // DirectlyAdHelper at 0 the listener gets the code and a null message.
            CustomInterstitialEventListener listener = listenerForShowFailedCheck(outerAdapter(this));
            if (listener != null) {
                notifyVideoError(listenerForShowFailed(outerAdapter(this)), errorCode(error), errorMessage(error));
            }
        }

        @Override
        public final void onVideoAdPlayEnd() {
            // The null test needs DirectlyAdHelper at 0 or above, while both the fetch and
            // onInterstitialAdVideoEnd need AdxCheckProvider above 0.
            CustomInterstitialEventListener listener = listenerForVideoEndCheck(outerAdapter(this));
            if (listener != null) {
                notifyVideoEnd(listenerForVideoEnd(outerAdapter(this)));
            }
        }

        @Override
        public final void onVideoAdPlayStart() {
            // The null test needs AdxFlagProvider above 0, the fetch DirectlyCallbackHelper at 0
            // or above, and onInterstitialAdVideoStart DirectlyAdHelper at 0 or above.
            CustomInterstitialEventListener listener = listenerForVideoStartCheck(outerAdapter(this));
            if (listener != null) {
                notifyVideoStart(listenerForVideoStart(outerAdapter(this)));
            }
        }
    }
}
