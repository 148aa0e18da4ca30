package com.anythink.network.toutiao;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.gdt.OpaqueFlagHelper;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Starts the network SDK once through TTATInitTask and answers every waiting
 * MediationInitCallback; reports client bids and keeps the shown ads by key.
 */
public class TTATInitManager {
    private static TTATInitManager sInstance;

    TTCustomController customController;
    String managerId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<MediationInitCallback> callbacks = new ArrayList<>();
    private final Map<String, WeakReference<?>> adReferences = new ConcurrentHashMap<>();
    private boolean initialized;
    private boolean initializing;

    public static synchronized TTATInitManager getInstance() {
        if (sInstance == null) sInstance = new TTATInitManager();
        return sInstance;
    }

    public void initSDK(Context context, Map<String, Object> serviceExtras, MediationInitCallback callback) {
        synchronized (this) {
            // Done once this manager's init succeeded, while the SDK reports itself started.
            if (initialized && OpaqueFlagHelper.isSdkReady()) {
                if (callback != null) callback.onSuccess();
                return;
            }
            if (callback != null) callbacks.add(callback);
            if (initializing) return;
            initializing = true;
        }
        // The app id sits under the key that TTATAdapter.parseParams requires and does not keep.
        Object appId = serviceExtras.get(DirectlyCallbackHelper.decodeText(TTATAdapter.getEncodedValues(), 46, 6, 3191));
        Context app = PangleAdHelper.getApplicationContext(context);
        if (app == null) app = context;
        String appName = String.valueOf(app.getApplicationInfo().loadLabel(app.getPackageManager()));
        new TTATInitTask(this, appId == null ? null : appId.toString(), appName, new int[0], app).run();
    }

    public String getNetworkName() {
        return "Toutiao";
    }

    public String getNetworkVersion() {
        TTAdManager manager = PangleAdHelper.getAdManager();
        return manager == null ? "" : PangleAdHelper.getSdkVersion(manager);
    }

    /**
     * Reports a client bid: the ad's price (0 when it has none) and the caller's extra data, with the ad to cache
     * and a notice that tells the ad the host's win or loss.
     */
    public void notifyBiddingResult(Map<String, Object> extra, BaseAd ad, TTClientBidding bidding, ATBiddingListener listener) {
        if (listener == null) return;
        Double price = bidding == null ? null : bidding.getPrice();
        listener.onC2SBiddingResultWithCache(ATBiddingResult.success(price == null ? 0 : price, UUID.randomUUID().toString(),
                bidding == null ? null : new BiddingNotice(bidding), ATAdConst.CURRENCY.RMB_CENT, extra), ad);
    }

    /** The host's win and loss notices of a client bid, relayed to the bid ad. */
    static class BiddingNotice implements ATBiddingNotice {
        final TTClientBidding bidding;

        BiddingNotice(TTClientBidding bidding) {
            this.bidding = bidding;
        }

        @Override
        public void notifyBidWin(double price) {
            OpaqueFlagHelper.winBidding(bidding, price);
        }

        @Override
        public void notifyBidLoss(String lossCode, double winPrice) {
            OpaqueFlagHelper.lossBidding(bidding, winPrice, lossCode, null);
        }
    }

    public void registerAdReference(String key, WeakReference<?> reference) {
        if (key != null && reference != null) adReferences.put(key, reference);
    }

    static String getManagerId(TTATInitManager manager) {
        return manager.managerId;
    }

    static Handler getHandler(TTATInitManager manager) {
        return manager.handler;
    }

    /** Ends the init: every waiting callback gets the success or the failure. */
    static void finishInit(TTATInitManager manager, boolean success, String code, String msg) {
        List<MediationInitCallback> waiting;
        synchronized (manager) {
            manager.initializing = false;
            waiting = new ArrayList<>(manager.callbacks);
            manager.callbacks.clear();
        }
        for (MediationInitCallback callback : waiting) {
            if (success) callback.onSuccess();
            else callback.onFail(code + " " + msg);
        }
    }

    static boolean markInitialized(TTATInitManager manager) {
        synchronized (manager) {
            return manager.initialized = true;
        }
    }
}
