package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATEventInterface;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.gdt.OpaqueFlagHelper;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/** A rendered template ad: its view is the media view; its events go to the host's listeners. */
public class TTATNativeExpressAd extends CustomNativeAd {
    final Context context;
    final String placementId;
    final boolean enabled;
    final boolean drawAd;
    TTNativeExpressAd expressAd;
    double videoDuration;
    boolean downloadStarted;
    boolean adData;

    public TTATNativeExpressAd(Context context, String placementId, TTNativeExpressAd ad, boolean enabled, boolean drawAd) {
        this.context = context;
        this.placementId = placementId;
        this.enabled = enabled;
        this.drawAd = drawAd;
        this.expressAd = ad;
        setNativeInteractionType(OpaqueFlagHelper.interactionType(ad));
        ad.setExpressInteractionListener(new TTATNativeExpressAd$4(this));
        ad.setVideoAdListener(new TTATNativeExpressAd$1(this));
        ad.setDownloadListener(new TTATNativeExpressAdDownloadListener(this));
        if (context instanceof Activity) ad.setDislikeCallback((Activity) context, new TTATNativeExpressAd$3(this));
    }

    static String getAdTag() {
        return PangleAdHelper.getSimpleName(TTATNativeExpressAd.class);
    }

    static ATEventInterface getEventInterface(TTATNativeExpressAd ad) {
        return ad.mDownloadListener;
    }

    public void setAdData(boolean filled) {
        adData = filled;
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    @Override
    public View getAdMediaView(Object... args) {
        return expressAd == null ? null : PangleAdHelper.getExpressAdView(expressAd);
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo info) {
        if (expressAd != null && view != null && OpaqueFlagHelper.context(view) instanceof Activity)
            expressAd.setDislikeCallback((Activity) OpaqueFlagHelper.context(view), new TTATNativeExpressAd$3(this));
    }

    @Override
    public void destroy() {
        if (expressAd != null) PangleAdHelper.destroyExpressAd(expressAd);
        expressAd = null;
    }
}
