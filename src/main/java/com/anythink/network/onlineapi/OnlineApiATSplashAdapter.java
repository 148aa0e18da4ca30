package com.anythink.network.onlineapi;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.basead.d.b_2;
import com.anythink.basead.d.c_2;
import com.anythink.basead.d.g_2;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.j_2;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import java.util.Map;

/**
 * Splash adapter: loads the host's own splash ad from the offer in the server extras and shows it
 * in the host's container, passing its events on to the host's listeners.
 */
public class OnlineApiATSplashAdapter extends CustomSplashAdapter {
    /** The splash ad. */
    g_2 splashAd;
    j_2 offer;
    /** The network info map of the loaded ad. */
    Map<String, Object> networkInfoMap;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        offer = (j_2) serverExtras.get(OnlineApiATRewardedVideoAdapter.offerKey());
        splashAd = new g_2(context, b_2.a_2.ONLINE_API_OFFER_REQUEST_TYPE, offer);
        splashAd.a(new OnlineApiATSplashAdapter$1(this));
        splashAd.a(new c_2.a_2().a());
    }

    @Override
    public boolean isAdReady() {
        return splashAd != null && splashAd.c();
    }

    /** Shows through the ad, which reports a show failure itself when it is not loaded. */
    @Override
    public void show(Activity activity, ViewGroup container) {
        if (splashAd != null) {
            splashAd.a(new OnlineApiATSplashAdapter$2(this));
            splashAd.a(activity, container);
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return networkInfoMap;
    }

    @Override
    public void destory() {
        if (splashAd != null) {
            splashAd.release();
            splashAd = null;
        }
    }

    @Override
    public String getNetworkName() {
        return MapWriter.defaultString();
    }

    @Override
    public String getNetworkPlacementId() {
        return offer == null ? null : offer.placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return MapWriter.defaultString();
    }

    static ATCustomLoadListener getLoadListener(OnlineApiATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomSplashEventListener getEventListener(OnlineApiATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }
}
