package com.anythink.network.onlineapi;

import com.anythink.basead.c.AdError2;
import com.anythink.basead.e.CustomAdLoadListener;
import com.anythink.core.api.ErrorCode;
import com.anythink.core.common.f.TrackingInfo;
import com.anythink.network.directly.DirectlyCallbackHelper;

/**
 * Forwards ad events from the loader to the splash adapter's event listener; every callback is a
 * no-op when no listener is set.
 */
final class OnlineApiATSplashAdapter$2 implements CustomAdLoadListener {
    // Encoded error code, decoded at runtime
    private static final short[] shortValues = {2554, 2558, 2558, 2552};
    final OnlineApiATSplashAdapter adapter;

    OnlineApiATSplashAdapter$2(OnlineApiATSplashAdapter onlineApiATSplashAdapter) {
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
