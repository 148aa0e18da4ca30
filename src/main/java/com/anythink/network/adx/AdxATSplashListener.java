/*
 * Forwards splash-ad events from the base ad layer to the custom splash event listener held by the
 * owning AdxATSplashAdapter. Each overridden callback passes itself to adapterOf to get the
 * adapter, then to a guard helper that returns the adapter's listener only when some helper's
 * getState() passes a sign test. Only if that result is non-null does it fetch the listener again
 * through a second helper and hand it to a notify helper, which has its own state test. The
 * adapter field and the static encodedKeys array are the only shared state, and show failures also
 * use encodedKeys to build their error code.
 */
package com.anythink.network.adx;

import com.anythink.basead.c.AdError2;
import com.anythink.basead.e.BaseSplashListener;
import com.anythink.core.api.AdError;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.common.b.TrackableAd;
import com.anythink.core.common.f.AdRequestInfo;
import com.anythink.core.common.f.TrackingInfo;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.pangle.PangleAdHelper;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

/**
 * Bound to one adapter for its lifetime, and it never caches the listener: each event reads it
 * from the adapter again through AdxATSplashAdapter.getListener.
 */
final class AdxATSplashListener extends BaseSplashListener {

    /**
     * Read only through getEncodedKeys and passed to AdxErrorUtil.unpack with 0, 4 and 3250 to
     * form the code of the error reported on show failure.
     */
    private static final short[] encodedKeys = {3206, 3202, 3202, 3204};

    /**
     * Read by the event handlers only through adapterOf, so it is reached only when that helper's
     * state check passes.
     */
    final AdxATSplashAdapter adapter;

    /**
     * The request info goes to the base listener; this class keeps only the adapter.
     */
    AdxATSplashListener(AdxATSplashAdapter adapter, AdRequestInfo info) {
        super(info);
        this.adapter = adapter;
    }

    // Each helper below only does its work when its state check passes;
    // otherwise it returns null or does nothing.

    public static AdError createError(Object code, Object platformCode, Object platformMessage) {
        // Each argument is cast to String, so callers must pass strings or null; the error is
        // built only when the state is negative.
        int state = AdCallBridge.getState();
        if (state < 0) {
            return ErrorCode.getErrorCode((String) code, (String) platformCode, (String) platformMessage);
        }
        return null;
    }

    public static CustomSplashEventListener showListener(Object adapter) {
        int state = AdCallBridge.getState();
        if (state < 0) {
            return AdxATSplashAdapter.getListener((AdxATSplashAdapter) adapter);
        }
        return null;
    }

