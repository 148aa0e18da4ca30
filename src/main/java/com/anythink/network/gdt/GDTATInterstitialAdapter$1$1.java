package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * Forwards the network's download confirmation prompt to the interstitial event listener, reaching
 * the adapter through the enclosing callback.
 */
final class GDTATInterstitialAdapter$1$1 implements DownloadConfirmListener {
    final GDTATInterstitialAdapter$1 outer;

    GDTATInterstitialAdapter$1$1(GDTATInterstitialAdapter$1 outerCallback) {
        this.outer = outerCallback;
    }

    @Override
    public final void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl, DownloadConfirmCallBack confirmCallBack) {
        // With no event listener the prompt is dropped and confirmCallBack is never handed on.
        if (getListener(getAdapter(getOuter(this))) != null) {
            GDTDownloadFirmInfo info = new GDTDownloadFirmInfo();
            info.appInfoUrl = appInfoUrl;
            info.scenes = scenes;
            // The network's callback travels inside the info object, so whoever handles the
            // listener event receives it with the URL and scene.
            info.confirmCallBack = confirmCallBack;
            // The listener is looked up again here rather than reusing the one checked above.
            notifyDownloadConfirm(getListenerCopy(getAdapter(getOuter(this))), activity, info);
        }
    }

    // Each helper below only acts when its guard value allows it.
    public static GDTATInterstitialAdapter getAdapter(Object callback) {
        if (DirectlyCallbackHelper.guardValue() >= 0) {
            return ((GDTATInterstitialAdapter$1) callback).adapter;
        }
        return null;
    }

    public static void notifyDownloadConfirm(Object listener, Object context, Object confirmInfo) {
        if (DirectlyCallbackHelper.guardValue() >= 0) {
            ((CustomInterstitialEventListener) listener).onDownloadConfirm((Context) context, (ATNetworkConfirmInfo) confirmInfo);
        }
    }

    public static CustomInterstitialEventListener getListener(Object adapter) {
        if (AdxClassNames.flowValue() >= 0) {
            return GDTATInterstitialAdapter.getEventListener((GDTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getListenerCopy(Object adapter) {
        if (DirectlyCallbackHelper.guardValue() >= 0) {
            return GDTATInterstitialAdapter.getEventListener((GDTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static GDTATInterstitialAdapter$1 getOuter(Object listener) {
        if (OpaqueFlagHelper.flagValue() < 0) {
            return ((GDTATInterstitialAdapter$1$1) listener).outer;
        }
        return null;
    }
}
