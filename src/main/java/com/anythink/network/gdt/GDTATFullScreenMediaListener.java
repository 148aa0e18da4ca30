/*
 * Forwards playback callbacks from the GDT unified interstitial media interface to the rewarded
 * video adapter it was built for. Only two callbacks are forwarded: video completion becomes a
 * play-end event and a video error becomes a play-failed event on the adapter's rewarded video
 * event listener. Each hop from this listener to the adapter and then to its event listener goes
 * through a static accessor gated on a helper's probeSign value. Each forwarding callback looks
 * the event listener up once to test it for null, then looks it up again through a differently
 * gated accessor to deliver the event.
 */
package com.anythink.network.gdt;

import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.pangle.PangleAdHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

final class GDTATFullScreenMediaListener implements UnifiedInterstitialMediaListener {
    /**
     * Set once by the constructor and read only through getAdapter, so every forwarded event
     * reaches this one adapter.
     */
    final GDTATRewardedVideoAdapter adapter;

    GDTATFullScreenMediaListener(final GDTATRewardedVideoAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    // Each accessor only acts when its guard value has the expected sign; otherwise it yields null or does nothing.
    public static CustomRewardedVideoEventListener getPlayEndListener(Object adapter) {
        if (DirectlyAdHelper.probeSign() > 0) {
            return GDTATRewardedVideoAdapter.getRewardedVideoEventListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static void notifyPlayEnd(Object listener) {
        if (DirectlyAdHelper.probeSign() > 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayEnd();
        }
    }

    public static void notifyPlayFailed(Object listener, Object code, Object message) {
        if (AdxErrorUtil.probeSign() > 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayFailed((String) code, (String) message);
        }
    }

    /**
     * Unlike the play-end accessors, this guard passes when probeSign is zero or negative, so a
     * probeSign of 0 still returns the listener.
     */
    public static CustomRewardedVideoEventListener getErrorListener(Object adapter) {
        if (AdxArgChecker.probeSign() <= 0) {
            return GDTATRewardedVideoAdapter.getRewardedVideoEventListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static GDTATRewardedVideoAdapter getAdapter(Object listener) {
        if (AdxClassNames.probeSign() > 0) {
            return ((GDTATFullScreenMediaListener) listener).adapter;
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getCompleteListener(Object adapter) {
        if (DirectlyCallbackHelper.probeSign() > 0) {
            return GDTATRewardedVideoAdapter.getRewardedVideoEventListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getFailListener(Object adapter) {
        // The guard accepts zero as well as positive values.
        if (DirectlyCallbackHelper.probeSign() >= 0) {
            return GDTATRewardedVideoAdapter.getRewardedVideoEventListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    @Override
    public final void onVideoComplete() {
        // Completion is gated twice: getCompleteListener must return a listener, and then
        // notifyPlayEnd acts on the listener that getPlayEndListener returns.
        CustomRewardedVideoEventListener listener = GDTATFullScreenMediaListener.getCompleteListener(GDTATFullScreenMediaListener.getAdapter(this));
        if(listener != null) {
            GDTATFullScreenMediaListener.notifyPlayEnd(GDTATFullScreenMediaListener.getPlayEndListener(GDTATFullScreenMediaListener.getAdapter(this)));
        }
    }

    @Override
    public final void onVideoError(AdError error) {
        CustomRewardedVideoEventListener listener = GDTATFullScreenMediaListener.getErrorListener(GDTATFullScreenMediaListener.getAdapter(this));
        if(listener != null) {
            CustomRewardedVideoEventListener failListener = GDTATFullScreenMediaListener.getFailListener(GDTATFullScreenMediaListener.getAdapter(this));
            // The numeric error code becomes the string code argument: it is appended to an empty
            // builder and converted with PangleAdHelper.toText.
            StringBuilder builder = new StringBuilder();
            AdxClassNames.append(builder, DirectlyAdHelper.getErrorCode(error));
            // notifyPlayFailed casts both the code and the message to String before calling
            // onRewardedVideoAdPlayFailed.
            GDTATFullScreenMediaListener.notifyPlayFailed(failListener, PangleAdHelper.toText(builder), PangleAdHelper.getErrorMessage(error));
        }
    }

    /**
     * These callbacks raise no adapter event: init, loading, page open and close, pause, ready and
     * start are all ignored.
     */
    @Override
    public final void onVideoInit() {
    }

    @Override
    public final void onVideoLoading() {
    }

    @Override
    public final void onVideoPageClose() {
    }

    @Override
    public final void onVideoPageOpen() {
    }

    @Override
    public final void onVideoPause() {
    }

    @Override
    public final void onVideoReady(long duration) {
    }

    @Override
    public final void onVideoStart() {
    }
}
