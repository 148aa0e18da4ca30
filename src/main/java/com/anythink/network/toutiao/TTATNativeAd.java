package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATEventInterface;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.gdt.OpaqueFlagHelper;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

/** A self-rendered (feed, draw or native) ad: its events go to the host's native and download listeners. */
public class TTATNativeAd extends CustomNativeAd {
    final Context context;
    final String placementId;
    TTNativeAd ttNativeAd;
    /** The feed ad's video handle, told when its video starts (TTATNativeAd$1). */
    TTFeedAd.CustomizeVideo customVideo;
    double videoProgress;
    boolean downloadStarted;

    public TTATNativeAd(Context context, String placementId, TTNativeAd ad, boolean flag, Bitmap bitmap, int iconSize) {
        this.context = context;
        this.placementId = placementId;
        this.ttNativeAd = ad;
        setTitle(ad.getTitle());
        setDescriptionText(ad.getDescription());
        setAdLogo(OpaqueFlagHelper.adLogo(ad));
        setNativeInteractionType(PangleAdHelper.getInteractionType(ad));
        ComplianceInfo compliance = ad.getComplianceInfo();
        if (compliance != null) setAdAppInfo(new TTATDownloadAppInfo(ad, compliance));
        if (ad instanceof TTFeedAd) {
            ((TTFeedAd) ad).setVideoAdListener(new TTATNativeAd$1(this));
            customVideo = OpaqueFlagHelper.customVideo(ad);
        }
        if (ad instanceof TTDrawFeedAd && bitmap != null) PangleAdHelper.setPauseIcon(ad, bitmap, iconSize);
        PangleAdHelper.setDownloadListener(ad, new TTATNativeAdDownloadListener(this));
    }

    static ATEventInterface getEventInterface(TTATNativeAd ad) {
        return ad.mDownloadListener;
    }

    /** Hands the host's views to the SDK; the close view opens the dislike dialog. */
    @Override
    public void prepare(View view, ATNativePrepareInfo info) {
        if (ttNativeAd == null || !(view instanceof ViewGroup)) return;
        List<View> clickViews = info == null ? new ArrayList<>() : new ArrayList<>(info.getClickViewList());
        if (clickViews.isEmpty()) clickViews.add(view);
        if (OpaqueFlagHelper.context(view) instanceof Activity) {
            Activity activity = (Activity) OpaqueFlagHelper.context(view);
            OpaqueFlagHelper.setActivity(ttNativeAd, activity);
            if (info != null && info.getCloseView() != null) info.getCloseView().setOnClickListener(new TTATNativeAd$3(this, activity));
        }
        OpaqueFlagHelper.registerView(ttNativeAd, view, clickViews, clickViews, new Interaction());
    }

    @Override
    public void destroy() {
        if (ttNativeAd != null) PangleAdHelper.setDownloadListener(ttNativeAd, null);
        ttNativeAd = null;
    }

    private final class Interaction implements TTNativeAd.AdInteractionListener {
        @Override
        public void onAdClicked(View view, TTNativeAd ad) {
            notifyAdClicked();
        }

        @Override
        public void onAdShow(TTNativeAd ad) {
            notifyAdImpression();
        }
    }
}
