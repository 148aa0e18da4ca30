package com.anythink.network.gdt;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.BaseAd;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.pangle.PangleAdHelper;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

/** The interstitial's SDK listener: turns its load and show events into the host's callbacks. */
final class GDTATInterstitialAdapter$1 implements UnifiedInterstitialADListener {
    final GDTATInterstitialAdapter adapter;

    GDTATInterstitialAdapter$1(GDTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onADReceive() {
        PangleAdHelper.setDownloadConfirmListener(adapter.interstitialAD, new GDTATInterstitialAdapter$1$1(this));
        if (adapter.mLoadListener != null) {
            adapter.mLoadListener.onAdDataLoaded();
        }
    }

    @Override
    public void onRenderSuccess() {
        if (adapter.bidding) {
            if (adapter.mBiddingListener != null) {
                double price = OpaqueFlagHelper.ecpm(adapter.interstitialAD);
                adapter.mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price, "", new GDTATBiddingNotice(adapter.interstitialAD), ATAdConst.CURRENCY.RMB_CENT), null);
            }
        } else if (adapter.mLoadListener != null) {
            adapter.mLoadListener.onAdCacheLoaded(new BaseAd[0]);
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        GDTATInterstitialAdapter$2.notifyLoadFail(adapter, String.valueOf(adError.getErrorCode()), PangleAdHelper.getErrorMsg(adError));
    }

    @Override
    public void onRenderFail() {
        GDTATInterstitialAdapter$2.notifyLoadFail(adapter, "", "render failed");
    }

    @Override
    public void onADExposure() {
        CustomInterstitialEventListener listener = GDTATInterstitialAdapter$1$1.getListener(adapter);
        if (listener != null) {
            listener.onInterstitialAdShow();
        }
    }

    @Override
    public void onADClicked() {
        CustomInterstitialEventListener listener = GDTATInterstitialAdapter$1$1.getListener(adapter);
        if (listener != null) {
            listener.onInterstitialAdClicked();
        }
    }

    @Override
    public void onADClosed() {
        CustomInterstitialEventListener listener = GDTATInterstitialAdapter$1$1.getListener(adapter);
        if (listener != null) {
            listener.onInterstitialAdClose();
        }
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onADOpened() {
    }

    @Override
    public void onADLeftApplication() {
    }
}
