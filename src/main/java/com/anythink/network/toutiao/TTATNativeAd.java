/*
 * Wraps an SDK native ad as the host's CustomNativeAd, so the host can lay it out itself. The
 * constructor copies the title, description, logo, interaction type and app info, and attaches the
 * video and download listeners. prepare later registers the host's container and click views with
 * the SDK and wires the close view to the dislike dialog. SDK click, show, video and dislike
 * callbacks become the base class's notify calls. destroy clears ttNativeAd, after which prepare
 * and dislike clicks do nothing.
 */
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
import com.bytedance.sdk.openadsdk.TTAdDislike;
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
    /** The feed ad's video handle, told when its video starts (VideoListener). */
    TTFeedAd.CustomizeVideo customVideo;
    /**
     * Latest playback position in seconds, written on each progress callback by VideoListener.
     */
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
        // App download info is set only when the SDK supplies compliance info for this ad.
        if (compliance != null) setAdAppInfo(new TTATDownloadAppInfo(ad, compliance));
        // Only feed ads get the video listener and customVideo, so customVideo stays null for
        // other ads and the start-play callback checks for that.
        if (ad instanceof TTFeedAd) {
            ((TTFeedAd) ad).setVideoAdListener(new VideoListener(this));
            customVideo = OpaqueFlagHelper.customVideo(ad);
        }
        // The pause icon is applied only to draw ads, and only when a bitmap was passed in.
        if (ad instanceof TTDrawFeedAd && bitmap != null) PangleAdHelper.setPauseIcon(ad, bitmap, iconSize);
        PangleAdHelper.setDownloadListener(ad, new TTATNativeAdDownloadListener(this));
    }

    /**
     * Exposes the base class's mDownloadListener so the download listener can forward events to
     * the host.
     */
    static ATEventInterface getEventInterface(TTATNativeAd ad) {
        return ad.mDownloadListener;
    }

    /** Hands the host's views to the SDK; the close view opens the dislike dialog. */
    @Override
    public void prepare(View view, ATNativePrepareInfo info) {
        // Nothing is registered after destroy, or when the host view is not a container.
        if (ttNativeAd == null || !(view instanceof ViewGroup)) return;
        // Copying the list means adding the fallback view below never changes the caller's list.
        List<View> clickViews = info == null ? new ArrayList<>() : new ArrayList<>(info.getClickViewList());
        // With no click views given, the whole container is clickable.
        if (clickViews.isEmpty()) clickViews.add(view);
        // The Activity is handed to the SDK, and the close view is wired, only when the view's
        // context resolves to an Activity.
        if (OpaqueFlagHelper.context(view) instanceof Activity) {
            Activity activity = (Activity) OpaqueFlagHelper.context(view);
            OpaqueFlagHelper.setActivity(ttNativeAd, activity);
            if (info != null && info.getCloseView() != null) info.getCloseView().setOnClickListener(new DislikeClickListener(this, activity));
        }
        // The same list is passed for both view arguments. Interaction turns the SDK's click and
        // show callbacks into notifications.
        OpaqueFlagHelper.registerView(ttNativeAd, view, clickViews, clickViews, new Interaction());
    }

    @Override
    public void destroy() {
        // The download listener is cleared before the reference is dropped, so the SDK no longer
        // holds this ad's listener.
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

    static final class VideoListener implements TTFeedAd.VideoAdListener {
       final TTATNativeAd nativeAd;

       VideoListener(TTATNativeAd nativeAd) {
          this.nativeAd = nativeAd;
       }

       @Override
       public final void onVideoLoad(TTFeedAd ad) {
       }

       @Override
       public final void onVideoError(int errorCode, int extraCode) {
          TTATNativeAd ad = this.nativeAd;
          // Both codes are reported as decimal text, so error code 3 becomes "3".
          String errorText = String.valueOf(errorCode);
          String extraText = String.valueOf(extraCode);
          ad.notifyAdVideoVideoPlayFail(errorText, extraText);
       }

       @Override
       public final void onVideoAdPaused(TTFeedAd ad) {
       }

       @Override
       public final void onVideoAdContinuePlay(TTFeedAd ad) {
       }

       @Override
       public final void onProgressUpdate(long current, long duration) {
          // Times arrive in milliseconds and are kept in seconds.
          if (this.nativeAd.getVideoDuration() == 0.0) {
             // Duration is taken from the first progress callback only, while it is still 0.0; for
             // example, 15000 ms becomes 15.0 seconds.
             this.nativeAd.setVideoDuration(duration / 1000.0);
          }
          TTATNativeAd ad = this.nativeAd;
          // Progress is stored as fractional seconds but reported truncated to an int, so 2500 ms is
          // kept as 2.5 and reported as 2.
          ad.notifyAdVideoPlayProgress((int) (ad.videoProgress = current / 1000.0));
       }

       @Override
       public final void onVideoAdStartPlay(TTFeedAd ad) {
          // Auto-start is reported only when a feed ad supplied customVideo.
          if (this.nativeAd.customVideo != null) PangleAdHelper.reportVideoAutoStart(this.nativeAd.customVideo);
          this.nativeAd.notifyAdVideoStart();
       }

       @Override
       public final void onVideoAdComplete(TTFeedAd ad) {
          this.nativeAd.notifyAdVideoEnd();
       }
    }

    static final class DislikeClickListener implements View.OnClickListener {
       final TTATNativeAd ad;
       final Activity activity;

       DislikeClickListener(TTATNativeAd ad, Activity activity) {
          this.ad = ad;
          this.activity = activity;
       }

       @Override
       public final void onClick(View view) {
          TTNativeAd ttNativeAd = this.ad.ttNativeAd;
          // With no native ad available, the click does nothing.
          if (ttNativeAd == null) {
             return;
          }
          // A dialog is fetched on each click, using the Activity that prepare found.
          TTAdDislike dislike = ttNativeAd.getDislikeDialog(this.activity);
          // The callback is set on each click before the dialog may be shown, so a selection reaches
          // this ad.
          dislike.setDislikeInteractionCallback(new DislikeCallback(this));
          // Only open the dislike dialog if it is not already on screen.
          boolean showing = dislike.isShow();
          if (!showing) {
             dislike.showDislikeDialog();
          }
       }
    }

    static final class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
       final DislikeClickListener outer;

       DislikeCallback(DislikeClickListener outer) {
          this.outer = outer;
       }

       /**
        * Both onSelected overloads ignore position, value and the flag, and send the same
        * dislike-click notice.
        */
       @Deprecated
       public final void onSelected(int position, String value) {
          DislikeClickListener clickListener = this.outer;
          TTATNativeAd ad = clickListener.ad;
          ad.notifyAdDislikeClick();
       }

       /**
        * Cancelling or showing the dialog sends no notice.
        */
       @Override
       public final void onCancel() {
       }

       @Override
       public final void onShow() {
       }

       @Deprecated
       public final void onRefuse() {
       }

       @Override
       public final void onSelected(int position, String value, boolean enforce) {
          DislikeClickListener clickListener = this.outer;
          TTATNativeAd ad = clickListener.ad;
          ad.notifyAdDislikeClick();
       }
    }
}
