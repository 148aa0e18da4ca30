package com.anythink.network.gdt;

import android.content.Context;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.pangle.PangleAdHelper;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.compliance.DownloadConfirmListener;

import java.util.Map;

public class GDTATBannerAdapter extends CustomBannerAdapter implements MediationInitCallback {
    UnifiedBannerView bannerView;
    DownloadConfirmListener confirmListener;
    /** A bidding load: the result goes to the bidding listener, and the confirm listener is set once the banner is received. */
    boolean bidding;
    String unitId;
    int refreshTime;
    private Context context;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        this.context = context;
        unitId = ATInitMediation.getStringFromMap(serverExtras, GDTATInitManager.UNIT_ID);
        refreshTime = ATInitMediation.getIntFromMap(serverExtras, GDTATInitManager.REFRESH_TIME, 0);
        GDTATInitManager.getInstance().initSDK(context, serverExtras, this);
    }

    @Override
    public void onSuccess() {
        bannerView = new UnifiedBannerView(context, unitId, new GDTATBannerAdapter$2(this));
        confirmListener = new BannerDownloadConfirmListener(this);
        if (!bidding) {
            PangleAdHelper.setBannerDownloadConfirmListener(bannerView, confirmListener);
        }
        PangleAdHelper.setBannerRefresh(bannerView, refreshTime);
        PangleAdHelper.loadBanner(bannerView);
    }

    @Override
    public void onFail(String errorMsg) {
        GDTATBannerAdapter$2.notifyLoadFail(this, "", errorMsg);
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        mBiddingListener = biddingListener;
        bidding = true;
        loadCustomNetworkAd(context, serverExtras, localExtras);
        return true;
    }

    @Override
    public View getBannerView() {
        return bannerView;
    }

    @Override
    public void destory() {
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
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

    static CustomBannerEventListener getEventListener(GDTATBannerAdapter adapter) {
        return adapter.mImpressionEventListener;
    }

    static ATCustomLoadListener loadListenerOf(GDTATBannerAdapter adapter) {
        return adapter.mLoadListener;
    }
}
