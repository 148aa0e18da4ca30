/*
 * Relays interaction callbacks from a TTInteractionAd to the adapter's
 * CustomInterstitialEventListener, turning click, show and dismiss into onInterstitialAdClicked,
 * onInterstitialAdShow and onInterstitialAdClose. Each callback first looks up the listener
 * through a checking accessor and, only if that is non-null, fetches it again through a second
 * accessor and notifies it. Every static helper reads a state value from RouteGuard, RouteSwitch,
 * FlowSwitch, FlowGuard or PangleGuard and acts only when that value passes its own comparison.
 * The show path also records the shown ad with the init manager before notifying.
 */
package com.anythink.network.toutiao;

import com.anythink.core.common.b.d_2;
import com.anythink.core.common.f.TrackingInfo;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.FlowGuard;
import com.anythink.network.adx.FlowSwitch;
import com.anythink.network.directly.RouteGuard;
import com.anythink.network.directly.RouteSwitch;
import com.anythink.network.pangle.PangleGuard;
import com.bytedance.sdk.openadsdk.TTInteractionAd;

import java.lang.ref.WeakReference;

final class TTATInterstitialInteractionListener implements TTInteractionAd.AdInteractionListener {
    /**
     * The owning adapter; every listener, ad and tracking lookup goes through it, so one instance
     * serves exactly one adapter.
     */
    final TTATInterstitialAdapter adapter;

    TTATInterstitialInteractionListener(TTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdClicked() {
        // The listener handed to notifyClick comes from clickListener, not from this lookup, which
        // only gates the call. The click is delivered only when FlowSwitch state is positive,
        // PangleGuard state is negative and RouteGuard state is positive.
        CustomInterstitialEventListener listener = clickCheckListener(adapterOf(this));
        if (listener != null) {
            notifyClick(clickListener(adapterOf(this)));
        }
    }

    @Override
    public final void onAdShow() {
        try {
            // Tracking info needs a positive RouteGuard state and the tracking id a positive
            // FlowGuard state. The ad is wrapped in a WeakReference, so the record does not keep
            // it reachable. Anything thrown along this chain is swallowed below.
            recordShow(PangleGuard.initManager(), trackingIdOf(trackingInfoOf(adapterOf(this))),
                    new WeakReference<>(ttAdOf(adapterOf(this))));
        } catch (Throwable th) {
            // Recording the shown ad is best-effort; the show callback still goes out.
        }
        // Same two-step pattern: showCheckListener needs a positive RouteSwitch state, and
        // notifyShow then fires only when PangleGuard state is negative.
        CustomInterstitialEventListener listener = showCheckListener(adapterOf(this));
        if (listener != null) {
            notifyShow(showListener(adapterOf(this)));
        }
    }

    @Override
    public final void onAdDismiss() {
        // Both checks here accept zero: with FlowSwitch and FlowGuard states of 0, the close is
        // delivered.
        CustomInterstitialEventListener listener = dismissCheckListener(adapterOf(this));
        if (listener != null) {
            notifyDismiss(dismissListener(adapterOf(this)));
        }
    }

    // Each accessor below only acts when its state check passes; otherwise it yields null or does nothing.

    public static TTATInterstitialAdapter adapterOf(Object obj) {
        final int flags = RouteGuard.state();
        // A negative RouteGuard state yields null, which callers pass on to the next accessor
        // without a check.
        if (flags >= 0) {
            return ((TTATInterstitialInteractionListener) obj).adapter;
        }
        return null;
    }

    public static CustomInterstitialEventListener showCheckListener(Object obj) {
        final int flags = RouteSwitch.state();
        if (flags > 0) {
            return TTATInterstitialAdapter.getEventListener((TTATInterstitialAdapter) obj);
        }
        return null;
    }

    public static CustomInterstitialEventListener showListener(Object obj) {
        final int flags = RouteSwitch.state();
        if (flags >= 0) {
            return TTATInterstitialAdapter.getEventListener((TTATInterstitialAdapter) obj);
        }
        return null;
    }

    public static CustomInterstitialEventListener dismissListener(Object obj) {
        final int flags = RouteSwitch.state();
        if (flags >= 0) {
            return TTATInterstitialAdapter.getEventListener((TTATInterstitialAdapter) obj);
        }
        return null;
    }

    public static CustomInterstitialEventListener dismissCheckListener(Object obj) {
        final int flags = FlowSwitch.state();
        if (flags >= 0) {
            return TTATInterstitialAdapter.getEventListener((TTATInterstitialAdapter) obj);
        }
        return null;
    }

    public static CustomInterstitialEventListener clickCheckListener(Object obj) {
        final int flags = FlowSwitch.state();
        if (flags > 0) {
            return TTATInterstitialAdapter.getEventListener((TTATInterstitialAdapter) obj);
        }
        return null;
    }

    /**
     * Unlike the other accessors, this one acts only on a negative state.
     */
    public static CustomInterstitialEventListener clickListener(Object obj) {
        final int flags = PangleGuard.state();
        if (flags < 0) {
            return TTATInterstitialAdapter.getEventListener((TTATInterstitialAdapter) obj);
        }
        return null;
    }

    public static TTInteractionAd ttAdOf(Object obj) {
        final int flags = RouteSwitch.state();
        if (flags >= 0) {
            return TTATInterstitialAdapter.getInteractionAd((TTATInterstitialAdapter) obj);
        }
        return null;
    }

    /**
     * The arguments are cast unchecked: a TTATInitManager, a String id and a WeakReference are
     * expected. onAdShow is the only caller and catches any failure.
     */
    public static void recordShow(Object obj, Object obj2, Object obj3) {
        final int flags = RouteGuard.state();
        if (flags >= 0) {
            ((TTATInitManager) obj).registerAdReference((String) obj2, (WeakReference) obj3);
        }
    }

    public static void notifyDismiss(Object obj) {
        final int flags = FlowGuard.state();
        if (flags >= 0) {
            ((CustomInterstitialEventListener) obj).onInterstitialAdClose();
        }
    }

    public static void notifyClick(Object obj) {
        final int flags = RouteGuard.state();
        if (flags > 0) {
            ((CustomInterstitialEventListener) obj).onInterstitialAdClicked();
        }
    }

    public static void notifyShow(Object obj) {
        final int flags = PangleGuard.state();
        if (flags < 0) {
            ((CustomInterstitialEventListener) obj).onInterstitialAdShow();
        }
    }

    public static TrackingInfo trackingInfoOf(Object obj) {
        final int flags = RouteGuard.state();
        // Requires a strictly positive RouteGuard state, while adapterOf also accepts zero.
        if (flags > 0) {
            return ((d_2) obj).getTrackingInfo();
        }
        return null;
    }

    public static String trackingIdOf(Object obj) {
        final int flags = FlowGuard.state();
        if (flags > 0) {
            return ((TrackingInfo) obj).getTrackingId();
        }
        return null;
    }
}
