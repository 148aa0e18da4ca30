/* Stand-in for the ad network SDK's base of its full-screen ads: a plain replacement so the adapters can run;
   not the SDK's code. Holds the request (context, placement id), the price derived from it, and
   what the adapter hands over (confirm listener, win and loss notices). */
package com.qq.e.ads;

import android.content.Context;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.StandIn;

import java.util.HashMap;
import java.util.Map;

public abstract class LiteAbstractAD {
    protected final Context context;
    protected final String posId;
    protected boolean loaded;
    private DownloadConfirmListener downloadConfirmListener;
    private Map<String, Object> winNotice;
    private Map<String, Object> lossNotice;

    protected LiteAbstractAD(Context context, String posId) {
        this.context = context;
        this.posId = posId;
    }

    public int getECPM() {
        return StandIn.ecpm(posId);
    }

    public void sendWinNotification(Map<String, Object> notice) {
        winNotice = notice;
    }

    public void sendLossNotification(Map<String, Object> notice) {
        lossNotice = notice;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        downloadConfirmListener = listener;
    }

    /** The loaded ad's extra data: its placement id and price. */
    public Map<String, Object> getExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("pos_id", posId);
        info.put("ecpm", getECPM());
        return info;
    }

    public boolean isValid() {
        return loaded;
    }

    public void destroy() {
        loaded = false;
    }
}
