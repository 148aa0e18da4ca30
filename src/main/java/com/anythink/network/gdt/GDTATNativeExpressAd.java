package com.anythink.network.gdt;

import android.content.Context;
import android.view.View;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

/** An express native ad (a view the network renders); it loads itself and reports to its adapter. */
public class GDTATNativeExpressAd extends CustomNativeAd implements NativeExpressAD.NativeExpressADListener {
    NativeExpressADView expressView;
    private final CustomAdLoadListener loadListener;

    GDTATNativeExpressAd(CustomAdLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    void load(Context context, String unitId, int width, int height) {
        new NativeExpressAD(context, width, height, unitId, this).loadAD(1);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> views) {
        if (views == null || views.isEmpty()) {
            loadListener.notifyError("", "no ad");
            return;
        }
        expressView = views.get(0);
        expressView.render();
    }

    @Override
    public void onNoAD(AdError adError) {
        loadListener.notifyError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
    }

    @Override
    public void onRenderSuccess(NativeExpressADView view) {
        setTitle(view.getBoundData().getTitle());
        loadListener.notifyLoaded(this);
    }

    @Override
    public void onRenderFail(NativeExpressADView view) {
        loadListener.notifyError("", "render failed");
    }

    @Override
    public void onADExposure(NativeExpressADView view) {
        notifyAdImpression();
    }

    @Override
    public void onADClicked(NativeExpressADView view) {
        notifyAdClicked();
    }

    @Override
    public void onADClosed(NativeExpressADView view) {
        notifyAdDislikeClick();
    }

    @Override
    public View getAdMediaView(Object... args) {
        return expressView;
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    @Override
    public void destroy() {
        if (expressView != null) {
            expressView.destroy();
        }
    }
}
