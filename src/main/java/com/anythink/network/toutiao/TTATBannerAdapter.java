/*
 * Loads and serves an express banner through the mediation banner API. A normal load reads the
 * slot id from the server extras and fails at once if it is empty. Otherwise it starts SDK init
 * with a TTATBannerInitCallback, whose success path calls startLoad. A bidding request sets the
 * bidding flag, keeps the bidding listener and hands the load to OpaqueFlagHelper. The express ad,
 * view and extra map in the fields are what getBannerView, getNetworkInfoMap and destory return or
 * release, and the static accessors let the callback classes read them.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.gdt.OpaqueFlagHelper;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Map;

/**
 * Express banner: init (TTATBannerInitCallback), load (TTATBannerLoadTask with
 * TTATBannerLoadListener), render and events (TTATBannerInteractionListener), close by dislike
 * (TTATBannerDislikeCallback).
 */
public class TTATBannerAdapter extends CustomBannerAdapter {
    /**
     * Also returned by getNetworkPlacementId, so that call returns null until a load has read the
     * slot id.
     */
    String slotId;
    Context context;
    TTNativeExpressAd nativeExpressAd;
    int interval;
    View renderView;
    boolean rendered;
    Map<String, Object> extraMap;
    boolean isBidding;
    int bannerWidth;
    int bannerHeight;
    /**
     * Built with this adapter, so each adapter instance has its own load listener.
     */
    final TTAdNative.NativeExpressAdListener expressAdListener = new TTATBannerLoadListener(this);

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // The slot id sits under the same key that TTATAdapter.parseParams reads.
        slotId = ATInitMediation.getStringFromMap(serverExtras, AdxClassNames.decodeText(TTATAdapter.getEncodedValues(), 52, 7, 1880));
        // TextUtils.isEmpty treats null and empty alike, so a missing key also fails here before
        // any init starts.
        if (TextUtils.isEmpty(slotId)) {
            notifyATLoadFail(MapWriter.getErrorCode(), MapWriter.decodeText(TTATAdapter.getEncodedValues(), 87, 27, 581));
            return;
        }
        // The context is stored only after the slot id check passes.
        this.context = context;
        PangleAdHelper.getInitManager().initSDK(context, serverExtras, new TTATBannerInitCallback(this, context, serverExtras, localExtras));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        // The flag and listener are set before the load starts, so they are already in place when
        // its callbacks run.
        isBidding = true;
        mBiddingListener = biddingListener;
        OpaqueFlagHelper.loadTtBannerAd(this, context, serverExtras, localExtras);
        return true;
    }

    @Override
    public View getBannerView() {
        return renderView;
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return extraMap;
    }

    @Override
    public void destory() {
        // The null check lets destory run twice or before any load; clearing both fields drops the
        // ad and view references.
        if (nativeExpressAd != null) {
            PangleAdHelper.destroyExpressAd(nativeExpressAd);
            nativeExpressAd = null;
        }
        renderView = null;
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

    /**
     * Each accessor reads the field at call time, so it can return null before a load or after
     * destory.
     */
    static TTNativeExpressAd expressAdOf(TTATBannerAdapter adapter) {
        return adapter.nativeExpressAd;
    }

    static CustomBannerEventListener eventListenerOf(TTATBannerAdapter adapter) {
        return adapter.mImpressionEventListener;
    }

    static Map<String, Object> extraMapOf(TTATBannerAdapter adapter) {
        return adapter.extraMap;
    }

    static ATCustomLoadListener loadListener(TTATBannerAdapter adapter) {
        return adapter.mLoadListener;
    }

    /**
     * Uses the runtime class, so a subclass reports its own simple name.
     */
    static String tagOf(TTATBannerAdapter adapter) {
        return PangleAdHelper.getSimpleName(adapter.getClass());
    }

    /** Binds the dislike dialog to the Activity that shows the banner. */
    static void bindDislike(TTATBannerAdapter adapter, Activity activity, TTNativeExpressAd ad) {
        // A null ad skips binding, and then no dislike callback is registered.
        if (ad != null) ad.setDislikeCallback(activity, new TTATBannerDislikeCallback(adapter));
    }

    static void startLoad(TTATBannerAdapter adapter, Context context, Map serverExtras, Map localExtras) {
        // run is called directly, so the task executes on the calling thread.
        new TTATBannerLoadTask(adapter, serverExtras, localExtras, context).run();
    }

    /** Sets the render and show listener before the ad is rendered. */
    static void setInteractionListener(TTATBannerAdapter adapter) {
        // nativeExpressAd is dereferenced here, so it must already be set; a null ad throws
        // NullPointerException.
        adapter.nativeExpressAd.setExpressInteractionListener(new TTATBannerInteractionListener(adapter));
    }
}
