/*
 * Loads and shows a full-screen video interstitial through the ad SDK. A normal load and a bidding
 * request both go through loadCustomNetworkAd, which checks the slot id and then starts SDK init.
 * The init callback's success path calls startLoad, which runs the load task. The package's
 * callback classes read and update this adapter's state through the static accessors, including
 * the loaded ad, the info maps, the listeners and the download-started flag. show does nothing
 * until fullScreenVideoAd has been set.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.ATInitMediation;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.gdt.OpaqueFlagHelper;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTInteractionAd;

import java.util.Map;

/**
 * Full-screen video interstitial: init (TTATInterstitialInitCallback), load
 * (TTATInterstitialLoadTask with FullScreenVideoListener), show with AdInteractionListener and the
 * download listener (TTATInterstitialDownloadListener). The interaction-ad fields serve
 * TTATInterstitialAdListener and TTATInterstitialInteractionListener, an older path that no load
 * in this tree starts.
 */
public class TTATInterstitialAdapter extends CustomInterstitialAdapter {
    String placementId;
    int slotMode;
    final TTAdNative.FullScreenVideoAdListener fullScreenVideoAdListener = new FullScreenVideoListener(this);
    TTFullScreenVideoAd fullScreenVideoAd;
    Map<String, Object> extraInfoMap;
    boolean isBiddingRequest;
    /**
     * Set through markDownloadStarted on the first progress callback. destory does not reset it,
     * so a reused adapter reports later progress as updates.
     */
    boolean downloadStarted;
    TTInteractionAd interactionAd;
    Map<String, Object> extras;
    boolean done;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // The slot id sits under the same key that TTATAdapter.parseParams reads.
        placementId = ATInitMediation.getStringFromMap(serverExtras, AdxClassNames.decodeText(TTATAdapter.getEncodedValues(), 52, 7, 1880));
        // A null or empty slot id fails the load at once, and no SDK init is started.
        if (TextUtils.isEmpty(placementId)) {
            notifyATLoadFail(MapWriter.getErrorCode(), MapWriter.decodeText(TTATAdapter.getEncodedValues(), 87, 27, 581));
            return;
        }
        PangleAdHelper.getInitManager().initSDK(context, serverExtras, new TTATInterstitialInitCallback(this, context, serverExtras, localExtras));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        // The flag and listener are stored before the shared load path runs, so they are already
        // set when the later callbacks fire.
        isBiddingRequest = true;
        mBiddingListener = biddingListener;
        loadCustomNetworkAd(context, serverExtras, localExtras);
        // Returns true even when the load fails straight away; that failure is reported through
        // notifyATLoadFail instead.
        return true;
    }

    @Override
    public boolean isAdReady() {
        // fullScreenVideoAd is assigned by the package's load callbacks, not in this class, and
        // destory clears it. Readiness is therefore false before a successful load and after
        // destory.
        return fullScreenVideoAd != null;
    }

    @Override
    public void show(Activity activity) {
        if (fullScreenVideoAd == null) return;
        // The listeners are attached just before showing, so events from this showing reach the
        // adapter. Each call to show creates fresh listener instances.
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new AdInteractionListener(this));
        fullScreenVideoAd.setDownloadListener(new TTATInterstitialDownloadListener(this));
        fullScreenVideoAd.showFullScreenVideoAd(activity);
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return extraInfoMap;
    }

    @Override
    public void destory() {
        // Only the two ad references are cleared here; placementId, extraInfoMap and extras keep
        // their values.
        fullScreenVideoAd = null;
        interactionAd = null;
    }

    @Override
    public String getNetworkName() {
        return PangleAdHelper.getInitManager().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return OpaqueFlagHelper.networkVersion();
    }

    /**
     * These accessors let the package's callback classes reach adapter state without holding any
     * reference other than the adapter itself.
     */
    static ATCustomLoadListener getLoadListener(TTATInterstitialAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomInterstitialEventListener getEventListener(TTATInterstitialAdapter adapter) {
        return adapter.mImpressListener;
    }

    static TTFullScreenVideoAd getFullScreenVideoAd(TTATInterstitialAdapter adapter) {
        return adapter.fullScreenVideoAd;
    }

    static Map getExtraInfoMap(TTATInterstitialAdapter adapter) {
        return adapter.extraInfoMap;
    }

    static TTInteractionAd getInteractionAd(TTATInterstitialAdapter adapter) {
        return adapter.interactionAd;
    }

    static Map getExtras(TTATInterstitialAdapter adapter) {
        return adapter.extras;
    }

    static ATEventInterface accessDownloadListener(TTATInterstitialAdapter adapter) {
        return adapter.mDownloadListener;
    }

    static boolean hasDownloadStarted(TTATInterstitialAdapter adapter) {
        return adapter.downloadStarted;
    }

    /** Marks the download as started, so later progress is reported as updates. */
    static boolean markDownloadStarted(TTATInterstitialAdapter adapter) {
        // The assignment expression's value is returned, so this always returns true.
        return adapter.downloadStarted = true;
    }

    /** A skip has no host event of its own; the close follows. */
    static int onVideoSkipped(TTATInterstitialAdapter adapter) {
        return 0;
    }

    static void startLoad(TTATInterstitialAdapter adapter, Context context, Map serverExtras, Map localExtras) {
        // run() is called directly, so the load task runs on whatever thread delivered the init
        // success.
        new TTATInterstitialLoadTask(adapter, context, serverExtras, localExtras).run();
    }
}
