package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATEventInterface;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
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
    double videoProgress;
    boolean downloadStarted;

    public TTATNativeAd(Context context, String placementId, TTNativeAd ad, boolean flag, Bitmap bitmap, int iconSize) {
        this.context = context;
        this.placementId = placementId;
        this.ttNativeAd = ad;
        setTitle(ad.getTitle());
        setDescriptionText(ad.getDescription());
        if (ad instanceof TTFeedAd) ((TTFeedAd) ad).setVideoAdListener(new TTATNativeAd$1(this));
        if (ad instanceof TTDrawFeedAd && bitmap != null) ((TTDrawFeedAd) ad).setPauseIcon(bitmap, iconSize);
        ad.setDownloadListener(new TTATNativeAdDownloadListener(this));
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
        if (view.getContext() instanceof Activity) {
            Activity activity = (Activity) view.getContext();
            ttNativeAd.setActivityForDownloadApp(activity);
            if (info != null && info.getCloseView() != null) info.getCloseView().setOnClickListener(new TTATNativeAd$3(this, activity));
        }
        ttNativeAd.registerViewForInteraction((ViewGroup) view, clickViews, clickViews, new Interaction());
    }

    @Override
    public void destroy() {
        if (ttNativeAd != null) ttNativeAd.setDownloadListener(null);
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
