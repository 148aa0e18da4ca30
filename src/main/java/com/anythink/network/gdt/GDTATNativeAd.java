/*
 * Wraps one loaded unified native ad data object as a self-rendered native ad. The constructor
 * copies title, description, icon, first image and download-app info into the base ad, then
 * registers this object for the data's exposure and click events, which become impression and
 * click notifications. The media view is built lazily and bound once with the video options chosen
 * in the constructor. A nested listener forwards video start, completion and error through static
 * helpers, each of which checks its own probe value before notifying.
 */
package com.anythink.network.gdt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.NativeAdEventListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.pangle.PangleAdHelper;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

/** A self-rendered native ad; it is also the ad data's event listener. */
public class GDTATNativeAd extends CustomNativeAd implements NativeADEventListener {
    /**
     * Every binding, resume and destroy call below goes to this ad data object.
     */
    NativeUnifiedADData nativeAdData;
    final Context context;
    /**
     * Computed once in the constructor and reused each time the media view is bound.
     */
    final VideoOption videoOption;
    /**
     * Stays null until the first getAdMediaView call, and that null test is what limits
     * bindMediaView to one call per instance.
     */
    private FrameLayout mediaView;

    GDTATNativeAd(Context context, NativeUnifiedADData nativeAdData, int autoPlayPolicy, int autoPlayMuted, int detailPageMuted) {
        this.context = context;
        this.nativeAdData = nativeAdData;
        videoOption = videoOption(autoPlayPolicy, autoPlayMuted, detailPageMuted);
        setTitle(PangleAdHelper.getTitle(nativeAdData));
        setDescriptionText(nativeAdData.getDesc());
        setIconImageUrl(OpaqueFlagHelper.iconUrl(nativeAdData));
        List<String> images = OpaqueFlagHelper.imgList(nativeAdData);
        // Only the first image becomes the main image; a null or empty list leaves the main image
        // unset.
        if (images != null && !images.isEmpty()) {
            setMainImageUrl(images.get(0));
        }
        NativeUnifiedADAppMiitInfo app = nativeAdData.getAppMiitInfo();
        // Without app info no download info is attached to the ad.
        if (app != null) {
            setAdAppInfo(new GDTATDownloadAppInfo(app.getAppName(), app.getPackageSizeBytes()));
        }
        // Registers this ad as the data's event listener, so onADExposed and onADClicked below
        // receive its exposure and clicks.
        PangleAdHelper.setNativeAdEventListener(nativeAdData, this);
    }

    /** The video options the server extras ask for: an auto-play policy, then 1 for muted. */
    static VideoOption videoOption(int autoPlayPolicy, int autoPlayMuted, int detailPageMuted) {
        // Only a flag equal to exactly 1 turns muting on: autoPlayMuted 1 gives muted playback,
        // while 0 or 2 gives sound on. The policy is passed through unchanged.
        return OpaqueFlagHelper.buildOption(OpaqueFlagHelper.detailPageMuted(OpaqueFlagHelper.autoPlayPolicy(
                new VideoOption.Builder(), autoPlayPolicy).setAutoPlayMuted(autoPlayMuted == 1), detailPageMuted == 1));
    }

    /** The video view; binding it starts the video events (VideoMediaListener). */
    @Override
    public View getAdMediaView(Object... args) {
        // Later calls return the same view and ignore args, so the video listener is attached only
        // once.
        if (mediaView == null) {
            mediaView = new FrameLayout(context);
            nativeAdData.bindMediaView(mediaView, videoOption, new VideoMediaListener(this));
        }
        return mediaView;
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo prepareInfo) {
        // A view that is not a ViewGroup is passed as a null container, and a null prepareInfo
        // passes a null click list.
        nativeAdData.bindAdToView(context, view instanceof ViewGroup ? (ViewGroup) view : null,
                prepareInfo == null ? null : prepareInfo.getClickViewList());
    }

    @Override
    public void onResume() {
        OpaqueFlagHelper.resume(nativeAdData);
    }

    /**
     * Only the ad data is destroyed; mediaView is kept, so a later getAdMediaView returns the old
     * view without rebinding it.
     */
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

    /**
     * 回调视频播放事件
     */
    static final class VideoMediaListener implements NativeADMediaListener {
        /**
         * The wrapped native ad that start, completion and error events are forwarded to.
         */
        final GDTATNativeAd nativeAd;

        VideoMediaListener(GDTATNativeAd ad) {
            nativeAd = ad;
        }

