/*
 * Adapts the network's unified interstitial ad to the host's interstitial adapter contract.
 * loadCustomNetworkAd records the unit id and asks the shared init manager to start the SDK.
 * InitCallback then either hands the load to a new GDTATAdapter through thirdPartyLoad or calls
 * startLoad, which builds the SDK ad with its video options and loads it. InterstitialListener
 * turns the SDK's receive, render, error, exposure, click and close events into the adapter's
 * inherited load, bidding and impression callbacks. startBiddingRequest sets the bidding flag
 * before loading, so that a successful render reports a price instead of a cache load.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class GDTATInterstitialAdapter extends CustomInterstitialAdapter {
    /**
     * Set by startLoad and cleared by destory. isAdReady, show, the bidding price and the
     * download-confirm hook all read it through the adapter, not through a captured copy.
     */
    UnifiedInterstitialAD interstitialAD;
    /**
     * Only startBiddingRequest sets this, and nothing in this class resets it. While it is true,
     * onRenderSuccess reports a bidding result in place of onAdCacheLoaded.
     */
    boolean bidding;
    /**
     * Null until the first load. startLoad passes it to the SDK constructor and
     * getNetworkPlacementId returns it.
     */
    String unitId;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // Must be assigned before initSDK, because initSDK calls its callback within the same call
        // and startLoad reads adapter.unitId.
        unitId = ATInitMediation.getStringFromMap(serverExtras, GDTATInitManager.UNIT_ID);
        // initSDK fails with "app id is empty" when the app id is missing. A repeated app id skips
        // the SDK start but still reaches onSuccess.
        GDTATInitManager.getInstance().initSDK(context, serverExtras, new InitCallback(this, context, localExtras, serverExtras));
    }

    /** Starts the SDK load once the network is initialized. */
    static void startLoad(GDTATInterstitialAdapter adapter, Context context, Map localExtras, Map serverExtras) {
        // The listener holds the adapter rather than this ad, so each event reads
        // adapter.interstitialAD as it stands when the event fires.
        adapter.interstitialAD = new UnifiedInterstitialAD(context, adapter.unitId, new InterstitialListener(adapter));
        // Each flag defaults to 0 when its key is absent. The three ints reach videoOption in the
        // order autoplay, muted (key from PangleAdHelper), detail-page muted; for example, extras
        // with only video_autoplay=1 give (1, 0, 0).
        PangleAdHelper.setInterstitialVideoOption(adapter.interstitialAD, GDTATNativeAd.videoOption(
                ATInitMediation.getIntFromMap(serverExtras, GDTATInitManager.VIDEO_AUTOPLAY, 0),
                ATInitMediation.getIntFromMap(serverExtras, PangleAdHelper.getVideoMutedKey(), 0),
                ATInitMediation.getIntFromMap(serverExtras, GDTATInitManager.VIDEO_DETAIL_PAGE_MUTED, 0)));
        // The load's outcome comes back only through InterstitialListener.
        OpaqueFlagHelper.loadAd(adapter.interstitialAD);
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        // The bidding listener and flag are set before the load starts, so the render callback
        // takes the bidding branch.
        mBiddingListener = biddingListener;
        bidding = true;
        loadCustomNetworkAd(context, serverExtras, localExtras);
        return true;
    }

    @Override
    public boolean isAdReady() {
        // Needs both a created ad and the SDK's own validity check. After destory the field is
        // null, so this returns false.
        return interstitialAD != null && interstitialAD.isValid();
    }

    @Override
    public void show(Activity activity) {
        // When the ad is not ready, nothing is shown and no callback is sent.
        if (isAdReady()) {
            interstitialAD.show(activity);
        }
    }

    @Override
    public void destory() {
        if (interstitialAD != null) {
            PangleAdHelper.destroyInterstitial(interstitialAD);
            // Clearing the field makes isAdReady false and makes a second destory call do nothing.
            interstitialAD = null;
        }
    }

    @Override
    public void getBidRequestInfo(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBidRequestInfoListener listener) {
        // The manager starts the SDK first, then builds GDTBidRequestInfo from the same extras. An
        // invalid info fails with "bid request token is empty".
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
     * Gives the nested static classes access to the inherited impression listener, which may still
     * be null.
     */
    static CustomInterstitialEventListener getEventListener(GDTATInterstitialAdapter adapter) {
        return adapter.mImpressListener;
    }

    /** The interstitial's SDK listener: turns its load and show events into the host's callbacks. */
    static final class InterstitialListener implements UnifiedInterstitialADListener {
        final GDTATInterstitialAdapter adapter;

        InterstitialListener(GDTATInterstitialAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onADReceive() {
            // The download-confirm listener is attached on each receive, before the host hears
            // that the data loaded.
            PangleAdHelper.setDownloadConfirmListener(adapter.interstitialAD, new InterstitialDownloadConfirmListener(this));
            if (adapter.mLoadListener != null) {
                adapter.mLoadListener.onAdDataLoaded();
            }
        }

        @Override
        public void onRenderSuccess() {
            if (adapter.bidding) {
                if (adapter.mBiddingListener != null) {
                    // The price is the ecpm read from the SDK ad and is reported in RMB cents,
                    // with a GDTATBiddingNotice wrapping the same ad. In bidding mode with no
                    // bidding listener, nothing is reported.
                    double price = OpaqueFlagHelper.ecpm(adapter.interstitialAD);
                    adapter.mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(price, "", new GDTATBiddingNotice(adapter.interstitialAD), ATAdConst.CURRENCY.RMB_CENT), null);
                }
            } else if (adapter.mLoadListener != null) {
                // A cache-loaded callback with an empty BaseAd array, so no native ad objects are
                // handed up.
                adapter.mLoadListener.onAdCacheLoaded(new BaseAd[0]);
            }
        }

        @Override
        public void onNoAD(AdError adError) {
            // The SDK error code is passed as its decimal string; code 102 becomes "102".
            InitCallback.notifyLoadFail(adapter, String.valueOf(adError.getErrorCode()), PangleAdHelper.getErrorMsg(adError));
        }

        @Override
        public void onRenderFail() {
            // The render failure carries no SDK error, so the code sent is the empty string.
            InitCallback.notifyLoadFail(adapter, "", "render failed");
        }

        @Override
        public void onADExposure() {
            // If the guarded lookup yields null, the exposure is dropped silently; the click and
            // close events below follow the same rule.
            CustomInterstitialEventListener listener = InterstitialDownloadConfirmListener.getListener(adapter);
            if (listener != null) {
                listener.onInterstitialAdShow();
            }
        }

        @Override
        public void onADClicked() {
            CustomInterstitialEventListener listener = InterstitialDownloadConfirmListener.getListener(adapter);
            if (listener != null) {
                listener.onInterstitialAdClicked();
            }
        }

        @Override
        public void onADClosed() {
            CustomInterstitialEventListener listener = InterstitialDownloadConfirmListener.getListener(adapter);
            if (listener != null) {
                listener.onInterstitialAdClose();
            }
        }

        /**
         * The SDK's video-cached, opened and left-application events have no host callback here
         * and are ignored.
         */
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

    /**
     * Forwards the network's download confirmation prompt to the interstitial event listener, reaching
     * the adapter through the enclosing callback.
     */
    static final class InterstitialDownloadConfirmListener implements DownloadConfirmListener {
        /**
         * The only route from this listener back to the adapter, via outer.adapter.
         */
        final InterstitialListener outer;

        InterstitialDownloadConfirmListener(InterstitialListener outerCallback) {
            this.outer = outerCallback;
        }

        @Override
        public final void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl, DownloadConfirmCallBack confirmCallBack) {
            // With no event listener the prompt is dropped and confirmCallBack is never handed on.
            if (getListener(getAdapter(getOuter(this))) != null) {
                GDTDownloadFirmInfo info = new GDTDownloadFirmInfo();
                info.appInfoUrl = appInfoUrl;
                info.scenes = scenes;
                // The network's callback travels inside the info object, so whoever handles the
                // listener event receives it with the URL and scene.
                info.confirmCallBack = confirmCallBack;
                // The listener is looked up again here rather than reusing the one checked above.
                notifyDownloadConfirm(getListenerCopy(getAdapter(getOuter(this))), activity, info);
            }
        }

        // Each helper below only acts when its guard value allows it.
        public static GDTATInterstitialAdapter getAdapter(Object callback) {
            // Returns null when the guard is negative.
            if (DirectlyCallbackHelper.guardValue() >= 0) {
                return ((InterstitialListener) callback).adapter;
            }
            return null;
        }

        public static void notifyDownloadConfirm(Object listener, Object context, Object confirmInfo) {
            // Does nothing when the guard is negative.
            if (DirectlyCallbackHelper.guardValue() >= 0) {
                ((CustomInterstitialEventListener) listener).onDownloadConfirm((Context) context, (ATNetworkConfirmInfo) confirmInfo);
            }
        }

        public static CustomInterstitialEventListener getListener(Object adapter) {
            // This helper checks AdxClassNames.flowValue, unlike the DirectlyCallbackHelper guard
            // used by its neighbours.
            if (AdxClassNames.flowValue() >= 0) {
                return GDTATInterstitialAdapter.getEventListener((GDTATInterstitialAdapter) adapter);
            }
            return null;
        }

        public static CustomInterstitialEventListener getListenerCopy(Object adapter) {
            // Reads the same listener as getListener, but under the DirectlyCallbackHelper guard.
            if (DirectlyCallbackHelper.guardValue() >= 0) {
                return GDTATInterstitialAdapter.getEventListener((GDTATInterstitialAdapter) adapter);
            }
            return null;
        }

        public static InterstitialListener getOuter(Object listener) {
            // Passes only when flagValue is negative; otherwise it returns null.
            if (OpaqueFlagHelper.flagValue() < 0) {
                return ((InterstitialDownloadConfirmListener) listener).outer;
            }
            return null;
        }
    }

    /**
     * Init callback for the network SDK. On success it starts the interstitial load with the context
     * and extras captured at construction. On failure it reports a load failure.
     */
    static final class InitCallback implements MediationInitCallback {
        /**
         * These four values are captured at construction and read back in onSuccess and onFail
         * through the guarded helpers below.
         */
        final GDTATInterstitialAdapter adapter;
        final Context context;
        final Map localExtras;
        final Map serverExtras;

        InitCallback(GDTATInterstitialAdapter interstitialAdapter, Context adContext, Map map, Map map2) {
            this.adapter = interstitialAdapter;
            this.context = adContext;
            this.localExtras = map;
            this.serverExtras = map2;
        }

        @Override
        public final void onFail(String errorMsg) {
            // Error code and adapter start null and are filled in by earlier states before the failure
            // is reported.
            String errorCode = null;
            String state = "\u06e1\u06e6\u06e0";
            GDTATInterstitialAdapter failedAdapter = null;
            // Each step is picked by the code of the current state string.
            while (true) {
                // The loop runs until the state that returns is reached. The failure report has to
                // come after both lookups, because it reads the adapter and the error code.
                switch (AdxErrorUtil.stateCode(state)) {
                    case 1746695:
                        // The only exit from the loop.
                        return;
                    case 1746816:
                        // The code reported comes from MapWriter.errorCode, not from the init
                        // failure, which supplies only a message.
                        errorCode = MapWriter.errorCode();
                        state = "\u06e6\u06e6\u06e6";
                        break;
                    case 1753638:
                        // The errorMsg from the init failure is passed through unchanged.
                        notifyLoadFail(failedAdapter, errorCode, errorMsg);
                        state = "\u06df\u06df\u06e7";
                        break;
                    default:
                        // Any state code not matched above lands here; it looks up the adapter
                        // whose load failed.
                        failedAdapter = getAdapter(this);
                        state = "\u06df\u06e3\u06e4";
                        break;
                }
            }
        }

        @Override
        public final void onSuccess() {
            // Mixed format type 0 loads through thirdPartyLoad with a new GDTATAdapter. Any other type
            // goes to the adapter's own load path.
            if (getMixedFormatAdType(getAdapter(this)) == 0) {
                // thirdPartyLoad takes server extras before local extras, while loadAdapter takes
                // local before server; each call matches its callee's parameter order.
                callThirdPartyLoad(getAdapter(this), new GDTATAdapter(), getContext(this), getServerExtras(this), getLocalExtras(this));
                return;
            }
            loadAdapter(getAdapter(this), getContext(this), getLocalExtras(this), getServerExtras(this));
        }

        // Each helper below only acts when its guard value allows it.
        public static GDTATInterstitialAdapter getAdapter(Object callback) {
            // Returns null when the state value is negative.
            if (AdxErrorUtil.stateValue() >= 0) {
                return ((InitCallback) callback).adapter;
            }
            return null;
        }

        public static int getMixedFormatAdType(Object baseAdapter) {
            if (AdxClassNames.flowValue() >= 0) {
                // The adapter's own mixed-format type decides the branch in onSuccess.
                return ((ATBaseAdAdapter) baseAdapter).getMixedFormatAdType();
            }
            // A failed check yields 0, which selects the thirdPartyLoad path in onSuccess.
            return 0;
        }

        public static Context getContext(Object callback) {
            // Returns null when the check value is negative.
            if (DirectlyAdHelper.checkValue() >= 0) {
                return ((InitCallback) callback).context;
            }
            return null;
        }

        public static Map getLocalExtras(Object callback) {
            // This guard passes only when branchValue is negative, the reverse of its neighbours.
            if (PangleAdHelper.branchValue() < 0) {
                return ((InitCallback) callback).localExtras;
            }
            return null;
        }

        public static Map getServerExtras(Object callback) {
            // Returns null when the guard is negative.
            if (DirectlyCallbackHelper.guardValue() >= 0) {
                return ((InitCallback) callback).serverExtras;
            }
            return null;
        }

        public static void callThirdPartyLoad(Object baseAdapter, Object networkAdapter, Object loadContext, Object map, Object map2) {
            // Does nothing when the check value is negative, so no load starts.
            if (DirectlyAdHelper.checkValue() >= 0) {
                ((ATBaseAdAdapter) baseAdapter).thirdPartyLoad((ATBaseAdAdapter) networkAdapter, (Context) loadContext, (Map) map, (Map) map2);
            }
        }

        public static void loadAdapter(Object interstitialAdapter, Object loadContext, Object map, Object map2) {
            // Passes when flagValue is zero or below.
            if (OpaqueFlagHelper.flagValue() <= 0) {
                GDTATInterstitialAdapter.startLoad((GDTATInterstitialAdapter) interstitialAdapter, (Context) loadContext, (Map) map, (Map) map2);
            }
        }

        public static void notifyLoadFail(Object baseAdapter, Object errorCode, Object errorMsg) {
            // Both arguments are cast to String; onFail may pass a null code if its state never
            // set one.
            if (DirectlyAdHelper.checkValue() >= 0) {
                ((ATBaseAdAdapter) baseAdapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
            }
        }
    }
}
