package com.anythink.network.adx;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.d.b_2;
import com.anythink.basead.d.c_2;
import com.anythink.basead.d.d_2;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.j_2;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.gdt.OpaqueFlagHelper;

import java.util.HashMap;
import java.util.Map;

/** Interstitial adapter: loads the host's own interstitial ad from the offer in the server extras. */
public class AdxATInterstitialAdapter extends CustomInterstitialAdapter {
    d_2 adLoader;
    j_2 offer;
    Map<String, Object> extras;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        offer = (j_2) serverExtras.get(AdxATInitManager.OFFER);
        adLoader = new d_2(context, b_2.a_2.ONLINE_API_OFFER_REQUEST_TYPE, offer);
        adLoader.setLoadCallback(new AdxATInterstitialLoadCallback(this));
        adLoader.a(new c_2.a_2().a());
    }

    @Override
    public boolean isAdReady() {
        return adLoader != null && adLoader.c();
    }

    /** Shows through the ad, which reports a show failure itself when it is not loaded. */
    @Override
    public void show(Activity activity) {
        if (adLoader != null) {
            adLoader.a(new AdxATInterstitialAdapter$1(this, adLoader.getAdPayload()));
            adLoader.a(activity, new HashMap<String, Object>());
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return extras;
    }

    @Override
    public void destory() {
        if (adLoader != null) {
            adLoader.b();
            adLoader = null;
        }
    }

    @Override
    public String getNetworkName() {
        return OpaqueFlagHelper.adxManager().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return offer == null ? null : offer.placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return OpaqueFlagHelper.adxManager().getNetworkVersion();
    }

    static ATCustomLoadListener getLoadListener(AdxATInterstitialAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomInterstitialEventListener getListener(AdxATInterstitialAdapter adapter) {
        return adapter.mImpressListener;
    }
}
