/* Stand-in for the network SDK's template (express) ad: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * render() sizes the view to the slot's express size (dp) and answers onRenderSuccess with it; the view
 * answers onAdShow once it is attached to a window, then plays its video to the end (the video
 * listener's start, progress, complete on the main looper); a click answers onAdClicked and starts
 * the app download. The view's first child is the dislike button: with a dislike callback set, a
 * click on it opens the dislike dialog (StubDislike) bound to that callback.
 */
final class StubExpressAd extends StubAd implements TTNativeExpressAd {
    private ExpressAdInteractionListener listener;
    ExpressVideoAdListener videoListener;
    TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private Activity dislikeActivity;
    private boolean shown;
    private boolean destroyed;

    StubExpressAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    @Override
    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) return;
            View v = getExpressAdView();
            float density = context.getResources().getDisplayMetrics().density;
            int w = Math.round(slot.expressWidth * density), h = Math.round(slot.expressHeight * density);
            v.setLayoutParams(new ViewGroup.LayoutParams(w, h));
            listener.onRenderSuccess(v, slot.expressWidth, slot.expressHeight);
        });
    }

    @Override
    public View getExpressAdView() {
        if (destroyed) return null;
        FrameLayout v = view();
        if (!v.hasOnClickListeners()) {
            v.setOnClickListener(x -> {
                if (listener != null) listener.onAdClicked(x, getInteractionType());
                startDownload();
            });
            View dislike = new View(context);
            dislike.setContentDescription("dislike");
            dislike.setOnClickListener(x -> {
                if (dislikeCallback == null || dislikeActivity == null) return;
                StubDislike dialog = new StubDislike(dislikeActivity);
                dialog.setDislikeInteractionCallback(dislikeCallback);
                dialog.showDislikeDialog();
            });
            v.addView(dislike);
            v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View x) {
                    if (shown || listener == null) return;
                    shown = true;
                    listener.onAdShow(x, getInteractionType());
                    playVideo();
                }

                @Override
                public void onViewDetachedFromWindow(View x) {
                }
            });
        }
        return v;
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setVideoAdListener(ExpressVideoAdListener listener) {
        videoListener = listener;
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeActivity = activity;
        dislikeCallback = callback;
    }

    private void playVideo() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ExpressVideoAdListener l = videoListener;
            if (destroyed || l == null) return;
            l.onVideoAdStartPlay();
            l.onProgressUpdate(StubFeedAd.VIDEO_MS, StubFeedAd.VIDEO_MS);
            l.onVideoAdComplete();
        });
    }

    @Override
    public void setSlideIntervalTime(int intervalMs) {
    }

    @Override
    public int getInteractionType() {
        return 0;
    }

    @Override
    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
