/* Stand-in for the mediation host's adapter base: holds the host's listeners; a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.api;

import android.content.Context;

import com.anythink.core.common.b.d_2;

import java.util.Map;

public abstract class ATBaseAdAdapter extends d_2 {
    public ATCustomLoadListener mLoadListener;
    public ATBiddingListener mBiddingListener;
    public String mScenario = "";
    /** The host's app-download listener, when it gave one (a CustomAdapterDownloadListener). */
    public ATEventInterface mDownloadListener;
    /** 0 asks a format adapter to load through a native adapter (thirdPartyLoad); -1 is a plain load. */
    private int mixedFormatAdType = -1;

    /** The host's load entry: keeps the listener, asks the network to load, then records the unit it loads. */
    public void internalLoad(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATCustomLoadListener listener) {
        mLoadListener = listener;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        getTrackingInfo().setUnitId(getNetworkPlacementId());
    }

    /** Loads another adapter for this one, answering to this one's load listener. */
    public void thirdPartyLoad(ATBaseAdAdapter adapter, Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        adapter.mBiddingListener = mBiddingListener;
        adapter.internalLoad(context, serverExtra, localExtra, mLoadListener);
    }

    public void setDownloadListener(ATEventInterface listener) {
        mDownloadListener = listener;
    }

    public int getMixedFormatAdType() {
        return mixedFormatAdType;
    }

    public void setMixedFormatAdType(int type) {
        mixedFormatAdType = type;
    }

    /** A failed load; while the host waits for a bid, it ends that bid as a failed bidding result. */
    public void notifyATLoadFail(String code, String msg) {
        if (mBiddingListener != null) {
            mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(code + " " + msg), null);
        } else if (mLoadListener != null) {
            mLoadListener.onAdLoadError(code, msg);
        }
    }

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra);

    public abstract void destory();

    public abstract String getNetworkName();

    public abstract String getNetworkPlacementId();

    public abstract String getNetworkSDKVersion();

    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        return false;
    }

    public boolean initNetworkObjectByPlacementId(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        return false;
    }

    /** Asked before a server-side bid for the network's bid request data; a network without it answers nothing. */
    public void getBidRequestInfo(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBidRequestInfoListener listener) {
    }

    public Map<String, Object> getNetworkInfoMap() {
        return null;
    }
}
