package com.anythink.network.adx;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.d.AdBridge;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.c_2;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.j_2;
import com.anythink.network.gdt.OpaqueFlagHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

import java.util.HashMap;
import java.util.Map;

/** Rewarded-video adapter: loads the host's own rewarded ad from the offer in the server extras. */
public class AdxATRewardedVideoAdapter extends CustomRewardVideoAdapter {
    AdBridge adInfoReader;
    j_2 offer;
    Map<String, Object> infoMap;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        offer = (j_2) serverExtras.get(AdxATInitManager.OFFER);
        adInfoReader = new AdBridge(context, b_2.a_2.ONLINE_API_OFFER_REQUEST_TYPE, offer);
        adInfoReader.setLoadCallback(new AdxATRewardedVideoAdapter$2(this));
        adInfoReader.a(new c_2.a_2().a());
    }

    @Override
    public boolean isAdReady() {
        return adInfoReader != null && adInfoReader.c();
    }

    /** Shows through the ad, which reports a show failure itself when it is not loaded. */
    @Override
    public void show(Activity activity) {
        if (adInfoReader != null) {
            adInfoReader.a(new AdxATRewardedVideoAdapter$1(this, adInfoReader.getAdPayload()));
            adInfoReader.a(activity, new HashMap<String, Object>());
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return infoMap;
    }

    @Override
    public void destory() {
        if (adInfoReader != null) {
            adInfoReader.release();
            adInfoReader = null;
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

    static ATCustomLoadListener getListener(AdxATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomRewardedVideoEventListener getEventListener(AdxATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }
}
