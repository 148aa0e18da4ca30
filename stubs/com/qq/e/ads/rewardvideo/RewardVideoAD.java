/* Stand-in for the ad network SDK's rewarded video: a plain replacement so the adapters can run; not the SDK's code.
   loadAD answers on the main looper through the listener given: onADLoad then onVideoCached, or
   onError when the placement id is empty. showAD puts the ad over the activity and fires onADShow and
   onADExpose, then (posted) onVideoComplete, onReward and onADClose; a tap on it fires onADClick. */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.StubAd;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.StandIn;

public class RewardVideoAD extends StubAd {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        super(context, posId);
        this.listener = listener;
    }

    public void loadAD() {
        StandIn.post(() -> {
            if (StandIn.empty(posId)) {
                listener.onError(StandIn.noPlacement());
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD(Activity activity) {
        present(activity, listener::onADClick);
        listener.onADShow();
        listener.onADExpose();
        // The stand-in plays nothing: the video ends at once, earns its reward, and the ad closes.
        StandIn.post(() -> {
            listener.onVideoComplete();
            listener.onReward(getExtraInfo());
            dismiss();
            listener.onADClose();
        });
    }

    public void setLoadAdParams(LoadAdParams params) {}

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {}
}
