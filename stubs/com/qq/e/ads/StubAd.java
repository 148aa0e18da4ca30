/* Stand-in for what the ad network SDK's full-screen ads and native ad data share: a plain replacement so the
   adapters can run; not the SDK's code. Holds the request (context, placement id), the price derived from it, and
   what the adapter hands over (confirm listener, win and loss notices). While shown, the ad lies
   over its container as an empty view; a tap on that view is the user's click on the ad. */
package com.qq.e.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.StandIn;

import java.util.Map;

public abstract class StubAd implements LiteAbstractAD {
    protected final Context context;
    protected final String posId;
    protected boolean loaded;
    private DownloadConfirmListener downloadConfirmListener;
    /** The win and loss notices the app last told this ad after its bid. */
    public Map<String, Object> winNotice, lossNotice;
    private FrameLayout adView;

    protected StubAd(Context context, String posId) {
        this.context = context;
        this.posId = posId;
    }

    /** Shows the ad over the activity's content; clicked reports the user's tap. */
    protected void present(Activity activity, Runnable clicked) {
        Activity host = activity != null ? activity : context instanceof Activity ? (Activity) context : null;
        if (host != null) present((ViewGroup) host.findViewById(android.R.id.content), host, clicked);
    }

    protected void present(ViewGroup container, Runnable clicked) {
        present(container, container.getContext(), clicked);
    }

    /** The ad's view belongs to the Activity it is shown with (or to its container's): a click's download confirm hands that on. */
    private void present(ViewGroup container, Context owner, Runnable clicked) {
        adView = new FrameLayout(owner);
        adView.setOnClickListener(v -> StandIn.click(v, posId, clicked, downloadConfirmListener));
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Takes the shown ad off the screen. */
    protected void dismiss() {
        if (adView != null && adView.getParent() instanceof ViewGroup) ((ViewGroup) adView.getParent()).removeView(adView);
        adView = null;
    }

    public int getECPM() {
        return StandIn.ecpm(posId);
    }

    public void sendWinNotification(Map<String, Object> notice) {
        winNotice = StandIn.told(posId, "win", notice);
    }

    public void sendLossNotification(Map<String, Object> notice) {
        lossNotice = StandIn.told(posId, "loss", notice);
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
        downloadConfirmListener = listener;
    }

    /** The loaded ad's extra data: its placement id and price. */
    public Map<String, Object> getExtraInfo() {
        return StandIn.extraInfo(posId);
    }

    public boolean isValid() {
        return loaded;
    }

    public void destroy() {
        loaded = false;
    }
}
