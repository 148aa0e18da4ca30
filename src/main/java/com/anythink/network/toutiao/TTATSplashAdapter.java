package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.ATInitMediation;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.gdt.OpaqueFlagHelper;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEyeAd;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.util.Map;

/**
 * Splash: init ($1), load ($2 with $2$1), show with the splash listener ($5), the click-eye
 * listener ($3, which makes the TTATSplashEyeAd) and the download listener ($4).
 */
public class TTATSplashAdapter extends CustomSplashAdapter {
    String slotId;
    CSJSplashAd splashAd;
    Map<String, Object> mediaExtraInfoMap;
    boolean isBidding;
    boolean splashEyeReady;
    View splashView;
    TTATSplashEyeAd splashEyeAd;
    boolean downloadStarted;
    /** The load timeout in milliseconds handed to the SDK; no key in this tree sets it. */
    int fetchAdTimeout = 5000;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // The slot id sits under the same key that TTATAdapter.parseParams reads.
        slotId = ATInitMediation.getStringFromMap(serverExtras, AdxClassNames.decodeText(TTATAdapter.getEncodedValues(), 52, 7, 1880));
        if (TextUtils.isEmpty(slotId)) {
            notifyATLoadFail(MapWriter.getErrorCode(), MapWriter.decodeText(TTATAdapter.getEncodedValues(), 87, 27, 581));
            return;
        }
        PangleAdHelper.getInitManager().initSDK(context, serverExtras, new TTATSplashAdapter$1(this, context, serverExtras, localExtras));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        isBidding = true;
        mBiddingListener = biddingListener;
        loadCustomNetworkAd(context, serverExtras, localExtras);
        return true;
    }

    @Override
    public boolean isAdReady() {
        return splashAd != null;
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        if (splashAd == null || container == null) return;
        splashAd.setSplashAdListener(new TTATSplashAdapter$5(this));
        splashAd.setSplashClickEyeListener(new TTATSplashAdapter$3(this));
        splashAd.setDownloadListener(new TTATSplashAdapter$4(this));
        splashView = splashAd.getSplashView();
        splashAd.showSplashView(container);
    }

    @Override
    public CustomSplashEyeAd getSplashEyeAd() {
        return splashEyeAd;
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return mediaExtraInfoMap;
    }

    @Override
    public void destory() {
        splashAd = null;
        splashView = null;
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

    static Map getMediaExtraInfoMap(TTATSplashAdapter adapter) {
        return adapter.mediaExtraInfoMap;
    }

    static ATCustomLoadListener getLoadListener(TTATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomSplashEventListener getSplashListener(TTATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static int getTimeout(TTATSplashAdapter adapter) {
        return adapter.fetchAdTimeout;
    }

    static ATEventInterface getEventInterface(TTATSplashAdapter adapter) {
        return adapter.mDownloadListener;
    }

    static boolean isActive(TTATSplashAdapter adapter) {
        return adapter.downloadStarted;
    }

    /** Marks the download as started, so later progress is reported as updates. */
    static boolean isReady(TTATSplashAdapter adapter) {
        return adapter.downloadStarted = true;
    }

    static void startLoad(TTATSplashAdapter adapter, Context context, Map serverExtras, Map localExtras) {
        TTATCustomAdSlotBuilder builder = new TTATCustomAdSlotBuilder(adapter.slotId, localExtras, serverExtras);
        DisplayMetrics metrics = PangleAdHelper.getDisplayMetrics(context.getResources());
        builder.setImageAcceptedSize(PangleAdHelper.getWidthPixels(metrics), OpaqueFlagHelper.heightPixels(metrics));
        new TTATSplashAdapter$2(adapter, builder, PangleAdHelper.getAdManager().createAdNative(context)).run();
    }
}
