/* Stand-in for the ad network SDK's express ad view: a plain replacement so the adapters can run; not the SDK's code.
   It draws nothing. render answers onRenderSuccess on the main looper; the view fires onADExposure
   once, when it is first attached to a window (its show). A tap on it fires onADClicked; its close
   button (its only child) fires onADClosed. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.ads.StubAdView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.StandIn;

public class NativeExpressADView extends StubAdView {
    private final AdData boundData;
    private final NativeExpressAD.NativeExpressADListener listener;
    private boolean exposed;

    NativeExpressADView(Context context, String posId, int index, int width, int height,
            NativeExpressAD.NativeExpressADListener listener) {
        super(context, posId);
        this.listener = listener;
        boundData = new AdData(posId + " #" + (index + 1));
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
        setOnClickListener(v -> StandIn.click(v, posId, () -> listener.onADClicked(this), downloadConfirmListener));
        StandIn.closeButton(this, () -> listener.onADClosed(this));
    }

    public void render() {
        StandIn.post(() -> listener.onRenderSuccess(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!exposed) {
            exposed = true;
            listener.onADExposure(this);
        }
    }

    public AdData getBoundData() {
        return boundData;
    }

    public void destroy() {}
}
