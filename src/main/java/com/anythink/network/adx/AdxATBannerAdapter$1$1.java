/*
 * Forwards banner ad events from an e_2 callback to the adapter's CustomBannerEventListener. Each
 * event handler walks the same chain: getOwner reads the enclosing AdxATBannerAdapter$1,
 * getAdapter reads its field adapter, and a listener lookup reads the adapter's listener through getEventListener.
 * The handler tests that listener for null, then fetches it again through a second helper before
 * notifying it. Every link passes through a guarded static helper, so any link can come back null
 * and the event is then not forwarded.
 */
package com.anythink.network.adx;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.e.e_2;
import com.anythink.core.common.b.d_2;
import com.anythink.core.common.f.i_2;
import com.anythink.network.directly.DirectlyGuard;
import com.anythink.network.directly.DirectlyValueHelper;
import com.anythink.network.gdt.GdtAdHelper;

// Each static helper below acts only while its guard value is in range; otherwise it does nothing or returns null.
final class AdxATBannerAdapter$1$1 extends e_2 {

    @Override
    public final void onAdShow() {
        // The base class's show handling runs before the listener is told, so it happens even when
        // no listener is found.
        super.onAdShow();
        // Only the null test uses this lookup; the listener actually notified comes from
        // readAdapterListener, which has its own guard.
        CustomBannerEventListener listener = resolveAdapterListener(getAdapter(getOwner(this)));
        if (listener != null) {
            notifyBannerShow(readAdapterListener(getAdapter(getOwner(this))));
        }
    }

    @Override
    public final void onAdClick(int clickType) {
        // The click type is recorded on the adapter's tracking info before the listener hears of
        // the click. If trackingInfoOf returns null, the recording is skipped but the listener is
        // still notified.
        com.anythink.core.common.f.e_2 trackingInfo = trackingInfoOf(getAdapter(getOwner(this)));
        if (trackingInfo != null) {
            applyTrackingValue(trackingInfo, clickType);
        }
        CustomBannerEventListener listener = fetchAdapterListener(getAdapter(getOwner(this)));
        if (listener != null) {
            notifyBannerClicked(lookupAdapterListener(getAdapter(getOwner(this))));
        }
    }

    @Override
    public final void onShowFailed(com.anythink.basead.c.e_2 error) {
    }

    @Override
    public final void onDeeplinkCallback(boolean success) {
        // getAdapterListener returns the listener only when its guard is zero or below; a positive
        // guard yields null and the deeplink result is not forwarded.
        CustomBannerEventListener listener = getAdapterListener(getAdapter(getOwner(this)));
        if (null != listener) {
            notifyDeeplink(loadAdapterListener(getAdapter(getOwner(this))), success);
        }
    }

    @Override
    public final void onAdClosed() {
        // findAdapterListener needs a strictly negative guard, so a guard of 0 gives null here and
        // the close is not forwarded, while pickAdapterListener in the next step accepts 0.
        CustomBannerEventListener listener = findAdapterListener(getAdapter(getOwner(this)));
        if (null != listener) {
            notifyBannerClose(pickAdapterListener(getAdapter(getOwner(this))));
        }
    }

    AdxATBannerAdapter$1$1(AdxATBannerAdapter$1 owner, i_2 info) {
        super(info);
        this.owner = owner;
    }

    /**
     * The value reaches x only on a negative guard; a guard of 0, for example, leaves tracking
     * untouched.
     */
    public static void applyTrackingValue(Object trackingInfo, int value) {
        if (GdtAdHelper.guardValue() < 0) {
            ((com.anythink.core.common.f.e_2) trackingInfo).x(value);
        }
    }

    /**
     * Returns the tracking info of the adapter, cast to d_2, when the guard is positive; a guard
     * of 0 or below returns null.
     */
    public static com.anythink.core.common.f.e_2 trackingInfoOf(Object ad) {
        com.anythink.core.common.f.e_2 trackingInfo;
        if (DirectlyGuard.guardValue() > 0) {
            trackingInfo = ((d_2) ad).getTrackingInfo();
        } else {
            trackingInfo = null;
        }
        return trackingInfo;
    }

    /**
     * Set once in the constructor and never changed; it is the only route from this callback back
     * to the adapter.
     */
    final AdxATBannerAdapter$1 owner;

