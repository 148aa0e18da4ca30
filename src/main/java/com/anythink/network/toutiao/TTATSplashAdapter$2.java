package com.anythink.network.toutiao;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.network.adx.AdxUtils;
import com.anythink.network.adx.SplashLoadHelper;
import com.anythink.network.directly.DirectlyFlags;
import com.anythink.network.directly.DirectlyState;
import com.anythink.network.onlineapi.OnlineApiErrors;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * Runnable that builds the AdSlot from the captured builder and starts the splash load, using the
 * adapter's timeout.
 */
final class TTATSplashAdapter$2 implements Runnable {
    final TTATSplashAdapter adapter;
    final AdSlot.Builder slotBuilder;
    final TTAdNative adNative;

    TTATSplashAdapter$2(TTATSplashAdapter adapter, AdSlot.Builder builder, TTAdNative adNative) {
        this.adapter = adapter;
        this.slotBuilder = builder;
        this.adNative = adNative;
    }

    // The accessors below only read through when their flag check passes.
    public static TTAdNative getAdNative(Object o) {
        if (DirectlyFlags.flag() > 0) {
            return ((TTATSplashAdapter$2) o).adNative;
        }
        return null;
    }

    /**
     * Takes the adapter itself, not this Runnable. Returns 0 when the flag check fails.
     */
    public static int timeoutOf(Object o) {
        if (DirectlyFlags.flag() > 0) {
            return TTATSplashAdapter.getTimeout((TTATSplashAdapter) o);
        }
        return 0;
    }

    public static TTATSplashAdapter getAdapter(Object o) {
        if (SplashLoadHelper.flag() >= 0) {
            return ((TTATSplashAdapter$2) o).adapter;
        }
        return null;
    }

    /**
     * Both arguments are cast to String. Nothing is reported when the flag check fails.
     */
    public static void notifyLoadFail(Object o, Object errorCode, Object errorMessage) {
        if (DirectlyState.flag() > 0) {
            ((ATBaseAdAdapter) o).notifyATLoadFail((String) errorCode, (String) errorMessage);
        }
    }

    public static AdSlot.Builder getSlotBuilder(Object o) {
        if (DirectlyFlags.flag() > 0) {
            return ((TTATSplashAdapter$2) o).slotBuilder;
        }
        return null;
    }

    @Override
    public final void run() {
        // Any Exception from building the slot or starting the load becomes a load failure, with
        // the unknown-error code and the exception's message, so none escapes run().
        try {
            AdSlot slot = AdxUtils.buildSlot(getSlotBuilder(this));
            SplashLoadHelper.loadSplashAd(getAdNative(this), slot, new TTATSplashAdapter$2$1(this), timeoutOf(getAdapter(this)));
        } catch (Exception e) {
            notifyLoadFail(getAdapter(this), OnlineApiErrors.unknownError(), AdxUtils.errorMessage(e));
        }
    }
}
