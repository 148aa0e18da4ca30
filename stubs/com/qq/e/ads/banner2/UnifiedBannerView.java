/* Stand-in for the ad network SDK's banner view: a plain replacement so the adapters can run; not the SDK's code.
   It draws nothing. loadAD answers on the main looper through the listener given: onADReceive,
   or onNoAD when the placement id is empty; a loaded banner fires onADExposure once, when it is
   first attached to a window (its show). A tap on it fires onADClicked; its close button (its only
   child) fires onADClosed. */
package com.qq.e.ads.banner2;

import android.content.Context;

import com.qq.e.ads.StubAdView;
import com.qq.e.comm.util.StandIn;

public class UnifiedBannerView extends StubAdView {
    private final UnifiedBannerADListener listener;
    private boolean loaded;
    private boolean exposed;

    public UnifiedBannerView(Context context, String posId, UnifiedBannerADListener listener) {
        super(context, posId);
        this.listener = listener;
        setOnClickListener(v -> StandIn.click(v, posId, listener::onADClicked, downloadConfirmListener));
        StandIn.closeButton(this, listener::onADClosed);
    }

    public void loadAD() {
        StandIn.post(() -> {
            if (StandIn.empty(posId)) {
                listener.onNoAD(StandIn.noPlacement());
                return;
            }
            loaded = true;
            listener.onADReceive();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && !exposed) {
            exposed = true;
            listener.onADExposure();
        }
    }

    public void setRefresh(int seconds) {}

    public void destroy() {
        loaded = false;
    }
}
