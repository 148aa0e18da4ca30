/* Stand-in for the ad network SDK's express ad view: a plain replacement so the adapters can run; not the SDK's code.
   It draws nothing. render answers onRenderSuccess on the main looper; the view fires onADExposure
   once, when it is first attached to a window (its show). */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.StandIn;

import java.util.Map;

public class NativeExpressADView extends FrameLayout {
    private final String posId;
    private final AdData boundData;
    private final NativeExpressAD.NativeExpressADListener listener;
    private boolean exposed;
    private int bidECPM;
    private Map<String, Object> winNotice;
    private Map<String, Object> lossNotice;

    NativeExpressADView(Context context, String posId, int index, int width, int height,
            NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.posId = posId;
        this.listener = listener;
        boundData = new AdData(posId + " #" + (index + 1), StandIn.ecpm(posId));
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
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

    public int getECPM() {
        return boundData.getECPM();
    }

    public String getECPMLevel() {
        return boundData.getECPMLevel();
    }

    public void setBidECPM(int price) {
        bidECPM = price;
    }

    public void sendWinNotification(Map<String, Object> notice) {
        winNotice = notice;
    }

    public void sendLossNotification(Map<String, Object> notice) {
        lossNotice = notice;
    }

    public void destroy() {}
}
