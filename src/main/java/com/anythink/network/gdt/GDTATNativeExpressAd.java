/*
 * Loads express ads through one loading instance, which turns each returned view into a child ad,
 * renders every view and counts the render results down. When the count reaches zero, it reports
 * the surviving children to the load listener, or an error if none survived. Exposure, click and
 * close events are matched by view identity to the child for that view. Only the loading instance
 * has a load listener, and only children hold a view.
 */
package com.anythink.network.gdt;

import android.content.Context;
import android.view.View;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.pangle.PangleAdHelper;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * An express native ad (a view the network renders). The instance that loads holds one such ad per view the SDK
 * gives, routes the SDK's events to it, and reports the rendered ones to its adapter once every view has rendered.
 */
public class GDTATNativeExpressAd extends CustomNativeAd implements NativeExpressAD.NativeExpressADListener {
    NativeExpressADView expressView;
    private final CustomAdLoadListener loadListener;
    /**
     * Filled only on the loading instance, and children whose render failed are removed from it.
     */
    private final List<GDTATNativeExpressAd> ads = new ArrayList<>();
    /**
     * Example: three views, one failing, take this from 3 to 0 over three callbacks, and two ads
     * are then reported.
     */
    private int rendering;

    GDTATNativeExpressAd(CustomAdLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * A child has no load listener, so SDK load and render callbacks must reach only the loading
     * instance.
     */
    private GDTATNativeExpressAd(NativeExpressADView expressView) {
        this.loadListener = null;
        this.expressView = expressView;
    }

    void load(Context context, String unitId, int width, int height, int count) {
        new NativeExpressAD(context, width, height, unitId, this).loadAD(count);
    }

    private GDTATNativeExpressAd adOf(NativeExpressADView view) {
        for (GDTATNativeExpressAd ad : ads) {
            // Matches by identity; a view whose child was removed after a failed render gives
            // null.
            if (ad.expressView == view) return ad;
        }
        return null;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> views) {
        if (views == null || views.isEmpty()) {
            loadListener.notifyError("", OpaqueFlagHelper.emptyListMessage());
            return;
        }
        // The count is set and every child exists before the first render call, so adOf can find
        // each view when its callback arrives.
        rendering = OpaqueFlagHelper.listSize(views);
        for (NativeExpressADView view : views) ads.add(new GDTATNativeExpressAd(view));
        for (NativeExpressADView view : views) view.render();
    }

    @Override
    public void onNoAD(AdError adError) {
        loadListener.notifyError(String.valueOf(adError.getErrorCode()), PangleAdHelper.getErrorMsg(adError));
    }

    @Override
    public void onRenderSuccess(NativeExpressADView view) {
        adOf(view).setTitle(OpaqueFlagHelper.boundData(view).getTitle());
        rendered();
    }

    @Override
    public void onRenderFail(NativeExpressADView view) {
        ads.remove(adOf(view));
        rendered();
    }

    /** One more view has rendered or failed; once all have, the rendered ads go to the adapter. */
    private void rendered() {
        // Decrements first, so the report runs on the callback that brings the count to zero.
        if (--rendering > 0) return;
        if (ads.isEmpty()) {
            loadListener.notifyError("", "render failed");
        } else {
            loadListener.notifyLoaded((CustomNativeAd[]) PangleAdHelper.toArray(ads, new CustomNativeAd[0]));
        }
    }

    @Override
    public void onADExposure(NativeExpressADView view) {
        adOf(view).notifyAdImpression();
    }

    @Override
    public void onADClicked(NativeExpressADView view) {
        adOf(view).notifyAdClicked();
    }

    @Override
    public void onADClosed(NativeExpressADView view) {
        adOf(view).notifyAdDislikeClick();
    }

    @Override
    public View getAdMediaView(Object... args) {
        // Null on the loading instance, which never holds a view.
        return expressView;
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    @Override
    public void destroy() {
        // The loading instance has no view, hence the null test.
        if (expressView != null) {
            expressView.destroy();
        }
    }
}
