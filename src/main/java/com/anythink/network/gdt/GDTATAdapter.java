package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.pangle.PangleAdHelper;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.util.Map;

/** Native adapter: self-rendered ads (plain or patch) or express ads, by unit type. */
public class GDTATAdapter extends CustomNativeAdapter {
    static final int UNIT_TYPE_EXPRESS = 1;
    static final int UNIT_TYPE_PATCH = 4;

    String unitId;
    int unitType;
    /** Video options of the self-rendered ads: auto-play policy, auto-play muted, detail page muted. */
    int firstAdOption;
    int secondAdOption;
    int thirdAdOption;
    int adWidth;
    int adHeight;
    boolean isBidding;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        unitId = ATInitMediation.getStringFromMap(serverExtras, GDTATInitManager.UNIT_ID);
        unitType = ATInitMediation.getIntFromMap(serverExtras, GDTATInitManager.UNIT_TYPE, 0);
        firstAdOption = ATInitMediation.getIntFromMap(serverExtras, GDTATInitManager.VIDEO_AUTOPLAY, 0);
        secondAdOption = ATInitMediation.getIntFromMap(serverExtras, PangleAdHelper.getVideoMutedKey(), 0);
        thirdAdOption = ATInitMediation.getIntFromMap(serverExtras, GDTATInitManager.VIDEO_DETAIL_PAGE_MUTED, 0);
        adWidth = ATInitMediation.getIntFromMap(localExtras, OpaqueFlagHelper.keyWidth(), -1);
        adHeight = ATInitMediation.getIntFromMap(localExtras, "key_height", -2);
        GDTATInitManager.getInstance().initSDK(context, serverExtras, new GDTATAdapter$3(this, context, serverExtras));
    }

    /** Starts the SDK load once the network is initialized. */
    static void startLoad(GDTATAdapter adapter, Context context, Map serverExtras) {
        if (adapter.unitType == UNIT_TYPE_EXPRESS) {
            new GDTATNativeExpressAd(new GDTATAdapter$1(adapter)).load(context, adapter.unitId, adapter.adWidth, adapter.adHeight, adapter.mRequestNum);
        } else {
            OpaqueFlagHelper.loadData(new NativeUnifiedAD(context, adapter.unitId, new GDTATAdapter$2(adapter, context)), adapter.mRequestNum);
        }
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        mBiddingListener = biddingListener;
        isBidding = true;
        PangleAdHelper.loadBannerCustomNetworkAd(this, context, serverExtras, localExtras);
        return true;
    }

    @Override
    public void destory() {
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

    static ATCustomLoadListener getLoadListener(GDTATAdapter adapter) {
        return adapter.mLoadListener;
    }
}
