package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.ATInitMediation;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.gdt.OpaqueFlagHelper;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.Map;

/**
 * Rewarded video: init (TTATRewardedVideoAdapterInitCallback), load ($1), show with the play
 * listener ($2), the play-again listener (TTATRewardVideoListener) and the download listener ($6).
 */
public class TTATRewardedVideoAdapter extends CustomRewardVideoAdapter {
    String slotId;
    TTRewardVideoAd rewardVideoAd;
    Map<String, Object> extraMap;
    boolean isBidding;
    boolean rewarded;
    boolean downloadStarted;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // The slot id sits under the same key that TTATAdapter.parseParams reads.
        slotId = ATInitMediation.getStringFromMap(serverExtras, AdxClassNames.decodeText(TTATAdapter.getEncodedValues(), 52, 7, 1880));
        if (TextUtils.isEmpty(slotId)) {
            notifyATLoadFail(MapWriter.getErrorCode(), MapWriter.decodeText(TTATAdapter.getEncodedValues(), 87, 27, 581));
            return;
        }
        PangleAdHelper.getInitManager().initSDK(context, serverExtras, new TTATRewardedVideoAdapterInitCallback(this, context, serverExtras, localExtras));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        isBidding = true;
        mBiddingListener = biddingListener;
        OpaqueFlagHelper.loadTtRewardedAd(this, context, serverExtras, localExtras);
        return true;
    }

    @Override
    public boolean isAdReady() {
        return rewardVideoAd != null;
    }

    @Override
    public void show(Activity activity) {
        if (rewardVideoAd == null) return;
        rewardVideoAd.setRewardAdInteractionListener(new TTATRewardedVideoAdapter$2(this));
        rewardVideoAd.setRewardPlayAgainInteractionListener(new TTATRewardVideoListener(this));
        rewardVideoAd.setDownloadListener(new TTATRewardedVideoAdapter$6(this));
        rewardVideoAd.showRewardVideoAd(activity);
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return extraMap;
    }

    @Override
    public void destory() {
        rewardVideoAd = null;
    }

    @Override
    public String getNetworkName() {
        return PangleAdHelper.getInitManager().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return OpaqueFlagHelper.networkVersion();
    }

    static ATCustomLoadListener getLoadListener(TTATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomRewardedVideoEventListener getEventListener(TTATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static TTRewardVideoAd getRewardVideoAd(TTATRewardedVideoAdapter adapter) {
        return adapter.rewardVideoAd;
    }

    static Map getExtraMap(TTATRewardedVideoAdapter adapter) {
        return adapter.extraMap;
    }

    static String getTag(TTATRewardedVideoAdapter adapter) {
        return PangleAdHelper.getSimpleName(adapter.getClass());
    }

    /** A skip has no host event of its own; the close follows. */
    static int onVideoSkipped(TTATRewardedVideoAdapter adapter) {
        return 0;
    }

    static ATEventInterface getDownloadListener(TTATRewardedVideoAdapter adapter) {
        return adapter.mDownloadListener;
    }

    static boolean hasDownloadStarted(TTATRewardedVideoAdapter adapter) {
        return adapter.downloadStarted;
    }

    /** Marks the download as started, so later progress is reported as updates. */
    static boolean markDownloadStarted(TTATRewardedVideoAdapter adapter) {
        return adapter.downloadStarted = true;
    }

    static void startLoad(TTATRewardedVideoAdapter adapter, Context context, Map serverExtras, Map localExtras) {
        TTATCustomAdSlotBuilder builder = new TTATCustomAdSlotBuilder(adapter.slotId, localExtras, serverExtras);
        PangleAdHelper.getAdManager().createAdNative(context).loadRewardVideoAd(builder.build(), new TTATRewardedVideoAdapter$1(adapter));
    }
}
