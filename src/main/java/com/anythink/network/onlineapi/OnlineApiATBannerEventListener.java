/*
 * Relays base-ad events for an online-API banner to the banner listener that the owning adapter
 * exposes through a static accessor, so a listener that is absent or set later is simply fetched
 * on each event. A click also hands its integer argument to the adapter's tracking info before the
 * listener hears of it.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.e.a_2;
import com.anythink.core.common.f.e_2;

final class OnlineApiATBannerEventListener implements a_2 {
    final OnlineApiATBannerAdapter adapter;

    OnlineApiATBannerEventListener(OnlineApiATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdClick(int i) {
        // Tracking info may be null; the click still reaches the listener then.
        e_2 trackingInfo = adapter.getTrackingInfo();
        if (trackingInfo != null) {
            trackingInfo.x(i);
        }
        // The accessor is called twice, so a listener cleared between the calls could still be
        // dereferenced.
        if (OnlineApiATBannerAdapter.getBannerListener(adapter) != null) {
            OnlineApiATBannerAdapter.getBannerListener(adapter).onBannerAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        if (OnlineApiATBannerAdapter.getBannerListener(adapter) != null) {
            OnlineApiATBannerAdapter.getBannerListener(adapter).onBannerAdClose();
        }
    }

    @Override
    public final void onAdShow() {
        if (OnlineApiATBannerAdapter.getBannerListener(adapter) != null) {
            OnlineApiATBannerAdapter.getBannerListener(adapter).onBannerAdShow();
        }
    }

    @Override
    public final void onDeeplinkCallback(boolean flag) {
        if (OnlineApiATBannerAdapter.getBannerListener(adapter) != null) {
            OnlineApiATBannerAdapter.getBannerListener(adapter).onDeeplinkCallback(flag);
        }
    }

    @Override
    public final void onShowFailed(com.anythink.basead.c.e_2 adError) {
    }
}
