package com.anythink.network.gdt;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.pangle.PangleAdHelper;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.managers.GDTAdSdk;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Starts the network SDK once per app id and keeps a record of the ads being shown, by unit id.
 */
public class GDTATInitManager extends ATInitMediation {
    public static final String TAG = PangleAdHelper.getSimpleName(GDTATInitManager.class);
    /** Server-extras keys of the adapters; the unit id is read where GDTBidRequestInfo reads it. */
    static final String UNIT_ID = DirectlyCallbackHelper.decode(GDTBidRequestInfo.getCodeTable(), 0, 7, 441);
    static final String UNIT_TYPE = "unit_type";
    static final String VIDEO_AUTOPLAY = "video_autoplay";
    static final String VIDEO_DETAIL_PAGE_MUTED = "video_detail_page_muted";
    /** The banner's refresh interval in seconds; 0 (or none) does not refresh. */
    static final String REFRESH_TIME = "refresh_time";

    private static GDTATInitManager sInstance;
    private final Map<String, WeakReference> shownAds = new ConcurrentHashMap<>();
    private String initedAppId;

    public static synchronized GDTATInitManager getInstance() {
        if (sInstance == null) {
            sInstance = new GDTATInitManager();
        }
        return sInstance;
    }

    /** The key GDTATInitConfig stores the app id under, built by the same call on the same slice. */
    static String appIdKey() {
        return AdCallBridge.decode(GDTATInitConfig.getEncodedShorts(), 0, 6, 2516);
    }

    @Override
    public synchronized void initSDK(Context context, Map<String, Object> serverExtras, MediationInitCallback callback) {
        String appId = getStringFromMap(serverExtras, appIdKey());
        if (TextUtils.isEmpty(appId)) {
            if (callback != null) callback.onFail("app id is empty");
            return;
        }
        if (!appId.equals(initedAppId)) {
            OpaqueFlagHelper.initSdk(PangleAdHelper.getApplicationContext(context), appId);
            initedAppId = appId;
        }
        if (callback != null) callback.onSuccess();
    }

    /** The adapters' bid request data: once the SDK is started, the request info built from the server extras. */
    void getBidRequestInfo(Context context, Map<String, Object> serverExtras, ATBidRequestInfoListener listener) {
        initSDK(context, serverExtras, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                GDTBidRequestInfo info = new GDTBidRequestInfo(serverExtras);
                if (info.isValid()) {
                    listener.onSuccess(info);
                } else {
                    listener.onFailed("bid request token is empty");
                }
            }

            @Override
            public void onFail(String errorMsg) {
                listener.onFailed(errorMsg);
            }
        });
    }

    @Override
    public String getNetworkName() {
        return "GDT";
    }

    @Override
    public String getNetworkVersion() {
        return GDTAdSdk.getSDKVersion();
    }

    /** Copies the entries of source into target (the bid request's token data). */
    public static void merge(Map<String, Object> target, Map<String, Object> source) {
        if (target != null && source != null) {
            target.putAll(source);
        }
    }

    /** Records the ad shown for a unit; the close hooks drop it again. */
    public void register(String unitId, WeakReference adRef) {
        if (unitId != null && adRef != null) {
            shownAds.put(unitId, adRef);
        }
    }

    /** Close hook of the rewarded-video ads. */
    public void dropRewardVideoAds() {
        drop(RewardVideoAD.class);
    }

    /** Close hook of the full-screen interstitial ads. */
    public void dropInterstitialAds() {
        drop(UnifiedInterstitialAD.class);
    }

    private void drop(Class<?> type) {
        for (Iterator<WeakReference> it = shownAds.values().iterator(); it.hasNext(); ) {
            Object ad = it.next().get();
            if (ad == null || type.isInstance(ad)) {
                it.remove();
            }
        }
    }
}
