/* Stand-in for the ad network SDK's splash ad: a plain replacement so the adapters can run; not the SDK's code.
   It draws nothing. loadAD answers on the main looper through the listener given: onADLoaded, or
   onNoAD when the placement id is empty. showAd puts the ad in the container and fires onADPresent
   and onADExposure, then onADDismissed when its countdown ends; a tap on it fires onADClicked. */
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.ads.StubAd;
import com.qq.e.comm.util.StandIn;

public class SplashAD extends StubAd {
    private static final long COUNTDOWN_MILLIS = 5000;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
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
            listener.onADLoaded();
        });
    }

    public void showAd(ViewGroup container) {
        present(container, listener::onADClicked);
        listener.onADPresent();
        listener.onADExposure();
        StandIn.postDelayed(() -> {
            dismiss();
            listener.onADDismissed();
        }, COUNTDOWN_MILLIS);
    }

    /** The stand-in draws no zoom-out view, so there is nothing to finish. */
    public void zoomOutAnimationFinish() {}
}