    /**
     * A guard of 0 or below yields the stored owner; a positive guard yields null.
     */
    public static AdxATBannerAdapter$1 getOwner(Object callback) {
        AdxATBannerAdapter$1 owner;
        if (GdtAdHelper.guardValue() <= 0) {
            owner = ((AdxATBannerAdapter$1$1) callback).owner;
        } else {
            owner = null;
        }
        return owner;
    }

    public static CustomBannerEventListener loadAdapterListener(Object adapter) {
        if (GdtAdHelper.guardValue() <= 0) {
            return AdxATBannerAdapter.getEventListener((AdxATBannerAdapter) adapter);
        } else {
            return null;
        }
    }

    public static CustomBannerEventListener pickAdapterListener(Object adapter) {
        CustomBannerEventListener listener = null;
        if (AdxMapHelper.guardValue() >= 0) {
            listener = AdxATBannerAdapter.getEventListener((AdxATBannerAdapter) adapter);
        }
        return listener;
    }

    public static AdxATBannerAdapter getAdapter(Object owner) {
        AdxATBannerAdapter adapter;
        if (DirectlyValueHelper.guardValue() >= 0) {
            adapter = ((AdxATBannerAdapter$1) owner).adapter;
        } else {
            adapter = null;
        }
        return adapter;
    }

    public static CustomBannerEventListener findAdapterListener(Object adapter) {
        CustomBannerEventListener listener = null;
        if (GdtAdHelper.guardValue() < 0) {
            listener = AdxATBannerAdapter.getEventListener((AdxATBannerAdapter) adapter);
        }
        return listener;
    }

    public static CustomBannerEventListener getAdapterListener(Object adapter) {
        CustomBannerEventListener listener;
        if (AdxRewardHelper.guardValue() > 0) {
            listener = null;
        } else {
            listener = AdxATBannerAdapter.getEventListener((AdxATBannerAdapter) adapter);
        }
        return listener;
    }

    /**
     * Both notifyDeeplink and notifyBannerClose need a strictly positive value from the same
     * guard, so a value of 0 drops both events.
     */
    public static void notifyDeeplink(Object listener, boolean success) {
        if (AdxMapHelper.guardValue() > 0) {
            ((CustomBannerEventListener) listener).onDeeplinkCallback(success);
        }
    }

    public static void notifyBannerClose(Object listener) {
        if (AdxMapHelper.guardValue() > 0) {
            ((CustomBannerEventListener) listener).onBannerAdClose();
        }
    }

    public static CustomBannerEventListener resolveAdapterListener(Object adapter) {
        CustomBannerEventListener listener = null;
        if (AdxMapHelper.guardValue() >= 0) {
            listener = AdxATBannerAdapter.getEventListener((AdxATBannerAdapter) adapter);
        }
        return listener;
    }

    public static CustomBannerEventListener fetchAdapterListener(Object adapter) {
        CustomBannerEventListener listener;
        if (DirectlyValueHelper.guardValue() > 0) {
            listener = AdxATBannerAdapter.getEventListener((AdxATBannerAdapter) adapter);
        } else {
            listener = null;
        }
        return listener;
    }

    /**
     * A click reaches onBannerAdClicked only when the guard is zero or below.
     */
    public static void notifyBannerClicked(Object listener) {
        if (GdtAdHelper.guardValue() <= 0) {
            ((CustomBannerEventListener) listener).onBannerAdClicked();
        }
    }

    public static CustomBannerEventListener lookupAdapterListener(Object adapter) {
        CustomBannerEventListener listener;
        if (AdxMapHelper.guardValue() >= 0) {
            listener = AdxATBannerAdapter.getEventListener((AdxATBannerAdapter) adapter);
        } else {
            listener = null;
        }
        return listener;
    }

    public static CustomBannerEventListener readAdapterListener(Object adapter) {
        CustomBannerEventListener listener;
        if (GdtAdHelper.guardValue() <= 0) {
            listener = AdxATBannerAdapter.getEventListener((AdxATBannerAdapter) adapter);
        } else {
            listener = null;
        }
        return listener;
    }

    /**
     * The show event reaches onBannerAdShow only when the guard is zero or above, so a negative
     * guard drops it even after a non-null listener was found.
     */
    public static void notifyBannerShow(Object listener) {
        if (DirectlyValueHelper.guardValue() >= 0) {
            ((CustomBannerEventListener) listener).onBannerAdShow();
        }
    }
}
