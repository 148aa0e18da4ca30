package com.anythink.network.adx;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.basead.d.b_2;
import com.anythink.basead.d.c_2;
import com.anythink.basead.d.g_2;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.j_2;
import com.anythink.network.gdt.OpaqueFlagHelper;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import java.util.Map;

/** Splash adapter: loads the host's own splash ad from the offer in the server extras. */
public class AdxATSplashAdapter extends CustomSplashAdapter {
    /** The splash ad. */
    g_2 a;
    j_2 offer;
    /** The network info map of the loaded ad. */
    Map<String, Object> c;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        offer = (j_2) serverExtras.get(AdxATInitManager.OFFER);
        a = new g_2(context, b_2.a_2.ONLINE_API_OFFER_REQUEST_TYPE, offer);
        a.a(new AdxATSplashAdapter$1(this));
        a.a(new c_2.a_2().a());
    }

    @Override
    public boolean isAdReady() {
        return a != null && a.c();
    }

    /** Shows through the ad, which reports a show failure itself when it is not loaded. */
    @Override
    public void show(Activity activity, ViewGroup container) {
        if (a != null) {
            a.a(new AdxATSplashListener(this, a.getAdPayload()));
            a.a(activity, container);
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return c;
    }

    @Override
    public void destory() {
        if (a != null) {
            a.release();
            a = null;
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

    static ATCustomLoadListener getLoadListener(AdxATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomSplashEventListener getListener(AdxATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }
}
