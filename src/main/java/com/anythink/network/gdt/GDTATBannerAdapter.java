/*
 * Loads a GDT unified banner through the mediation framework and reports the outcome either as a
 * normal load or as a client-side bid. loadCustomNetworkAd stores the context, unit id and refresh
 * time, then starts SDK init with the adapter as callback. onSuccess builds the banner view and
 * starts its load, and onFail reports a load failure. The nested BannerListener receives the SDK
 * callbacks and reads the adapter's fields back through static accessors. It routes each result to
 * the load listener, the bidding listener or the banner event listener, depending on the bidding
 * flag. startBiddingRequest sets that flag and listener before loading, so both are in place when
 * the callbacks read them.
 */
package com.anythink.network.gdt;

import android.content.Context;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.core.common.b.TrackableAd;
import com.anythink.core.common.f.TrackingInfo;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.util.Map;

public class GDTATBannerAdapter extends CustomBannerAdapter implements MediationInitCallback {
    /**
     * Created in onSuccess and set to null by destory and by onNoAD, so getBannerView returns null
     * before a successful init and after either of those calls.
     */
    UnifiedBannerView bannerView;
    /**
     * Created together with the view in onSuccess. It is attached at once for a normal load, and
     * only in onADReceive for a bidding load.
     */
    DownloadConfirmListener confirmListener;
    /** A bidding load: the result goes to the bidding listener, and the confirm listener is set once the banner is received. */
    boolean bidding;
    /**
     * Read from the server extras on each load and also returned as the network placement id; it
     * stays null until the first load.
     */
    String unitId;
    /**
     * Defaults to 0 when the server extras lack the key, and is handed unchanged to
     * setBannerRefresh.
     */
    int refreshTime;
    /**
     * Kept because the view is built later in onSuccess, which receives no context of its own.
     */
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
        // The listener holds this adapter, and each callback reads the adapter's current listeners
        // and view through it.
        bannerView = new UnifiedBannerView(context, unitId, new BannerListener(this));
        confirmListener = new BannerDownloadConfirmListener(this);
        // For a bidding load the confirm listener is attached later, in onADReceive, once the
        // banner has been received.
        if (!bidding) {
            PangleAdHelper.setBannerDownloadConfirmListener(bannerView, confirmListener);
        }
        // The refresh interval is set before loadBanner starts the request, using the value read
        // in loadCustomNetworkAd.
        PangleAdHelper.setBannerRefresh(bannerView, refreshTime);
        PangleAdHelper.loadBanner(bannerView);
    }

    @Override
    public void onFail(String errorMsg) {
        // An init failure is reported with an empty error code and the init manager's message as
        // text.
        BannerListener.notifyLoadFail(this, "", errorMsg);
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        // The listener and flag must be set before the load, since onSuccess and onADReceive
        // branch on the flag. The method returns true whatever happens, and the bid outcome
        // arrives later through onADReceive or a load failure.
        mBiddingListener = biddingListener;
        bidding = true;
        loadCustomNetworkAd(context, serverExtras, localExtras);
        return true;
    }

    @Override
    public View getBannerView() {
        // Returns null until onSuccess has run, and again after destory or a failed load.
        return bannerView;
    }

    @Override
    public void destory() {
        // The null check lets destory run twice or before any load without error. Nulling the
        // field makes later getBannerView calls return null.
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }

    @Override
    public void getBidRequestInfo(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBidRequestInfoListener listener) {
        // Bid request info comes entirely from the init manager; this adapter adds nothing to it.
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

    /**
     * Gives the nested listener access to the inherited impression listener, which may be null.
     */
    static CustomBannerEventListener getEventListener(GDTATBannerAdapter adapter) {
        return adapter.mImpressionEventListener;
    }

    /**
     * Gives the nested listener access to the inherited load listener, which may be null.
     */
    static ATCustomLoadListener loadListenerOf(GDTATBannerAdapter adapter) {
        return adapter.mLoadListener;
    }

    /**
     * Bridges GDT unified banner callbacks to the adapter's load, bidding and banner event listeners,
     * reading the adapter through getAdapter on each callback.
     */
    static final class BannerListener implements UnifiedBannerADListener {
        /**
         * Read only through getEncodedData, as all 28 entries (start 0, length 28). It yields the
         * failure message for a bidding load that has no banner view.
         */
        private static final short[] encodedData = {844, 847, 863, 817, 811, 836, 877, 877, 878, 889, 811, 867, 874, 879, 811, 873, 878, 878, 869, 811, 879, 878, 888, 895, 889, 868, 882, 805};
        /**
         * Fixed at construction, so every callback reaches the adapter that created this listener.
         */
        final GDTATBannerAdapter adapter;

        BannerListener(GDTATBannerAdapter bannerAdapter) {
            this.adapter = bannerAdapter;
        }

        /**
         * These static helpers cast their Object arguments and throw ClassCastException when given
         * another type.
         */
        public static ATBiddingListener getBiddingListener(Object target) {
            return ((ATBaseAdAdapter) target).mBiddingListener;
        }

        public static DownloadConfirmListener getDownloadConfirmListener(Object target) {
            return ((GDTATBannerAdapter) target).confirmListener;
        }

        public static void notifyBannerClose(Object target) {
            ((CustomBannerEventListener) target).onBannerAdClose();
        }

        public static void notifyBannerShow(Object target) {
            ((CustomBannerEventListener) target).onBannerAdShow();
        }

        public static void registerInitManager(Object target, Object val1, Object val2) {
            ((GDTATInitManager) target).register((String) val1, (WeakReference) val2);
        }

        public static GDTATBannerAdapter getAdapter(Object target) {
            return ((BannerListener) target).adapter;
        }

        public static short[] getEncodedData() {
            return encodedData;
        }

        public static ATCustomLoadListener getLoadListener(Object target) {
            return GDTATBannerAdapter.loadListenerOf((GDTATBannerAdapter) target);
        }

        public static void notifyAdCacheLoaded(Object val1, Object val2) {
            ((ATCustomLoadListener) val1).onAdCacheLoaded((BaseAd[]) val2);
        }

        /**
         * Returns the bidding flag, the same value as isBidding. onADReceive uses it to choose
         * between the bid path and the load path.
         */
        public static boolean isReady(Object target) {
            return ((GDTATBannerAdapter) target).bidding;
        }

        public static TrackingInfo getTrackingInfo(Object target) {
            return ((TrackableAd) target).getTrackingInfo();
        }

        public static CustomBannerEventListener getClickListener(Object target) {
            return GDTATBannerAdapter.getEventListener((GDTATBannerAdapter) target);
        }

        public static CustomBannerEventListener getClickedTarget(Object target) {
            return GDTATBannerAdapter.getEventListener((GDTATBannerAdapter) target);
        }

        public static boolean isBidding(Object target) {
            return ((GDTATBannerAdapter) target).bidding;
        }

        public static CustomBannerEventListener getExposureListener(Object target) {
            return GDTATBannerAdapter.getEventListener((GDTATBannerAdapter) target);
        }

        public static UnifiedBannerView getBannerView(Object target) {
            return ((GDTATBannerAdapter) target).bannerView;
        }

        public static ATCustomLoadListener getCacheLoadListener(Object target) {
            return GDTATBannerAdapter.loadListenerOf((GDTATBannerAdapter) target);
        }

        public static CustomBannerEventListener getCloseTarget(Object target) {
            return GDTATBannerAdapter.getEventListener((GDTATBannerAdapter) target);
        }

        public static String getTrackingId(Object target) {
            return ((TrackingInfo) target).getUnitId();
        }

        public static CustomBannerEventListener getShowListener(Object target) {
            return GDTATBannerAdapter.getEventListener((GDTATBannerAdapter) target);
        }

        public static CustomBannerEventListener getCloseListener(Object target) {
            return GDTATBannerAdapter.getEventListener((GDTATBannerAdapter) target);
        }

        public static void notifyBiddingResult(Object val1, Object val2, Object val3) {
            ((ATBiddingListener) val1).onC2SBiddingResultWithCache((ATBiddingResult) val2, (BaseAd) val3);
        }

        /**
         * Fixed currency for every bid result, so the price from the banner is reported as RMB
         * cents.
         */
        public static ATAdConst.CURRENCY getCurrency() {
            return ATAdConst.CURRENCY.RMB_CENT;
        }

        public static void notifyLoadFail(Object val1, Object val2, Object val3) {
            ((ATBaseAdAdapter) val1).notifyATLoadFail((String) val2, (String) val3);
        }

        public static void notifyBannerClick(Object target) {
            ((CustomBannerEventListener) target).onBannerAdClicked();
        }

        /**
         * Wraps the arguments in a successful bid result. The price is passed unchanged, so its
         * unit has to match the currency argument.
         */
        public static ATBiddingResult buildBiddingResult(double val1, Object val2, Object val3, Object val4) {
            return ATBiddingResult.success(val1, (String) val2, (ATBiddingNotice) val3, (ATAdConst.CURRENCY) val4);
        }

        @Override
        public final void onADClicked() {
            CustomBannerEventListener listener = getClickListener(getAdapter(this));
            // Clicks arriving with no banner listener are dropped; the listener is looked up again for
            // the call itself.
            if (listener != null) {
                notifyBannerClick(getClickedTarget(getAdapter(this)));
            }
        }

        @Override
        public final void onADClosed() {
            // Closes follow the same pattern as clicks: the lookup gates the call and a second
            // lookup supplies the target.
            CustomBannerEventListener listener = getCloseListener(getAdapter(this));
            if (listener != null) {
                notifyBannerClose(getCloseTarget(getAdapter(this)));
            }
        }

        @Override
        public final void onADExposure() {
            // The registration key is the unit id from the adapter's tracking info, and the value
            // is the current banner view.
            try {
                // Any failure while registering is swallowed so the show notice below still fires; the
                // weak reference does not keep the banner view reachable.
                registerInitManager(AdxClassNames.getInitManager(), getTrackingId(getTrackingInfo(getAdapter(this))), new WeakReference<>(getBannerView(getAdapter(this))));
            } catch (Throwable th) {
            }
            CustomBannerEventListener listener = getExposureListener(getAdapter(this));
            if (listener != null) {
                notifyBannerShow(getShowListener(getAdapter(this)));
            }
        }

        /**
         * Leaving the app has no counterpart on the banner event listener, so it is ignored.
         */
        @Override
        public final void onADLeftApplication() {
        }

        @Override
        public final void onADReceive() {
            // The adapter is read once here for the confirm-listener step, then read again for the
            // result below.
            GDTATBannerAdapter currentAdapter = getAdapter(this);
            // The download confirm listener is attached only for bidding loads, and only when a view
            // exists.
            if (isBidding(currentAdapter)) {
                UnifiedBannerView bannerView = getBannerView(currentAdapter);
                if (bannerView != null) {
                    PangleAdHelper.setBannerDownloadConfirmListener(bannerView, getDownloadConfirmListener(currentAdapter));
                }
            }
            // A bidding adapter reports through the bidding listener and returns here, so only an
            // adapter that is not bidding reaches the cache-loaded notice below.
            GDTATBannerAdapter readyAdapter = getAdapter(this);
            if (isReady(readyAdapter)) {
                ATBiddingListener biddingListener = getBiddingListener(readyAdapter);
                // With no bidding listener the method returns silently, so neither a bid result nor a
                // cache load is reported for this load.
                if (biddingListener == null) {
                    return;
                }
                UnifiedBannerView bannerView = getBannerView(readyAdapter);
                if (bannerView == null) {
                    // A bidding adapter without a banner view reports a load failure instead of a bid.
                    notifyLoadFail(readyAdapter, MapWriter.errorKey(), PangleAdHelper.buildText(getEncodedData(), 0, 28, 779));
                    return;
                }
                // Report the banner's price to the bidding listener
                double price = OpaqueFlagHelper.priceOf(bannerView);
                // The notice wraps the current banner view, so later win or loss notices from the
                // framework go to this banner.
                GDTATBiddingNotice notice = new GDTATBiddingNotice(getBannerView(getAdapter(this)));
                ATBiddingListener resultListener = getBiddingListener(getAdapter(this));
                StringBuilder builder = new StringBuilder();
                // The builder is filled with the error-util text, and its content becomes the
                // String argument of the success result.
                AdxArgChecker.appendText(builder, AdxErrorUtil.errorText());
                // The price is always sent as RMB cents, since getCurrency returns RMB_CENT, and no
                // cached ad object is passed with it.
                notifyBiddingResult(resultListener, buildBiddingResult(price, PangleAdHelper.builderText(builder), notice, getCurrency()), null);
                return;
            }
            // A load that is not bidding with no load listener attached finishes without any
            // notice.
            ATCustomLoadListener loadListener = getLoadListener(readyAdapter);
            if (loadListener != null) {
                // Load success is reported with an empty ad array.
                notifyAdCacheLoaded(getCacheLoadListener(getAdapter(this)), new BaseAd[0]);
            }
        }

        @Override
        public final void onNoAD(AdError adError) {
            // The failure is reported to the adapter that owns this listener, whether or not the
            // load was a bid.
            GDTATBannerAdapter currentAdapter = getAdapter(this);
            // The view is cleared before the failure notice, so later reads of bannerView see null.
            currentAdapter.bannerView = null;
            // The SDK error code is extracted as a number first and then turned into text by
            // codeText.
            int errorCode = DirectlyAdHelper.errorCodeOf(adError);
            // The numeric error code is passed on as text, together with the SDK message.
            String code = AdxArgChecker.codeText(errorCode);
            String message = PangleAdHelper.messageOf(adError);
            // Both normal and bidding loads end here on failure, so a bid is reported as a load
            // failure and never as a bid result.
            notifyLoadFail(currentAdapter, code, message);
        }
    }
}
