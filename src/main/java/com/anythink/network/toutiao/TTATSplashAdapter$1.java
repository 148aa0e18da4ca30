/*
 * Serves as the initialization callback for a splash adapter: it keeps the adapter, context and
 * both extras maps given at construction, and once initialization reports back it either starts a
 * load or reports a load failure on the adapter. On success, a mixed-format type of 0 sends the
 * load through a new TTATAdapter via thirdPartyLoad, and any other type goes to the adapter's own
 * splash load. On failure, or if the success path throws, the adapter is told the load failed,
 * with an error code from MapWriter.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;

import java.util.Map;

final class TTATSplashAdapter$1 implements MediationInitCallback {
    final TTATSplashAdapter this$0;
    final Context val$context;
    final Map val$serverExtras;
    final Map val$localExtras;

    /**
     * Captures everything the later load needs, and keeps these references until a callback method
     * runs.
     */
    TTATSplashAdapter$1(TTATSplashAdapter adapter, Context context, Map serverExtras, Map localExtras) {
        this.this$0 = adapter;
        this.val$context = context;
        this.val$serverExtras = serverExtras;
        this.val$localExtras = localExtras;
    }

    @Override
    public final void onSuccess() {
        try {
            // getMixedFormatType returns 0 when its guard check fails, so a failed guard also
            // sends control to the third-party branch.
            if (getMixedFormatType(getAdapter(this)) == 0) {
                callThirdPartyLoad(getAdapter(this), new TTATAdapter(), getContext(this), getServerExtras(this), getLocalExtras(this));
            } else {
                loadSplash(getAdapter(this), getContext(this), getServerExtras(this), getLocalExtras(this));
            }

        } catch (Throwable e) {
            // Any Throwable, including a NullPointerException or ClassCastException from a helper
            // that returned null, becomes a load failure instead of leaving the callback.
            notifyLoadFail(getAdapter(this), MapWriter.getErrorCode(), AdxErrorUtil.describeError(e));
        }

    }

    @Override
    public final void onFail(String errorMsg) {
        // The initialization error message is passed on unchanged.
        notifyLoadFail(getAdapter(this), MapWriter.getErrorCode(), errorMsg);
    }

    // Each helper below only acts when its guard check passes; otherwise it returns a default or does nothing.

    public static Map getLocalExtras(Object callback) {
        if (AdxClassNames.getFlagCount() > 0) {
            return ((TTATSplashAdapter$1) callback).val$localExtras;
        }
        return null;
    }

    public static void loadSplash(Object adapter, Object context, Object serverExtras, Object localExtras) {
        if (AdxErrorUtil.getErrorCount() > 0) {
            TTATSplashAdapter.startLoad((TTATSplashAdapter) adapter, (Context) context, (Map) serverExtras, (Map) localExtras);
        }
    }

    public static void callThirdPartyLoad(Object adapter, Object thirdPartyAdapter, Object context, Object serverExtras, Object localExtras) {
        // This check uses a strict "< 0", while getServerExtras uses "<= 0"; with a count of
        // exactly 0 the extras are returned but thirdPartyLoad is not called.
        if (PangleAdHelper.getPangleCount() < 0) {
            ((ATBaseAdAdapter) adapter).thirdPartyLoad((ATBaseAdAdapter) thirdPartyAdapter, (Context) context, (Map) serverExtras, (Map) localExtras);
        }
    }

    public static Map getServerExtras(Object callback) {
        if (PangleAdHelper.getPangleCount() <= 0) {
            return ((TTATSplashAdapter$1) callback).val$serverExtras;
        }
        return null;
    }

    public static Context getContext(Object callback) {
        if (AdxArgChecker.getArgCount() <= 0) {
            return ((TTATSplashAdapter$1) callback).val$context;
        }
        return null;
    }

    public static int getMixedFormatType(Object adapter) {
        if (AdCallBridge.getOpaqueCount() <= 0) {
            return ((ATBaseAdAdapter) adapter).getMixedFormatAdType();
        }
        return 0;
    }

    public static TTATSplashAdapter getAdapter(Object callback) {
        if (AdxClassNames.getFlagCount() > 0) {
            return ((TTATSplashAdapter$1) callback).this$0;
        }
        return null;
    }

    public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMsg) {
        // When the guard check fails, this returns without notifying the adapter.
        if (AdxArgChecker.getArgCount() <= 0) {
            ((ATBaseAdAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
        }
    }
}
