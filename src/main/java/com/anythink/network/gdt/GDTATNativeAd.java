package com.anythink.network.gdt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.pangle.PangleAdHelper;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

/** A self-rendered native ad; it is also the ad data's event listener. */
public class GDTATNativeAd extends CustomNativeAd implements NativeADEventListener {
    NativeUnifiedADData nativeAdData;
    final Context context;
    final VideoOption videoOption;
    private FrameLayout mediaView;

    GDTATNativeAd(Context context, NativeUnifiedADData nativeAdData, int autoPlayPolicy, int autoPlayMuted, int detailPageMuted) {
        this.context = context;
        this.nativeAdData = nativeAdData;
        videoOption = videoOption(autoPlayPolicy, autoPlayMuted, detailPageMuted);
        setTitle(PangleAdHelper.getTitle(nativeAdData));
        setDescriptionText(nativeAdData.getDesc());
        setIconImageUrl(OpaqueFlagHelper.iconUrl(nativeAdData));
        List<String> images = OpaqueFlagHelper.imgList(nativeAdData);
        if (images != null && !images.isEmpty()) {
            setMainImageUrl(images.get(0));
        }
        NativeUnifiedADAppMiitInfo app = nativeAdData.getAppMiitInfo();
        if (app != null) {
            setAdAppInfo(new GDTATDownloadAppInfo(app.getAppName(), app.getPackageSizeBytes()));
        }
        PangleAdHelper.setNativeAdEventListener(nativeAdData, this);
    }

    /** The video options the server extras ask for: an auto-play policy, then 1 for muted. */
    static VideoOption videoOption(int autoPlayPolicy, int autoPlayMuted, int detailPageMuted) {
        return OpaqueFlagHelper.buildOption(OpaqueFlagHelper.detailPageMuted(OpaqueFlagHelper.autoPlayPolicy(
                new VideoOption.Builder(), autoPlayPolicy).setAutoPlayMuted(autoPlayMuted == 1), detailPageMuted == 1));
    }

    /** The video view; binding it starts the video events (GDTATNativeAd$3). */
    @Override
    public View getAdMediaView(Object... args) {
        if (mediaView == null) {
            mediaView = new FrameLayout(context);
            nativeAdData.bindMediaView(mediaView, videoOption, new GDTATNativeAd$3(this));
        }
        return mediaView;
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo prepareInfo) {
        nativeAdData.bindAdToView(context, view instanceof ViewGroup ? (ViewGroup) view : null,
                prepareInfo == null ? null : prepareInfo.getClickViewList());
    }

    @Override
    public void onResume() {
        OpaqueFlagHelper.resume(nativeAdData);
    }

    @Override
    public void destroy() {
        nativeAdData.destroy();
    }

    @Override
    public void onADExposed() {
        notifyAdImpression();
    }

    @Override
    public void onADClicked() {
        notifyAdClicked();
    }
}
