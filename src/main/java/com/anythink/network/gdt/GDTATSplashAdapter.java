/*
 * Loads and shows the network's splash ad for the mediation host, either as a plain load or as a
 * client-side bid. loadCustomNetworkAd reads the unit id and starts the SDK through
 * GDTATInitManager with an InitCallback. On success that callback either hands the load to a
 * GDTATAdapter or calls startSplashAd; on failure it reports a load failure. The adapter is the
 * SplashAD's listener, so the SDK's results come back to its onAD methods, which turn them into
 * cache-loaded, bid-result, impression, click and dismiss events. Download confirmations travel
 * through SplashDownloadConfirmListener to the host's splash event listener, and every static
 * helper of the two nested classes acts only when a helper class's guard flag meets that helper's
 * condition.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/** Splash adapter; it is also the splash ad's SDK listener. */
public class GDTATSplashAdapter extends CustomSplashAdapter implements SplashADListener {
    /**
     * Null until startSplashAd builds it and again after destory, so isAdReady and show do nothing
     * in either state.
     */
    SplashAD splashAD;
    /**
     * Decides whether onADLoaded reports a bid result or a plain cache load; only
     * startBiddingRequest sets it, and no shown code clears it.
     */
    boolean bidding;
    /**
     * The placement id, read from the server extras under GDTATInitManager.UNIT_ID; it stays null
     * until loadCustomNetworkAd runs.
     */
    String unitId;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // Read before initialization, so getNetworkPlacementId can report the unit even when the
        // SDK fails to start, and startSplashAd can later use it.
        unitId = ATInitMediation.getStringFromMap(serverExtras, GDTATInitManager.UNIT_ID);
        // The callback receives the same context twice, as its context and as its localContext.
        // GDTATInitManager.initSDK calls onFail at once when the app id is empty; otherwise it
        // starts the SDK only for a new app id and then calls onSuccess within this same call.
        GDTATInitManager.getInstance().initSDK(context, serverExtras, new InitCallback(this, serverExtras, context, localExtras, context));
    }

    /** Starts the SDK load once the network is initialized. */
    void startSplashAd(Context context, Map<String, Object> serverExtras) {
        // Passing this as the listener makes the SDK's load, exposure, click and dismiss callbacks
        // arrive at this adapter's onAD methods.
        splashAD = new SplashAD(context, unitId, this);
        // Download confirmations for this ad go through a SplashDownloadConfirmListener that holds
        // this adapter, so they reach its splash event listener.
        PangleAdHelper.setDownloadConfirmListener(splashAD, new SplashDownloadConfirmListener(this));
        // The outcome arrives later as onADLoaded on success or onNoAD on failure.
        splashAD.loadAD();
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        // Stored before the load starts, because onADLoaded reads mBiddingListener to report the
        // bid.
        mBiddingListener = biddingListener;
        // Set before loading so the coming onADLoaded reports a price rather than a plain cache
        // load.
        bidding = true;
        PangleAdHelper.loadSplashCustomNetworkAd(this, context, serverExtras, localExtras);
        // True tells the host that the bid request was started; the actual result comes through
        // the bidding listener.
        return true;
    }

    @Override
    public boolean isAdReady() {
        // Both the object and the SDK's own validity are needed; after destory the null check
        // alone makes this false.
        return splashAD != null && splashAD.isValid();
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // When the ad is not ready the call does nothing and sends no callback, so the host gets
        // no show or failure event.
        if (isAdReady()) {
            splashAD.showAd(container);
        }
    }

    @Override
    public void onADLoaded() {
        if (bidding) {
            if (mBiddingListener != null) {
                // The price comes from OpaqueFlagHelper.ecpm and is given in RMB cents, so an ecpm
                // of 1500 is reported as 1500 cents. The notice wraps the SplashAD itself, which
                // GDTATBiddingNotice.networkAd returns unchanged because it is neither native
                // wrapper.
                mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(OpaqueFlagHelper.ecpm(splashAD), "", new GDTATBiddingNotice(splashAD), ATAdConst.CURRENCY.RMB_CENT), null);
            }
        } else if (mLoadListener != null) {
            // A splash load has no separate ad objects to hand over, so an empty array is passed.
            mLoadListener.onAdCacheLoaded(new BaseAd[0]);
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        // The SDK's int error code is turned into a string, so code 102 becomes "102". The report
        // goes through callNotifyLoadFail and is therefore sent only when that helper's guard
        // passes.
        InitCallback.callNotifyLoadFail(this, String.valueOf(adError.getErrorCode()), PangleAdHelper.getErrorMsg(adError));
    }

    /**
     * Nothing is reported here; the host's show event is sent from onADExposure instead.
     */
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
        // Releasing the SDK object and nulling the field makes later isAdReady calls false and
        // keeps destory safe to call twice.
        if (splashAD != null) {
            splashAD.destroy();
            splashAD = null;
        }
    }

    @Override
    public void getBidRequestInfo(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBidRequestInfoListener listener) {
        // Bid data is built by the shared init manager, which starts the SDK first and fails when
        // the request info is invalid.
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
     * Gives the nested download confirm helpers, findListener and getListener, the adapter's
     * impression listener; it returns null when none is set.
     */
    static CustomSplashEventListener getSplashEventListener(GDTATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    /**
     * Init callback of one load: it keeps the adapter, the extras and the context, and on success
     * picks between loading through a GDTATAdapter and starting the splash ad directly.
     */
    static final class InitCallback implements MediationInitCallback {
        /**
         * A 12-entry table that getEncodedValues hands out; onSuccess passes it with 0, 11 to
         * build a server-extras key and with 11, 1 to build the value stored under that key.
         */
        private static final short[] encodedValues = {816, 815, 802, 803, 809, 793, 811, 819, 818, 803, 802, 2429};

        /**
         * Set from the same context argument as context; invokeStartAd uses it for startSplashAd,
         * while the third-party load uses context.
         */
        final Context localContext;

        final Context context;

        final Map localParams;

        final Map serverParams;

        final GDTATSplashAdapter adapter;

        InitCallback(GDTATSplashAdapter adapter, Map serverParams, Context context, Map localParams, Context localContext) {
            this.adapter = adapter;
            this.serverParams = serverParams;
            this.context = context;
            this.localParams = localParams;
            this.localContext = localContext;
        }

        // Each helper does its work only when the guard flag passes; otherwise it returns without it.
        public static void callThirdPartyLoad(Object self, Object adapter, Object context, Object serverParams, Object localParams) {
            // Guard: the load proceeds only when AdxErrorUtil.controlFlag() is zero or more; a
            // negative flag returns without loading.
            int flag = AdxErrorUtil.controlFlag();
            int state = 1616;
            while (true) {
                // Stepping the state: 1616 ^ 0x661 is 49, the guard case, and setting 1709 makes
                // the next step 1709 ^ 0x661 = 204, the case that does the work. Every helper
                // below follows this same walk.
                state ^= 0x661;
                switch (state) {
                    case 14:
                        return;
                    case 49:
                        if (flag < 0) {
                            return;
                        }
                        state = 1709;
                        break;
                    case 204:
                        ((ATBaseAdAdapter) self).thirdPartyLoad((ATBaseAdAdapter) adapter, (android.content.Context) context, (java.util.Map) serverParams, (java.util.Map) localParams);
                        // self is the splash adapter and adapter is the new GDTATAdapter that the
                        // load is handed to through thirdPartyLoad.
                        return;
                    case 239:
                        int nestedState = 1740;
                        while (true) {
                            nestedState ^= 0x6dd;
                            switch (nestedState) {
                                case 17:
                                    nestedState = 1771;
                                    break;
                                case 54:
                                    return;
                            }
                        }
                }
            }
        }

        public static void callNotifyLoadFail(Object self, Object errorCode, Object errorMessage) {
            // Guard: the failure is forwarded only when AdxClassNames.controlFlag() is zero or
            // more; otherwise the host hears nothing of it.
            int flag = AdxClassNames.controlFlag();
            int rounds = 1616;
            while (true) {
                rounds ^= 0x661;
                switch (rounds) {
                    case 14:
                        return;
                    case 49:
                        if (flag >= 0) {
                            rounds = 1709;
                        } else {
                            return;
                        }
                        break;
                    case 204:
                        ((ATBaseAdAdapter) self).notifyATLoadFail((String) errorCode, (String) errorMessage);
                        return;
                    case 239:
                        int nested = 1740;
                        while (true) {
                            nested ^= 0x6dd;
                            switch (nested) {
                                case 17:
                                    nested = 1771;
                                    break;
                                case 54:
                                    return;
                            }
                        }
                }
            }
        }

        public static Map getServerParams(Object self) {
            // Guard: returns the server extras only when AdxErrorUtil.controlFlag() is zero or
            // more; otherwise returns null.
            int flag = AdxErrorUtil.controlFlag();
            int rounds = 1616;
            while (true) {
                rounds ^= 0x661;
                switch (rounds) {
                    case 14:
                        return null;
                    case 49:
                        if (flag >= 0) {
                            rounds = 1709;
                        } else {
                            return null;
                        }
                        break;
                    case 204:
                        return ((InitCallback) self).serverParams;
                    case 239:
                        int nested = 1740;
                        while (true) {
                            nested ^= 0x6dd;
                            switch (nested) {
                                case 17:
                                    nested = 1771;
                                    break;
                                case 54:
                                    return null;
                            }
                        }
                }
            }
        }

        public static Context getContext(Object self) {
            // Guard: here the flag must be strictly greater than zero, unlike the zero-or-more
            // checks of most helpers; otherwise returns null.
            int flag = DirectlyCallbackHelper.controlFlag();
            int rounds = 1616;
            while (true) {
                rounds ^= 0x661;
                switch (rounds) {
                    case 14:
                        return null;
                    case 49:
                        if (flag <= 0) {
                            return null;
                        }
                        rounds = 1709;
                        break;
                    case 204:
                        return ((InitCallback) self).context;
                    case 239:
                        int nested = 1740;
                        while (true) {
                            nested ^= 0x6dd;
                            switch (nested) {
                                case 17:
                                    nested = 1771;
                                    break;
                                case 54:
                                    return null;
                            }
                        }
                }
            }
        }

        public static Map getLocalParams(Object self) {
            // Guard: returns the local extras only when AdxArgChecker.controlFlag() is zero or
            // less; otherwise returns null.
            int flag = AdxArgChecker.controlFlag();
            int phase = 1616;
            while (true) {
                phase ^= 0x661;
                switch (phase) {
                    case 14:
                        return null;
                    case 49:
                        if (flag <= 0) {
                            phase = 1709;
                        } else {
                            return null;
                        }
                        break;
                    case 204:
                        return ((InitCallback) self).localParams;
                    case 239:
                        int nested = 1740;
                        while (true) {
                            nested ^= 0x6dd;
                            switch (nested) {
                                case 17:
                                    nested = 1771;
                                    break;
                                case 54:
                                    return null;
                            }
                        }
                }
            }
        }

        public static Context getLocalContext(Object self) {
            // Guard: returns localContext only when AdxErrorUtil.controlFlag() is zero or more;
            // otherwise returns null.
            int flag = AdxErrorUtil.controlFlag();
            int phase = 1616;
            while (true) {
                phase ^= 0x661;
                switch (phase) {
                    case 14:
                        return null;
                    case 49:
                        if (flag >= 0) {
                            phase = 1709;
                        } else {
                            return null;
                        }
                        break;
                    case 204:
                        return ((InitCallback) self).localContext;
                    case 239:
                        int nested = 1740;
                        while (true) {
                            nested ^= 0x6dd;
                            switch (nested) {
                                case 17:
                                    nested = 1771;
                                    break;
                                case 54:
                                    return null;
                            }
                        }
                }
            }
        }

        public static short[] getEncodedValues() {
            // Guard: hands out the table only when DirectlyCallbackHelper.controlFlag() is zero or
            // more; otherwise returns null.
            int flag = DirectlyCallbackHelper.controlFlag();
            int phase = 1616;
            while (true) {
                phase ^= 0x661;
                switch (phase) {
                    case 14:
                        return null;
                    case 49:
                        if (flag >= 0) {
                            phase = 1709;
                        } else {
                            return null;
                        }
                        break;
                    case 204:
                        return encodedValues;
                    case 239:
                        int nested = 1740;
                        while (true) {
                            nested ^= 0x6dd;
                            switch (nested) {
                                case 17:
                                    nested = 1771;
                                    break;
                                case 54:
                                    return null;
                            }
                        }
                }
            }
        }

        public static void invokeStartAd(Object self, Object context, Object serverParams) {
            // Guard: startSplashAd runs only when AdCallBridge.controlFlag() is negative; zero or
            // more returns without starting it.
            int flag = AdCallBridge.controlFlag();
            int rounds = 1616;
            while (true) {
                rounds ^= 0x661;
                switch (rounds) {
                    case 14:
                        return;
                    case 49:
                        if (flag < 0) {
                            rounds = 1709;
                        } else {
                            return;
                        }
                        break;
                    case 204:
                        ((GDTATSplashAdapter) self).startSplashAd((android.content.Context) context, (java.util.Map) serverParams);
                        return;
                    case 239:
                        int nested = 1740;
                        while (true) {
                            nested ^= 0x6dd;
                            switch (nested) {
                                case 17:
                                    nested = 1771;
                                    break;
                                case 54:
                                    return;
                            }
                        }
                }
            }
        }

        public static int getMixedFormatType(Object self) {
            // Guard: reads the adapter's mixed format type only when AdxArgChecker.controlFlag()
            // is zero or less; otherwise returns 0, which onSuccess treats as no mixed format.
            int flag = AdxArgChecker.controlFlag();
            int rounds = 1616;
            while (true) {
                rounds ^= 0x661;
                switch (rounds) {
                    case 14:
                        return 0;
                    case 49:
                        if (flag <= 0) {
                            rounds = 1709;
                        } else {
                            return 0;
                        }
                        break;
                    case 204:
                        return ((ATBaseAdAdapter) self).getMixedFormatAdType();
                    case 239:
                        int nested = 1740;
                        while (true) {
                            nested ^= 0x6dd;
                            switch (nested) {
                                case 17:
                                    nested = 1771;
                                    break;
                                case 54:
                                    return 0;
                            }
                        }
                }
            }
        }

        public static GDTATSplashAdapter getAdapter(Object self) {
            // Guard: uses the same AdxArgChecker condition as getMixedFormatType, returning the
            // adapter when the flag is zero or less and null otherwise.
            int flag = AdxArgChecker.controlFlag();
            int rounds = 1616;
            while (true) {
                rounds ^= 0x661;
                switch (rounds) {
                    case 14:
                        return null;
                    case 49:
                        if (flag <= 0) {
                            rounds = 1709;
                        } else {
                            return null;
                        }
                        break;
                    case 204:
                        return ((InitCallback) self).adapter;
                    case 239:
                        int nested = 1740;
                        while (true) {
                            nested ^= 0x6dd;
                            switch (nested) {
                                case 17:
                                    nested = 1771;
                                    break;
                                case 54:
                                    return null;
                            }
                        }
                }
            }
        }

        @Override
        public final void onSuccess() {
            // The type is read once, before the branch, through two helpers that share the same
            // guard flag.
            int mixedFormatType = getMixedFormatType(getAdapter(this));
            int phase = 1616;
            while (true) {
                phase ^= 0x661;
                switch (phase) {
                    case 14:
                        phase = 1678;
                        break;
                    case 49:
                        // A type of 0 sets 1709, so the next step gives 204 and the GDTATAdapter
                        // load; any other type sets 1678, and 1678 ^ 0x661 = 239 starts the splash
                        // ad directly.
                        if (mixedFormatType == 0) {
                            phase = 1709;
                        } else {
                            phase = 1678;
                        }
                        break;
                    case 204:
                        // Without a mixed format the load goes through a GDTATAdapter; the entry is added when missing.
                        Map map = getServerParams(this);
                        String key = DirectlyCallbackHelper.decodeKey(getEncodedValues(), 0, 11, 838);
                        // Whether the server extras already hold the key decides if an entry must
                        // be written before the load.
                        boolean hasKey = AdxErrorUtil.containsKey(map, key);
                        int nested = 1740;
                        while (true) {
                            nested ^= 0x6dd;
                            switch (nested) {
                                case 17:
                                    // The inner walk starts at 1740 ^ 0x6dd = 17. A missing key
                                    // sets 1833, giving 500, which writes the entry and falls
                                    // through to the load; a present key sets 1802, giving 471,
                                    // which loads at once and leaves the existing value in place.
                                    if (!hasKey) {
                                        nested = 1833;
                                    } else {
                                        nested = 1802;
                                    }
                                    break;
                                case 500:
                                    // Writes into the same server extras map that the following
                                    // load receives, so GDTATAdapter sees the entry.
                                    MapWriter.putValue(getServerParams(this), key, AdxClassNames.decodeValue(getEncodedValues(), 11, 1, 2380));
                                    // falls through
                                case 471:
                                    // The load runs under the splash adapter, with context, the
                                    // server extras and the local extras taken through their
                                    // guarded getters.
                                    callThirdPartyLoad(getAdapter(this), new GDTATAdapter(), getContext(this), getServerParams(this), getLocalParams(this));
                                    return;
                            }
                        }
                    case 239:
                        // Direct path: startSplashAd receives the stored localContext and the
                        // server extras.
                        invokeStartAd(getAdapter(this), getLocalContext(this), getServerParams(this));
                        return;
                }
            }
        }

        @Override
        public final void onFail(String errMsg) {
            // The loop's states come from AdxErrorUtil.stateOf applied to these strings; each
            // branch sets the next string until the returning state is reached.
            String phase = "\u06e8\u06e1\u06e2";
            GDTATSplashAdapter adapter = null;
            String errorCode = null;
            while (true) {
                // Across the branches the adapter is fetched, a code is taken from
                // MapWriter.getDefaultString(), and both are passed with errMsg to
                // callNotifyLoadFail, so an init failure reaches the host as a load failure.
                switch (AdxErrorUtil.stateOf(phase)) {
                    case 1753573:
                        return;
                    case 1754476:
                        callNotifyLoadFail(adapter, errorCode, errMsg);
                        phase = "\u06e6\u06e4\u06e3";
                        break;
                    case 1754660:
                        errorCode = MapWriter.getDefaultString();
                        phase = "\u06e7\u06e2\u06e7";
                        break;
                    default:
                        adapter = getAdapter(this);
                        phase = "\u06e7\u06e8\u06e5";
                }
            }
        }
    }

    /**
     * Forwards the SDK's download confirm request to the host's splash event listener, together
     * with the SDK's callback, so the host can let the download go ahead.
     */
    static final class SplashDownloadConfirmListener implements DownloadConfirmListener {
        final GDTATSplashAdapter adapter;

        SplashDownloadConfirmListener(GDTATSplashAdapter adapter) {
            this.adapter = adapter;
        }

        // Each helper does its work only when the guard flag passes; otherwise it returns without it.
        public static GDTATSplashAdapter getAdapter(Object self) {
            // Guard: returns the adapter only when DirectlyCallbackHelper.controlFlag() is zero or
            // more; otherwise returns null.
            int flag = DirectlyCallbackHelper.controlFlag();
            int depth = 1616;
            while (true) {
                depth ^= 0x661;
                switch (depth) {
                    case 14:
                        return null;
                    case 49:
                        if (flag >= 0) {
                            depth = 1709;
                        } else {
                            return null;
                        }
                        break;
                    case 204:
                        return ((SplashDownloadConfirmListener) self).adapter;
                    case 239:
                        int nested = 1740;
                        while (true) {
                            nested ^= 0x6dd;
                            switch (nested) {
                                case 17:
                                    nested = 1771;
                                    break;
                                case 54:
                                    return null;
                            }
                        }
                }
            }
        }

        public static void callDownloadConfirm(Object self, Object context, Object info) {
            // Guard: forwards to the listener only when DirectlyCallbackHelper.controlFlag() is
            // zero or more.
            int flag = DirectlyCallbackHelper.controlFlag();
            int depth = 1616;
            while (true) {
                depth ^= 0x661;
                switch (depth) {
                    case 14:
                        return;
                    case 49:
                        if (flag >= 0) {
                            depth = 1709;
                        } else {
                            return;
                        }
                        break;
                    case 204:
                        ((CustomSplashEventListener) self).onDownloadConfirm((Context) context, (ATNetworkConfirmInfo) info);
                        return;
                    case 239:
                        int nested = 1740;
                        while (true) {
                            nested ^= 0x6dd;
                            switch (nested) {
                                case 17:
                                    nested = 1771;
                                    break;
                                case 54:
                                    return;
                            }
                        }
                }
            }
        }

        public static CustomSplashEventListener findListener(Object self) {
            // Guard: returns the listener only when DirectlyAdHelper.controlFlag() is greater than
            // zero; otherwise returns null.
            int flag = DirectlyAdHelper.controlFlag();
            int depth = 1616;
            while (true) {
                depth ^= 0x661;
                switch (depth) {
                    case 14:
                        return null;
                    case 49:
                        if (flag > 0) {
                            depth = 1709;
                        } else {
                            return null;
                        }
                        break;
                    case 204:
                        return GDTATSplashAdapter.getSplashEventListener((GDTATSplashAdapter) self);
                    case 239:
                        int nested = 1740;
                        while (true) {
                            nested ^= 0x6dd;
                            switch (nested) {
                                case 17:
                                    nested = 1771;
                                    break;
                                case 54:
                                    return null;
                            }
                        }
                }
            }
        }

        public static CustomSplashEventListener getListener(Object self) {
            // Same lookup and DirectlyAdHelper guard as findListener; onDownloadConfirm uses
            // findListener for the null check and this one for the call.
            int flag = DirectlyAdHelper.controlFlag();
            int depth = 1616;
            while (true) {
                depth ^= 0x661;
                switch (depth) {
                    case 14:
                        return null;
                    case 49:
                        if (flag > 0) {
                            depth = 1709;
                        } else {
                            return null;
                        }
                        break;
                    case 204:
                        return GDTATSplashAdapter.getSplashEventListener((GDTATSplashAdapter) self);
                    case 239:
                        int nested = 1740;
                        while (true) {
                            nested ^= 0x6dd;
                            switch (nested) {
                                case 17:
                                    nested = 1771;
                                    break;
                                case 54:
                                    return null;
                            }
                        }
                }
            }
        }

        @Override
        public final void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl, DownloadConfirmCallBack downloadConfirmCallBack) {
            // The listener is looked up once, only to decide whether anything is forwarded.
            CustomSplashEventListener listener = findListener(getAdapter(this));
            int phase = 1616;
            while (true) {
                phase ^= 0x661;
                switch (phase) {
                    case 14:
                        phase = 1678;
                        break;
                    case 49:
                        // With a listener the walk goes 1709 to 204 and forwards the request;
                        // without one it goes 1678 to 239 and returns, so the SDK's confirm
                        // callback is then never passed on.
                        if (listener != null) {
                            phase = 1709;
                        } else {
                            phase = 1678;
                        }
                        break;
                    case 204:
                        // The info carries the page URL, the scene and the SDK's callback, which
                        // the host uses to answer the request.
                        GDTDownloadFirmInfo info = new GDTDownloadFirmInfo();
                        info.appInfoUrl = appInfoUrl;
                        info.scenes = scenes;
                        info.confirmCallBack = downloadConfirmCallBack;
                        // The activity that the SDK supplied is passed on as the context of the
                        // confirmation.
                        callDownloadConfirm(getListener(getAdapter(this)), activity, info);
                        // falls through
                    case 239:
                        return;
                }
            }
        }
    }
}
