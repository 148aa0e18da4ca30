/* Stand-in for the ad network SDK's interstitial (also its full-screen video): a plain replacement so the adapters
   can run; not the SDK's code. loadAD answers on the main looper through the listener given:
   onADReceive then onRenderSuccess, or onNoAD when the placement id is empty. show puts the ad over
   the activity and fires onADOpened and onADExposure, then (posted) the video end and the reward if
   asked for, or the video error with no network, and onADClosed; a tap on it fires onADClicked. */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.StubAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.StandIn;

public class UnifiedInterstitialAD extends StubAd {
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private ADRewardListener rewardListener;

    public UnifiedInterstitialAD(Context context, String posId, UnifiedInterstitialADListener listener) {
        super(context, posId);
        this.listener = listener;
    }

    public void loadAD() {
        StandIn.post(() -> {
            if (StandIn.empty(posId)) {
                listener.onNoAD(StandIn.noPlacement());
                return;
            }
            loaded = true;
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    public void show(Activity activity) {
        present(activity, listener::onADClicked);
        listener.onADOpened();
        listener.onADExposure();
        // The stand-in plays nothing: the video ends at once (or fails with no network), earns the reward if one is
        // asked for, and the ad closes.
        StandIn.post(() -> {
            if (!StandIn.canPlay(context)) {
                if (mediaListener != null) mediaListener.onVideoError(StandIn.videoError());
            } else {
                if (mediaListener != null) mediaListener.onVideoComplete();
                if (rewardListener != null) rewardListener.onReward(getExtraInfo());
            }
            dismiss();
            listener.onADClosed();
        });
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        mediaListener = listener;
    }

    public void setRewardListener(ADRewardListener listener) {
        rewardListener = listener;
    }

    public void setVideoOption(VideoOption option) {}
}
