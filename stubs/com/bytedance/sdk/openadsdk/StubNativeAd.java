/* Stand-in for the network SDK's self-rendered ad: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

class StubNativeAd extends StubAd implements TTNativeAd {
    final int index;

    StubNativeAd(Context context, AdSlot slot, int index) {
        super(context, slot);
        this.index = index;
    }

    @Override
    public String getTitle() {
        return "Ad " + (index + 1);
    }

    @Override
    public String getDescription() {
        return "Stand-in ad " + (index + 1) + " of slot " + slot.codeId;
    }

    @Override
    public String getSource() {
        return "stand-in";
    }

    @Override
    public Bitmap getAdLogo() {
        return Bitmap.createBitmap(32, 16, Bitmap.Config.ARGB_8888);
    }

    @Override
    public int getInteractionType() {
        return 0;
    }

    @Override
    public int getAppCommentNum() {
        return 0;
    }

    @Override
    public int getAppSize() {
        return APP_SIZE;
    }

    /** The app this ad offers, as startDownload names it. */
    @Override
    public ComplianceInfo getComplianceInfo() {
        return new ComplianceInfo("App of " + slot.codeId, "1." + index, "Developer of " + slot.codeId,
                "https://example.com/privacy/" + slot.codeId, "https://example.com/permissions/" + slot.codeId);
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return new StubDislike(activity);
    }

    @Override
    public void setActivityForDownloadApp(Activity activity) {
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
            AdInteractionListener listener) {
        if (listener == null) return;
        View.OnClickListener click = v -> {
            listener.onAdClicked(v, this);
            startDownload();
        };
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(click);
        if (creativeViews != null) for (View v : creativeViews) v.setOnClickListener(click);
        // onAdShow fires here as soon as the views are registered, whether or not they are on
        // screen, whereas the SDK reports a show only once the ad is actually exposed.
        listener.onAdShow(this);
        shown();
    }

    /** The ad's views are on screen; a video ad starts playing here. */
    void shown() {
    }
}
