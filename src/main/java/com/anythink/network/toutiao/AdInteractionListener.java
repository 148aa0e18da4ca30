/*
 * Relays playback callbacks from a full-screen video ad to the interstitial event listener held by
 * the adapter. Most callbacks first check that a listener lookup returns non-null, then fetch the
 * listener again through another guarded helper and fire the matching event. When the ad is shown,
 * the video ad is also registered with the init manager as a weak reference, keyed by the
 * adapter's tracking key. The only state shared across callbacks is the adapter passed in at
 * construction.
 */
package com.anythink.network.toutiao;

import com.anythink.core.common.b.TrackableAd;
import com.anythink.core.common.f.TrackingInfo;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.lang.ref.WeakReference;

/**
 * Each static helper only does its work when its guard value passes the check;
 * otherwise it returns null, 0 or nothing.
 */
final class AdInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    /**
     * Set once by the constructor and read only through getAdapter, so every callback acts on the
     * same adapter's listener, tracking info and video ad.
     */
    final TTATInterstitialAdapter adapter;

    AdInteractionListener(TTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Supplies the listener that onAdVideoBarClick notifies. For example, an argGuard result of -1
     * yields the adapter's listener, while 0 or any positive result yields null.
     */
    public static CustomInterstitialEventListener getListener(TTATInterstitialAdapter adapter) {
        if (AdxArgChecker.argGuard() < 0) {
            return TTATInterstitialAdapter.getEventListener(adapter);
        }
        return null;
    }

    public static TTATInterstitialAdapter getAdapter(AdInteractionListener adInteractionListener) {
        if (AdxClassNames.classGuard() >= 0) {
            return adInteractionListener.adapter;
        }
        return null;
    }

    public static TrackingInfo getTrackingInfo(TrackableAd ad) {
        if (AdCallBridge.bridgeGuard() < 0) {
            return ad.getTrackingInfo();
        }
        return null;
    }

    /**
     * Returns whatever onVideoSkipped returns when callbackGuard is positive, and 0 otherwise.
     */
    public static int skipVideo(TTATInterstitialAdapter adapter) {
        if (DirectlyCallbackHelper.callbackGuard() > 0) {
            return TTATInterstitialAdapter.onVideoSkipped(adapter);
        }
        return 0;
    }

    /**
     * The listener is dereferenced without a null check, so when argGuard is negative the caller
     * must pass a non-null listener or a NullPointerException follows.
     */
    public static void notifyVideoStart(CustomInterstitialEventListener listener) {
        if (AdxArgChecker.argGuard() < 0) {
            listener.onInterstitialAdVideoStart();
        }
    }

    public static CustomInterstitialEventListener findListener(TTATInterstitialAdapter adapter) {
        if (DirectlyAdHelper.adGuard() > 0) {
            return TTATInterstitialAdapter.getEventListener(adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener findBarClickListener(TTATInterstitialAdapter adapter) {
        if (PangleAdHelper.pangleGuard() <= 0) {
            return TTATInterstitialAdapter.getEventListener(adapter);
        }
        return null;
    }

    public static void notifyClose(CustomInterstitialEventListener listener) {
        if (AdxErrorUtil.errorGuard() > 0) {
            listener.onInterstitialAdClose();
        }
    }

    public static void notifyShow(CustomInterstitialEventListener listener) {
        if (DirectlyAdHelper.adGuard() > 0) {
            listener.onInterstitialAdShow();
        }
    }

    public static CustomInterstitialEventListener findShowListener(TTATInterstitialAdapter adapter) {
        if (AdxClassNames.classGuard() > 0) {
            return TTATInterstitialAdapter.getEventListener(adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener findVideoStartListener(TTATInterstitialAdapter adapter) {
        if (AdCallBridge.bridgeGuard() < 0) {
            return TTATInterstitialAdapter.getEventListener(adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener findCloseListener(TTATInterstitialAdapter adapter) {
        if (AdxErrorUtil.errorGuard() > 0) {
            return TTATInterstitialAdapter.getEventListener(adapter);
        }
        return null;
    }

    public static void notifyVideoEnd(CustomInterstitialEventListener listener) {
        if (AdxArgChecker.argGuard() <= 0) {
            listener.onInterstitialAdVideoEnd();
        }
    }

    public static TTFullScreenVideoAd getVideoAd(TTATInterstitialAdapter adapter) {
        if (AdxClassNames.classGuard() >= 0) {
            return TTATInterstitialAdapter.getFullScreenVideoAd(adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener findAdShowListener(TTATInterstitialAdapter adapter) {
        if (AdCallBridge.bridgeGuard() <= 0) {
            return TTATInterstitialAdapter.getEventListener(adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener findVideoEndListener(TTATInterstitialAdapter adapter) {
        if (AdxArgChecker.argGuard() < 0) {
            return TTATInterstitialAdapter.getEventListener(adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener findVideoCompleteListener(TTATInterstitialAdapter adapter) {
        if (AdxArgChecker.argGuard() < 0) {
            return TTATInterstitialAdapter.getEventListener(adapter);
        }
        return null;
    }

    /**
     * The key and the referenced ad come from separately guarded lookups, so either one may be
     * null by the time this runs.
     */
    public static void registerAd(TTATInitManager manager, String key, WeakReference<TTFullScreenVideoAd> reference) {
        if (PangleAdHelper.pangleGuard() < 0) {
            manager.registerAdReference(key, reference);
        }
    }

    /**
     * Returns the key only when argGuard is zero or negative; otherwise it returns null, and that
     * null becomes the registration key.
     */
    public static String getTrackingKey(TrackingInfo trackingInfo) {
        if (AdxArgChecker.argGuard() <= 0) {
            return trackingInfo.getKey();
        }
        return null;
    }

    public static void notifyClick(CustomInterstitialEventListener listener) {
        if (AdCallBridge.bridgeGuard() <= 0) {
            listener.onInterstitialAdClicked();
        }
    }

    @Override
    public final void onAdClose() {
        // The presence check uses adGuard, but the listener actually notified comes from
        // findCloseListener, whose errorGuard decides whether notifyClose receives a listener or
        // null.
        if (findListener(getAdapter(this)) != null) {
            notifyClose(findCloseListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdShow() {
        // Any exception in this chain, such as a NullPointerException when an earlier lookup
        // returns null, is swallowed. This lets the show and video-start events below still fire.
        try {
            registerAd(PangleAdHelper.getInitManager(), getTrackingKey(getTrackingInfo(getAdapter(this))), new WeakReference<>(getVideoAd(getAdapter(this))));
        } catch (Exception e) {
            // registration failures are ignored
        }
        // The show event is sent before the video-start event, and both depend on the single check
        // made here.
        if (findAdShowListener(getAdapter(this)) != null) {
            notifyShow(findShowListener(getAdapter(this)));
            notifyVideoStart(findVideoStartListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdVideoBarClick() {
        if (findBarClickListener(getAdapter(this)) != null) {
            // The click is reported through getListener, not through the listener that passed the
            // check, so a null can reach notifyClick when their guards disagree.
            notifyClick(getListener(getAdapter(this)));
        }
    }

    @Override
    public final void onSkippedVideo() {
        // Delegates with no listener check, and the returned int is discarded.
        skipVideo(getAdapter(this));
    }

    @Override
    public final void onVideoComplete() {
        // Video completion is reported to the listener as the video-end event.
        if (findVideoCompleteListener(getAdapter(this)) != null) {
            notifyVideoEnd(findVideoEndListener(getAdapter(this)));
        }
    }
}
