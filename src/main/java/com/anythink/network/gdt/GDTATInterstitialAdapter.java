package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.pangle.PangleAdHelper;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Map;

public class GDTATInterstitialAdapter extends CustomInterstitialAdapter {
    UnifiedInterstitialAD interstitialAD;
    boolean bidding;
    String unitId;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        unitId = ATInitMediation.getStringFromMap(serverExtras, GDTATInitManager.UNIT_ID);
        GDTATInitManager.getInstance().initSDK(context, serverExtras, new GDTATInterstitialAdapter$2(this, context, localExtras, serverExtras));
    }

    /** Starts the SDK load once the network is initialized. */
    static void startLoad(GDTATInterstitialAdapter adapter, Context context, Map localExtras, Map serverExtras) {
        adapter.interstitialAD = new UnifiedInterstitialAD(context, adapter.unitId, new GDTATInterstitialAdapter$1(adapter));
        PangleAdHelper.setInterstitialVideoOption(adapter.interstitialAD, GDTATNativeAd.videoOption(
                ATInitMediation.getIntFromMap(serverExtras, GDTATInitManager.VIDEO_AUTOPLAY, 0),
                ATInitMediation.getIntFromMap(serverExtras, PangleAdHelper.getVideoMutedKey(), 0),
                ATInitMediation.getIntFromMap(serverExtras, GDTATInitManager.VIDEO_DETAIL_PAGE_MUTED, 0)));
        OpaqueFlagHelper.loadAd(adapter.interstitialAD);
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        mBiddingListener = biddingListener;
        bidding = true;
        loadCustomNetworkAd(context, serverExtras, localExtras);
        return true;
    }

    @Override
    public boolean isAdReady() {
        return interstitialAD != null && interstitialAD.isValid();
    }

    @Override
    public void show(Activity activity) {
        if (isAdReady()) {
            interstitialAD.show(activity);
        }
    }

    @Override
    public void destory() {
        if (interstitialAD != null) {
            PangleAdHelper.destroyInterstitial(interstitialAD);
            interstitialAD = null;
        }
    }

    @Override
    public void getBidRequestInfo(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBidRequestInfoListener listener) {
        GDTATInitManager.getInstance().getBidRequestInfo(context, serverExtras, listener);
    }

    @Override
    public String getNetworkName() {
        return GDTATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return unitId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return GDTATInitManager.getInstance().getNetworkVersion();
    }

    static CustomInterstitialEventListener getEventListener(GDTATInterstitialAdapter adapter) {
        return adapter.mImpressListener;
    }
}
