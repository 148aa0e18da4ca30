/* Stand-in for the ad network SDK's splash ad: a plain replacement so the adapters can run; not the SDK's code.
   It draws nothing. loadAD answers on the main looper through the listener given: onADLoaded, or
   onNoAD when the placement id is empty. showAd fires onADPresent and onADExposure. */
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.StandIn;

public class SplashAD extends LiteAbstractAD {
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
        listener.onADPresent();
        listener.onADExposure();
    }

    /** The stand-in draws no zoom-out view, so there is nothing to finish. */
    public void zoomOutAnimationFinish() {}
}
