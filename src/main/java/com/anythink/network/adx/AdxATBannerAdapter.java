package com.anythink.network.adx;

import android.content.Context;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.d.AdInfoReader;
import com.anythink.basead.d.AdRequest;
import com.anythink.basead.d.AdViewHolder;
import com.anythink.basead.d.CustomAdLoadListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.OfferInfo;
import com.anythink.network.gdt.OpaqueFlagHelper;

import java.util.Map;

/** Banner adapter: loads the host's own banner ad from the offer in the server extras. */
public class AdxATBannerAdapter extends CustomBannerAdapter {
    CustomAdLoadListener bannerAd;
    OfferInfo offer;
    View adView;
    Map<String, Object> adInfoMap;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        offer = (OfferInfo) serverExtras.get(AdxATInitManager.OFFER);
        bannerAd = new CustomAdLoadListener(context, AdInfoReader.RequestType.ONLINE_API_OFFER_REQUEST_TYPE, offer);
        bannerAd.setLoadCallback(new AdxATBannerAdapter$1(this));
        bannerAd.load(new AdRequest.Builder().build());
    }

    @Override
    public View getBannerView() {
        return adView;
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return adInfoMap;
    }

    @Override
    public void destory() {
        adView = null;
        if (bannerAd != null) {
            bannerAd.release();
            bannerAd = null;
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

    static AdViewHolder getBannerAd(AdxATBannerAdapter adapter) {
        return adapter.bannerAd;
    }

    static View getAdView(AdxATBannerAdapter adapter) {
        return adapter.adView;
    }

    static ATCustomLoadListener getLoadListener(AdxATBannerAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomBannerEventListener getEventListener(AdxATBannerAdapter adapter) {
        return adapter.mImpressionEventListener;
    }
}
