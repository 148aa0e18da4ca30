package com.anythink.network.onlineapi;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.d.AdBridge;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.c_2;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.j_2;
import com.anythink.network.adx.AdxMapHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Rewarded-video adapter: loads the host's own rewarded ad from the offer in the server extras
 * and plays it, passing its events on to the host's listeners.
 */
public class OnlineApiATRewardedVideoAdapter extends CustomRewardVideoAdapter {
    AdBridge bridge;
    j_2 offer;
    Map<String, Object> adInfo;

    /** The server-extras key of the offer: the one the interstitial adapter reads. */
    static String offerKey() {
        return AdxMapHelper.decode(OnlineApiATInterstitialAdapter.getEncodedKeys(), 15, 13, 1632);
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        offer = (j_2) serverExtras.get(offerKey());
        bridge = new AdBridge(context, b_2.a_2.ONLINE_API_OFFER_REQUEST_TYPE, offer);
        bridge.setLoadCallback(new OnlineApiATRewardedVideoAdapter$2(this));
        bridge.a(new c_2.a_2().a());
    }

    @Override
    public boolean isAdReady() {
        return bridge != null && bridge.c();
    }

    /** Plays through the ad, which reports a show failure itself when it is not loaded. */
    @Override
    public void show(Activity activity) {
        if (bridge != null) {
            bridge.a(new OnlineApiATRewardedVideoAdapter$1(this));
            bridge.a(activity, new HashMap<String, Object>());
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return adInfo;
    }

    @Override
    public void destory() {
        if (bridge != null) {
            bridge.release();
            bridge = null;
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

    static ATCustomLoadListener getListener(OnlineApiATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }
}