    public static CustomSplashEventListener clickGuard(Object adapter) {
        int state = PangleAdHelper.getState();
        if (state <= 0) {
            return AdxATSplashAdapter.getListener((AdxATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * When the state is not positive this yields null, which onShowFailed then passes on as the
     * platform code.
     */
    public static String errorCodeOf(Object error) {
        int state = AdxErrorUtil.getState();
        if (state > 0) {
            return ((AdError2) error).getCode();
        }
        return null;
    }

    public static CustomSplashEventListener clickedListener(Object adapter) {
        int state = AdCallBridge.getState();
        if (state <= 0) {
            return AdxATSplashAdapter.getListener((AdxATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Passes the deeplink outcome through unchanged.
     */
    public static void notifyDeeplink(Object listener, boolean success) {
        int state = AdxStateHolder.getState();
        if (state <= 0) {
            ((CustomSplashEventListener) listener).onDeeplinkCallback(success);
        }
    }

    public static CustomSplashEventListener deeplinkListener(Object adapter) {
        int state = AdxErrorUtil.getState();
        if (state > 0) {
            return AdxATSplashAdapter.getListener((AdxATSplashAdapter) adapter);
        }
        return null;
    }

    public static CustomSplashEventListener closeGuard(Object adapter) {
        int state = PangleAdHelper.getState();
        if (state < 0) {
            return AdxATSplashAdapter.getListener((AdxATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Paired with errorCodeOf, but gated by a different state source, so the code and message can
     * be present or absent independently.
     */
    public static String errorMessageOf(Object error) {
        int state = AdxClassNames.getState();
        if (state > 0) {
            return ((AdError2) error).getDesc();
        }
        return null;
    }

    public static CustomSplashEventListener showFailGuard(Object adapter) {
        int state = PangleAdHelper.getState();
        if (state < 0) {
            return AdxATSplashAdapter.getListener((AdxATSplashAdapter) adapter);
        }
        return null;
    }

    public static CustomSplashEventListener deeplinkGuard(Object adapter) {
        int state = DirectlyCallbackHelper.getState();
        if (state >= 0) {
            return AdxATSplashAdapter.getListener((AdxATSplashAdapter) adapter);
        }
        return null;
    }

    public static CustomSplashEventListener showGuard(Object adapter) {
        int state = AdxClassNames.getState();
        if (state >= 0) {
            return AdxATSplashAdapter.getListener((AdxATSplashAdapter) adapter);
        }
        return null;
    }

    public static CustomSplashEventListener showFailListener(Object adapter) {
        int state = AdCallBridge.getState();
        if (state < 0) {
            return AdxATSplashAdapter.getListener((AdxATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * The adapter must implement TrackableAd for this cast to succeed.
     */
    public static TrackingInfo trackingInfoOf(Object adapter) {
        int state = AdxClassNames.getState();
        if (state >= 0) {
            return ((TrackableAd) adapter).getTrackingInfo();
        }
        return null;
    }

    public static void notifyShow(Object listener) {
        int state = DirectlyCallbackHelper.getState();
        if (state > 0) {
            ((CustomSplashEventListener) listener).onSplashAdShow();
        }
    }

    public static void notifyDismiss(Object listener) {
        int state = AdCallBridge.getState();
        if (state <= 0) {
            ((CustomSplashEventListener) listener).onSplashAdDismiss();
        }
    }

    /**
     * Writes the network's click type into the tracking info, for example adnType 2 becomes the
     * stored click type 2.
     */
    public static void notifyClick(Object trackingInfo, int adnType) {
        int state = PangleAdHelper.getState();
        if (state <= 0) {
            ((TrackingInfo) trackingInfo).setClickType(adnType);
        }
    }

    public static void notifyShowFailed(Object listener, Object error) {
        int state = AdxErrorUtil.getState();
        if (state > 0) {
            ((CustomSplashEventListener) listener).onSplashAdShowFail((AdError) error);
        }
    }

    public static CustomSplashEventListener dismissListener(Object adapter) {
        int state = AdxClassNames.getState();
        if (state >= 0) {
            return AdxATSplashAdapter.getListener((AdxATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Every event handler starts here; when the state is not negative it returns null, and that
     * null is what the next helper receives.
     */
    public static AdxATSplashAdapter adapterOf(Object listener) {
        int state = PangleAdHelper.getState();
        if (state < 0) {
            return ((AdxATSplashListener) listener).adapter;
        }
        return null;
    }

    /**
     * Returns the static array itself, so anything a caller writes into it changes what later show
     * failures unpack.
     */
    public static short[] getEncodedKeys() {
        int state = DirectlyCallbackHelper.getState();
        if (state >= 0) {
            return AdxATSplashListener.encodedKeys;
        }
        return null;
    }

    public static void notifyClicked(Object listener) {
        int state = DirectlyCallbackHelper.getState();
        if (state > 0) {
            ((CustomSplashEventListener) listener).onSplashAdClicked();
        }
    }

    /**
     * The click type is written into the tracking info before the listener hears of the click, and
     * that step is skipped when no tracking info comes back.
     */
    @Override
    public final void onAdClick(int adnType) {
        TrackingInfo trackingInfo = trackingInfoOf(adapterOf(this));
        if (trackingInfo != null) {
            notifyClick(trackingInfo, adnType);
        }
        // clickGuard only decides whether to proceed; clickedListener fetches the listener
        // actually notified.
        CustomSplashEventListener listener = clickGuard(adapterOf(this));
        if (listener != null) {
            notifyClicked(clickedListener(adapterOf(this)));
        }
    }

    /**
     * Dismissal is reported only when closeGuard yields a listener.
     */
    @Override
    public final void onAdClosed() {
        CustomSplashEventListener listener = closeGuard(adapterOf(this));
        if (listener != null) {
            notifyDismiss(dismissListener(adapterOf(this)));
        }
    }

    @Override
    public final void onAdShow() {
        // The base show handling runs first, before the custom listener is told of the show.
        super.onAdShow();
        CustomSplashEventListener listener = showGuard(adapterOf(this));
        if (listener != null) {
            notifyShow(showListener(adapterOf(this)));
        }
    }

    /**
     * The success flag is forwarded unchanged once the guard yields a listener.
     */
    @Override
    public final void onDeeplinkCallback(boolean z) {
        CustomSplashEventListener listener = deeplinkGuard(adapterOf(this));
        if (listener != null) {
            notifyDeeplink(deeplinkListener(adapterOf(this)), z);
        }
    }

    /**
     * Builds a new AdError whose code comes from the unpacked keys, with the original error's code
     * and description as the platform code and message.
     */
    @Override
    public final void onShowFailed(AdError2 error) {
        CustomSplashEventListener listener = showFailGuard(adapterOf(this));
        if (listener != null) {
            CustomSplashEventListener failListener = showFailListener(adapterOf(this));
            String code = errorCodeOf(error);
            String message = errorMessageOf(error);
            notifyShowFailed(failListener,
                    createError(AdxErrorUtil.unpack(getEncodedKeys(), 0, 4, 3250), code, message));
        }
    }
}
