/* Stand-in for what the ad network SDK's ad views (banner, express) share: a plain replacement so the adapters can
   run; not the SDK's code. Holds the placement id, the price derived from it and the confirm listener, and the
   win and loss notices it is told. */
package com.qq.e.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.StandIn;

import java.util.Map;

public abstract class StubAdView extends FrameLayout implements LiteAbstractAD {
    protected final String posId;
    protected DownloadConfirmListener downloadConfirmListener;
    /** The win and loss notices the app last told this ad after its bid. */
    public Map<String, Object> winNotice, lossNotice;

    protected StubAdView(Context context, String posId) {
        super(context);
        this.posId = posId;
    }

    public int getECPM() {
        return StandIn.ecpm(posId);
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        downloadConfirmListener = listener;
    }

    public Map<String, Object> getExtraInfo() {
        return StandIn.extraInfo(posId);
    }

    public void sendWinNotification(Map<String, Object> notice) {
        winNotice = StandIn.told(posId, "win", notice);
    }

    public void sendLossNotification(Map<String, Object> notice) {
        lossNotice = StandIn.told(posId, "loss", notice);
    }
}