        /**
         * Only start, completion and error are forwarded; every other player event, including clicks,
         * is ignored here.
         */
        @Override
        public final void onVideoInit() {

        }

        @Override
        public final void onVideoLoading() {

        }

        @Override
        public final void onVideoReady() {

        }

        @Override
        public final void onVideoStart() {
            // getNativeAd and notifyVideoStart each check a separate probe value, so start reaches
            // the ad only when both pass.
            notifyVideoStart(getNativeAd(this));
        }

        @Override
        public final void onVideoPause() {

        }

        @Override
        public final void onVideoResume() {

        }

        @Override
        public final void onVideoCompleted() {
            // End uses the same probe source, DirectlyAdHelper, for both the lookup and the
            // notification.
            notifyVideoEnd(getNativeAd(this));
        }

        @Override
        public final void onVideoError(AdError adError) {
            // The code from adError goes into a fresh StringBuilder and becomes the code text, and the
            // message is read separately. Both reach notifyPlayFail with the wrapped ad. The loop
            // leaves only through the return case.
            String iNextState = "\u06df\u06df";
            // Values not yet set when notifyPlayFail runs are passed on as these starting null or
            // 0 values.
            int i = 0;
            StringBuilder iAppend = null;
            GDTATNativeAd iGetParentView = null;
            String iErrorMsgOf = null;
            String iErrorCodeOf = null;
            // Each step picks the next one through the state string.
            while (true) {
                switch (AdxErrorUtil.stateKey(iNextState)) {
                    case 1746908:
                        i = DirectlyAdHelper.errorCode(adError);
                        iNextState = "\u06e4\u06df\u06e5";
                        continue;
                    case 1747716:
                        // Sends the ad, code text and message that the earlier steps stored.
                        notifyPlayFail(iGetParentView, iErrorCodeOf, iErrorMsgOf);
                        iNextState = "\u06e2\u06e0\u06e1";
                        continue;
                    case 1748736:
                        iErrorCodeOf = PangleAdHelper.toText(iAppend);
                        iNextState = "\u06e8\u06df\u06df";
                        continue;
                    case 1749603:
                        // The only way out of the loop.
                        return;
                    case 1751498:
                        // The builder must already exist. The code goes into the same builder that
                        // the code-text step later reads back.
                        AdxClassNames.appendCode(iAppend, i);
                        iNextState = "\u06e1\u06e3\u06e2";
                        continue;
                    case 1752459:
                        iNextState = "\u06df\u06e6\u06e3";
                        iAppend = new StringBuilder();
                        continue;
                    case 1755336:
                        iNextState = "\u06e0\u06e1\u06e5";
                        iErrorMsgOf = PangleAdHelper.errorMessage(adError);
                        continue;
                    default:
                        iGetParentView = getNativeAd(this);
                        iNextState = "\u06e5\u06df\u06e5";
                        continue;
                }
            }

        }

        @Override
        public final void onVideoLoaded(int i) {

        }

        @Override
        public final void onVideoStop() {

        }

        @Override
        public final void onVideoClicked() {

        }

        /**
         * Returns the wrapped ad only when the probe is positive, otherwise null.
         */
        public static GDTATNativeAd getNativeAd(Object listener) {
            // The probe is read again on every call, and a positive value casts the argument, so
            // the caller must pass a VideoMediaListener.
            int probeValue = DirectlyAdHelper.probe();
            if (probeValue > 0) {
                return ((VideoMediaListener) listener).nativeAd;
            }
            return null;
        }

        /**
         * Start is forwarded only on a positive probe value.
         */
        public static void notifyVideoStart(Object ad) {
            // This probe comes from AdxErrorUtil, not from DirectlyAdHelper as in getNativeAd, so
            // the two checks can disagree.
            int probeValue = AdxErrorUtil.probe();
            if (probeValue > 0) {
                ((NativeAdEventListener) ad).notifyAdVideoStart();
            }
        }

        public static void notifyVideoEnd(Object ad) {
            int probeValue = DirectlyAdHelper.probe();
            if (probeValue > 0) {
                ((NativeAdEventListener) ad).notifyAdVideoEnd();
            }
        }

        /**
         * Unlike start and end, play failure is forwarded when the probe is zero as well as positive.
         */
        public static void notifyPlayFail(Object ad, Object errorCode, Object errorMessage) {
            int probeValue = AdxErrorUtil.probe();
            // The code and message are cast to String, so callers pass text values.
            if (probeValue >= 0) {
                ((NativeAdEventListener) ad).notifyAdVideoVideoPlayFail((String) errorCode, (String) errorMessage);
            }
        }
    }
}
