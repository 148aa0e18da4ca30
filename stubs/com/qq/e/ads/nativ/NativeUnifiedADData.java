/* Stand-in for the ad network SDK's native ad data: a plain replacement so the adapters can run; not the SDK's code.
   Its texts and the app it offers come from the placement id and its place in the load; it has no images. Binding it
   to a view fires onADExposed, and a click on a given click view fires onADClicked. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.StubAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.StandIn;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedADData extends StubAd {
    private final int index;
    private NativeADEventListener eventListener;

    NativeUnifiedADData(Context context, String posId, int index) {
        super(context, posId);
        this.index = index;
    }

    public String getTitle() {
        return posId + " #" + (index + 1);
    }

    public String getDesc() {
        return "ad " + (index + 1) + " of " + posId;
    }

    public String getIconUrl() {
        return "";
    }

    public List<String> getImgList() {
        return new ArrayList<>();
    }

    public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
        return new NativeUnifiedADAppMiitInfo("app of " + getTitle(), Math.floorMod(getTitle().hashCode(), 100_000_000));
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        eventListener = listener;
    }

    public void bindAdToView(Context context, ViewGroup container, List<View> clickViews) {
        if (clickViews != null) {
            for (View v : clickViews) v.setOnClickListener(view -> {
                if (eventListener != null) eventListener.onADClicked();
            });
        }
        if (eventListener != null) eventListener.onADExposed();
    }

    /**
     * Binds the ad's video to the view; the stand-in plays nothing and reports its start and end on the main looper,
     * or the video error when the device has no network.
     */
    public void bindMediaView(ViewGroup mediaView, VideoOption option, NativeADMediaListener listener) {
        StandIn.post(() -> {
            if (!StandIn.canPlay(mediaView.getContext())) {
                listener.onVideoError(StandIn.videoError());
                return;
            }
            listener.onVideoStart();
            listener.onVideoCompleted();
        });
    }

    public void resume() {}

    public void resumeVideo() {}

    public void destroy() {
        eventListener = null;
    }
}
