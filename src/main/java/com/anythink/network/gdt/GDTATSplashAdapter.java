package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.BaseAd;
import com.anythink.network.pangle.PangleAdHelper;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/** Splash adapter; it is also the splash ad's SDK listener. */
public class GDTATSplashAdapter extends CustomSplashAdapter implements SplashADListener {
    SplashAD splashAD;
    boolean bidding;
    String unitId;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        unitId = ATInitMediation.getStringFromMap(serverExtras, GDTATInitManager.UNIT_ID);
        GDTATInitManager.getInstance().initSDK(context, serverExtras, new GDTATSplashAdapter$1(this, serverExtras, context, localExtras, context));
    }

    /** Starts the SDK load once the network is initialized. */
    void startSplashAd(Context context, Map<String, Object> serverExtras) {
        splashAD = new SplashAD(context, unitId, this);
        PangleAdHelper.setDownloadConfirmListener(splashAD, new GDTATSplashAdapter$2(this));
        splashAD.loadAD();
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        mBiddingListener = biddingListener;
        bidding = true;
        PangleAdHelper.loadSplashCustomNetworkAd(this, context, serverExtras, localExtras);
        return true;
    }

    @Override
    public boolean isAdReady() {
        return splashAD != null && splashAD.isValid();
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        if (isAdReady()) {
            splashAD.showAd(container);
        }
    }

    @Override
    public void onADLoaded() {
        if (bidding) {
            if (mBiddingListener != null) {
                mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(OpaqueFlagHelper.ecpm(splashAD), "", new GDTATBiddingNotice(splashAD), ATAdConst.CURRENCY.RMB_CENT), null);
            }
        } else if (mLoadListener != null) {
            mLoadListener.onAdCacheLoaded(new BaseAd[0]);
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        GDTATSplashAdapter$1.callNotifyLoadFail(this, String.valueOf(adError.getErrorCode()), PangleAdHelper.getErrorMsg(adError));
    }

    @Override
    public void onADPresent() {
    }

    @Override
    public void onADExposure() {
        if (mImpressionListener != null) {
            mImpressionListener.onSplashAdShow();
        }
    }

    @Override
    public void onADClicked() {
        if (mImpressionListener != null) {
            mImpressionListener.onSplashAdClicked();
        }
    }

    @Override
    public void onADDismissed() {
        if (mImpressionListener != null) {
            mImpressionListener.onSplashAdDismiss();
        }
    }

    @Override
    public void destory() {
        if (splashAD != null) {
            splashAD.destroy();
            splashAD = null;
        }
    }

    @Override
    public void getBidRequestInfo(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBidRequestInfoListener listener) {
        GDTATInitManager.getInstance().getBidRequestInfo(context, serverExtras, listener);
    }

    @Override
    public String getNetworkName() {
        return GDTATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return unitId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return GDTATInitManager.getInstance().getNetworkVersion();
    }

    static CustomSplashEventListener getSplashEventListener(GDTATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }
}
