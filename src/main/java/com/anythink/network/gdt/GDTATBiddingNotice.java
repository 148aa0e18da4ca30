package com.anythink.network.gdt;

import com.anythink.core.api.ATBiddingNotice;
import com.anythink.network.pangle.PangleAdHelper;

import java.util.HashMap;
import java.util.Map;

/** The bid notice of one network ad (a native ad wrapper, a banner view or a full-screen ad). */
public class GDTATBiddingNotice implements ATBiddingNotice {
    final Object ad;

    GDTATBiddingNotice(Object ad) {
        this.ad = ad;
    }

    /** The SDK's ad under the wrapped one: a native wrapper's ad data or express view, else the ad itself. */
    private Object networkAd() {
        if (ad instanceof GDTATNativeAd) return ((GDTATNativeAd) ad).nativeAdData;
        return ad instanceof GDTATNativeExpressAd ? ((GDTATNativeExpressAd) ad).expressView : ad;
    }

    @Override
    public void notifyBidWin(double price) {
        Map<String, Object> notice = new HashMap<>();
        PangleAdHelper.putIfEnabled(notice, "price", price);
        PangleAdHelper.sendWinNotification(networkAd(), notice);
    }

    @Override
    public void notifyBidLoss(String lossCode, double winPrice) {
        Map<String, Object> notice = new HashMap<>();
        PangleAdHelper.putIfEnabled(notice, "price", winPrice);
        PangleAdHelper.putIfEnabled(notice, "reason", lossCode);
        OpaqueFlagHelper.sendLoss(networkAd(), notice);
    }
}
