package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.network.pangle.PangleAdHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.Map;

public class GDTATRewardedVideoAdapter extends CustomRewardVideoAdapter {
    /** The unit type that loads a full-screen interstitial instead of a rewarded video. */
    static final int UNIT_TYPE_FULL_SCREEN = 2;

    /** The rewarded video (RewardVideoAD path). */
    RewardVideoAD a;
    /** The full-screen interstitial (UnifiedInterstitialAD path). */
    UnifiedInterstitialAD b;
    /** The loaded ad's extra data and the reward data. */
    Map extras;
    /** A bidding load: the result goes to the bidding listener, and the confirm listener is set once the ad is received. */
    boolean bidding;
    String unitId;
    int unitType;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        unitId = ATInitMediation.getStringFromMap(serverExtras, GDTATInitManager.UNIT_ID);
        unitType = ATInitMediation.getIntFromMap(serverExtras, GDTATInitManager.UNIT_TYPE, 0);
        GDTATInitManager.getInstance().initSDK(context, serverExtras, new GDTInitCallback(this, context, serverExtras));
    }

    /** Starts the SDK load once the network is initialized. */
    static void startLoad(GDTATRewardedVideoAdapter adapter, Context context, Map serverExtras) {
        if (adapter.unitType == UNIT_TYPE_FULL_SCREEN) {
            GDTATRewardedVideoAdapter$3 listener = new GDTATRewardedVideoAdapter$3(adapter);
            adapter.b = new UnifiedInterstitialAD(context, adapter.unitId, listener);
            OpaqueFlagHelper.setMediaListener(adapter.b, new GDTATRewardedVideoAdapter$4(adapter));
            if (!adapter.bidding) {
                PangleAdHelper.setDownloadConfirmListener(adapter.b, new GDTDownloadConfirmListener3(listener));
            }
            OpaqueFlagHelper.loadAd(adapter.b);
        } else {
            GDTATRewardedVideoAdapter$2 listener = new GDTATRewardedVideoAdapter$2(adapter);
            adapter.a = new RewardVideoAD(context, adapter.unitId, listener);
            if (!adapter.bidding) {
                PangleAdHelper.setDownloadConfirmListener(adapter.a, new GDTDownloadConfirmListener2(listener));
            }
            adapter.a.loadAD();
        }
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        mBiddingListener = biddingListener;
        bidding = true;
        OpaqueFlagHelper.loadGdtRewardedAd(this, context, serverExtras, localExtras);
        return true;
    }

    @Override
    public boolean isAdReady() {
        return a != null ? a.isValid() : b != null && b.isValid();
    }

    @Override
    public void show(Activity activity) {
        if (a != null && a.isValid()) {
            a.showAD(activity);
        } else if (b != null && b.isValid()) {
            b.show(activity);
        }
    }

    @Override
    public void destory() {
        if (a != null) {
            a.destroy();
            a = null;
        }
        if (b != null) {
            PangleAdHelper.destroyInterstitial(b);
            b = null;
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

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return extras;
    }

    static ATCustomLoadListener getLoadListener(GDTATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomRewardedVideoEventListener getRewardedVideoEventListener(GDTATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static Map getExtras(GDTATRewardedVideoAdapter adapter) {
        return adapter.extras;
    }

    static boolean isBidding(GDTATRewardedVideoAdapter adapter) {
        return adapter.bidding;
    }
}
