/*
 * Adapts the GDT SDK's rewarded video and full-screen interstitial to the mediation rewarded-video
 * API. loadCustomNetworkAd reads the unit id and unit type from the server extras, then
 * initializes the SDK with a GDTInitCallback holding this adapter. The static startLoad builds one
 * of the two SDK ads, chosen by unitType, and starts its load. A bidding request sets the bidding
 * flag first, which changes how startLoad wires listeners. Readiness, showing and teardown check
 * the rewarded ad before the interstitial.
 */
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
    RewardVideoAD rewardVideoAD;
    /** The full-screen interstitial (UnifiedInterstitialAD path). */
    UnifiedInterstitialAD interstitialAD;
    /** The loaded ad's extra data and the reward data. */
    Map extras;
    /** A bidding load: the result goes to the bidding listener, and the confirm listener is set once the ad is received. */
    boolean bidding;
    /**
     * Read from the server extras, then passed to the SDK ad constructors and reported as the
     * network placement id.
     */
    String unitId;
    /**
     * Only UNIT_TYPE_FULL_SCREEN selects the interstitial path.
     */
    int unitType;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        unitId = ATInitMediation.getStringFromMap(serverExtras, GDTATInitManager.UNIT_ID);
        // With the default of 0, a missing key or any value other than 2 loads a rewarded video.
        unitType = ATInitMediation.getIntFromMap(serverExtras, GDTATInitManager.UNIT_TYPE, 0);
        // Both fields above must be set before init, because startLoad reads them from the
        // adapter.
        GDTATInitManager.getInstance().initSDK(context, serverExtras, new GDTInitCallback(this, context, serverExtras));
    }

    /** Starts the SDK load once the network is initialized. */
    static void startLoad(GDTATRewardedVideoAdapter adapter, Context context, Map serverExtras) {
        if (adapter.unitType == UNIT_TYPE_FULL_SCREEN) {
            GDTATFullScreenVideoListener listener = new GDTATFullScreenVideoListener(adapter);
            adapter.interstitialAD = new UnifiedInterstitialAD(context, adapter.unitId, listener);
            OpaqueFlagHelper.setMediaListener(adapter.interstitialAD, new GDTATFullScreenMediaListener(adapter));
            // Non-bidding loads attach the download-confirm listener here, before loading.
            if (!adapter.bidding) {
                PangleAdHelper.setDownloadConfirmListener(adapter.interstitialAD, new GDTFullScreenDownloadConfirmListener(listener));
            }
            // The media listener and the optional confirm listener are attached before the load
            // call.
            OpaqueFlagHelper.loadAd(adapter.interstitialAD);
        } else {
            GDTATRewardVideoListener listener = new GDTATRewardVideoListener(adapter);
            adapter.rewardVideoAD = new RewardVideoAD(context, adapter.unitId, listener);
            if (!adapter.bidding) {
                PangleAdHelper.setDownloadConfirmListener(adapter.rewardVideoAD, new GDTRewardVideoDownloadConfirmListener(listener));
            }
            adapter.rewardVideoAD.loadAD();
        }
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        // The listener and flag must be set before the load starts, so that startLoad skips the
        // confirm listener on this path.
        mBiddingListener = biddingListener;
        bidding = true;
        OpaqueFlagHelper.loadGdtRewardedAd(this, context, serverExtras, localExtras);
        return true;
    }

    @Override
    public boolean isAdReady() {
        // When rewardVideoAD is non-null, its validity alone decides, and the interstitial is not
        // consulted.
        return rewardVideoAD != null ? rewardVideoAD.isValid() : interstitialAD != null && interstitialAD.isValid();
    }

    @Override
    public void show(Activity activity) {
        // Unlike isAdReady, an invalid rewarded ad falls through to the interstitial check, and
        // nothing is shown if neither ad is valid.
        if (rewardVideoAD != null && rewardVideoAD.isValid()) {
            rewardVideoAD.showAD(activity);
        } else if (interstitialAD != null && interstitialAD.isValid()) {
            interstitialAD.show(activity);
        }
    }

    @Override
    public void destory() {
        // Both ads are released and nulled, so isAdReady then returns false and a second call does
        // nothing.
        if (rewardVideoAD != null) {
            rewardVideoAD.destroy();
            rewardVideoAD = null;
        }
        if (interstitialAD != null) {
            // The interstitial is torn down through the helper rather than by a direct call on the
            // ad.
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

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        // May be null, because this class never assigns extras itself.
        return extras;
    }

    /**
     * These static accessors let other code in the package read the adapter's inherited listeners
     * and state.
     */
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
