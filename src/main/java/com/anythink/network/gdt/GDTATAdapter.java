/*
 * Loads GDT native ads for the mediation layer and reports them either as a cached load or as a
 * client-side bidding result. loadCustomNetworkAd copies the unit id, unit type, three video
 * options and the ad size into adapter fields, then starts SDK initialization with an
 * InitCallback. On init success, startLoad picks the express loader or a NativeUnifiedAD from
 * unitType, and their results come back to ExpressLoadListener or NativeLoadListener. Those
 * listeners wrap the ads and, when isBidding was set by startBiddingRequest, send a priced result
 * to the bidding listener; otherwise they pass the ads to the load listener, and failures go to
 * notifyATLoadFail. The nested classes reach adapter state through static accessors that each run
 * their action only when a gate or flag check passes and otherwise yield null, 0 or false, so the
 * outcome of a call depends on those checks as well as on the adapter's fields.
 */
package com.anythink.network.gdt;

import android.content.Context;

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
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Native adapter: self-rendered ads (plain or patch) or express ads, by unit type. */
public class GDTATAdapter extends CustomNativeAdapter {
    /**
     * A unitType equal to this sends startLoad to the express loader; any other value, including
     * the default 0, uses NativeUnifiedAD.
     */
    static final int UNIT_TYPE_EXPRESS = 1;
    /**
     * Compared in onADLoaded both to choose the patch wrapper for each item and to choose which ad
     * prices a bidding result.
     */
    static final int UNIT_TYPE_PATCH = 4;

    /**
     * Placement id from serverExtras; it is passed to both SDK loaders and returned by
     * getNetworkPlacementId, and stays null until loadCustomNetworkAd runs.
     */
    String unitId;
    /**
     * Read with a default of 0, which matches neither constant, so a missing value produces plain
     * native ads.
     */
    int unitType;
    /** Video options of the self-rendered ads: auto-play policy, auto-play muted, detail page muted. */
    int firstAdOption;
    /**
     * Read under the key supplied by PangleAdHelper.getVideoMutedKey(), with 0 when absent.
     */
    int secondAdOption;
    int thirdAdOption;
    /**
     * Width and height come from localExtras and are used only by the express loader; the unified
     * path ignores them.
     */
    int adWidth;
    int adHeight;
    /**
     * Set only by startBiddingRequest; both listeners read it to decide between a bidding result
     * and onAdCacheLoaded.
     */
    boolean isBidding;

    /**
     * Every field must be filled before initSDK is called, because the InitCallback later hands
     * this adapter to startLoad, which reads unitType, unitId, the size and the video options.
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        unitId = ATInitMediation.getStringFromMap(serverExtras, GDTATInitManager.UNIT_ID);
        unitType = ATInitMediation.getIntFromMap(serverExtras, GDTATInitManager.UNIT_TYPE, 0);
        firstAdOption = ATInitMediation.getIntFromMap(serverExtras, GDTATInitManager.VIDEO_AUTOPLAY, 0);
        secondAdOption = ATInitMediation.getIntFromMap(serverExtras, PangleAdHelper.getVideoMutedKey(), 0);
        thirdAdOption = ATInitMediation.getIntFromMap(serverExtras, GDTATInitManager.VIDEO_DETAIL_PAGE_MUTED, 0);
        // Missing width and height default to -1 and -2, and those values reach the express loader
        // unchanged.
        adWidth = ATInitMediation.getIntFromMap(localExtras, OpaqueFlagHelper.keyWidth(), -1);
        adHeight = ATInitMediation.getIntFromMap(localExtras, "key_height", -2);
        // The callback keeps this adapter, the context and serverExtras so that the load can start
        // only after the network reports that init is done.
        GDTATInitManager.getInstance().initSDK(context, serverExtras, new InitCallback(this, context, serverExtras));
    }

    /** Starts the SDK load once the network is initialized. */
    static void startLoad(GDTATAdapter adapter, Context context, Map serverExtras) {
        // Example: unitType 1 takes the express branch, while 0 or 4 build a NativeUnifiedAD, the
        // patch-or-plain choice being made per item later in onADLoaded.
        if (adapter.unitType == UNIT_TYPE_EXPRESS) {
            // The express loader receives its own listener bound to this adapter, plus the
            // requested count from mRequestNum.
            new GDTATNativeExpressAd(new ExpressLoadListener(adapter)).load(context, adapter.unitId, adapter.adWidth, adapter.adHeight, adapter.mRequestNum);
        } else {
            // The unified loader reports through a NativeLoadListener that also keeps the context,
            // because each wrapped ad is built with it.
            OpaqueFlagHelper.loadData(new NativeUnifiedAD(context, adapter.unitId, new NativeLoadListener(adapter, context)), adapter.mRequestNum);
        }
    }

    /**
     * Stores the bidding listener and sets isBidding before the load begins, so that the callbacks
     * route results to mBiddingListener instead of the load listener; it always returns true.
     */
    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        mBiddingListener = biddingListener;
        isBidding = true;
        PangleAdHelper.loadBannerCustomNetworkAd(this, context, serverExtras, localExtras);
        return true;
    }

    /**
     * Holds no teardown; the SDK objects created by the listeners are not released here.
     */
    @Override
    public void destory() {
    }

    /**
     * Bid request data is delegated entirely to the init manager singleton.
     */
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

    /**
     * Gives the nested static helpers access to the inherited mLoadListener; the result may be
     * null when no listener was set.
     */
    static ATCustomLoadListener getLoadListener(GDTATAdapter adapter) {
        return adapter.mLoadListener;
    }

    /**
     * Load callback bound to a single GDTATAdapter, which it reaches only through its adapter field,
     * set by the constructor.
     */
    static final class ExpressLoadListener implements CustomAdLoadListener {
        /**
         * The only link from this listener back to its adapter; every helper that needs the
         * adapter reads it through getOuterAdapter.
         */
        final GDTATAdapter adapter;

        ExpressLoadListener(GDTATAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * Only the first ad is inspected when bidding, so with bidding on, at least one ad must be
         * passed or indexing element 0 throws. If that first ad is not an express ad, control
         * falls through to the cached-load path even while bidding.
         */
        @Override
        public final void notifyLoaded(final CustomNativeAd... customNativeAds) {
            GDTATAdapter adapter = getOuterAdapter(this);
            if (isBidding(adapter)) {
                CustomNativeAd customNativeAd = customNativeAds[0];
                if (customNativeAd instanceof GDTATNativeExpressAd) {
                    GDTATNativeExpressAd expressAd = (GDTATNativeExpressAd) customNativeAd;
                    // With bidding on and an express ad but no bidding listener, the method
                    // reaches the return below without reporting anything.
                    ATBiddingListener bidListener = biddingListenerOf(adapter);
                    if (bidListener != null) {
                        double price = AdxClassNames.priceOf(expressViewOf(expressAd));
                        GDTATBiddingNotice biddingNotice = new GDTATBiddingNotice(expressAd);
                        // Reads the bidding listener again through a fresh getOuterAdapter call on
                        // the same listener, so both reads use the same adapter.
                        ATBiddingListener biddingListenerOf = biddingListenerOf(getOuterAdapter(this));
                        // The builder holds only AdxErrorUtil.defaultText(), and its text becomes
                        // the serialized string of the bidding result.
                        StringBuilder sb = new StringBuilder();
                        AdxArgChecker.appendTo(sb, AdxErrorUtil.defaultText());
                        // The result is built with the RMB-cent currency, so the price from the
                        // express view is reported in that unit.
                        invokeBiddingResult(biddingListenerOf, createBiddingResult(price, PangleAdHelper.buildString(sb), biddingNotice, rmbCentCurrency()), expressAd);
                    }
                    return;
                }
            }
            // Non-bidding path, also reached when bidding is on but the first ad is not an express
            // ad.
            ATCustomLoadListener loadListener = listenerOfAdapter(adapter);
            if (loadListener != null) {
                invokeCacheLoaded(listenerOf(getOuterAdapter(this)), customNativeAds);
            }
        }

        /**
         * Each case sets the key of the next step until dispatch reaches the returning case.
         * invokeLoadFail uses whatever adapter has been fetched so far, so it gets null if the
         * default case runs before the fetching case.
         */
        @Override
        public final void notifyError(String errorCode, String errorMsg) {
            GDTATAdapter adapter = null;
            String state = "\u06e2\u06e2\u06e4";
            // each step is selected through its string key
            while (true) {
                switch (AdxErrorUtil.dispatchKey(state)) {
                    case 1749668:
                        adapter = getOuterAdapter(this);
                        state = "\u06e3\u06e3\u06e3";
                        break;
                    case 1749729:
                        return;
                    default:
                        invokeLoadFail(adapter, errorCode, errorMsg);
                        state = "\u06e2\u06e4\u06e3";
                        break;
                }
            }
        }

        /**
         * Returns the bound adapter only when AdCallBridge.gate() is zero or negative, and null
         * otherwise; callers cast or pass that null on.
         */
        public static GDTATAdapter getOuterAdapter(Object listener) {
            GDTATAdapter adapter = null;
            if (AdCallBridge.gate() <= 0) {
                adapter = ((ExpressLoadListener) listener).adapter;
            }
            return adapter;
        }

        /**
         * Same read as listenerOfAdapter but gated on AdxErrorUtil.gate() > 0 instead of
         * DirectlyCallbackHelper, so the null check in notifyLoaded and the listener it notifies
         * come through different gates.
         */
        public static ATCustomLoadListener listenerOf(Object adapter) {
            ATCustomLoadListener loadListener = null;
            if (AdxErrorUtil.gate() > 0) {
                loadListener = GDTATAdapter.getLoadListener((GDTATAdapter) adapter);
            }
            return loadListener;
        }

        /**
         * A failing AdxClassNames gate yields false, which sends every result down the cached-load
         * path.
         */
        public static boolean isBidding(Object adapter) {
            boolean bidding = false;
            if (AdxClassNames.gate() > 0) {
                bidding = ((GDTATAdapter) adapter).isBidding;
            }
            return bidding;
        }

        /**
         * Reports only when AdxArgChecker.gate() is strictly negative; at zero the failure is
         * dropped.
         */
        public static void invokeLoadFail(Object adapter, Object errorCode, Object errorMessage) {
            if (AdxArgChecker.gate() < 0) {
                ((ATBaseAdAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMessage);
            }
        }

        public static ATCustomLoadListener listenerOfAdapter(Object adapter) {
            ATCustomLoadListener loadListener = null;
            if (DirectlyCallbackHelper.gate() > 0) {
                loadListener = GDTATAdapter.getLoadListener((GDTATAdapter) adapter);
            }
            return loadListener;
        }

        /**
         * The varargs array is cast to BaseAd[] as a whole before it is passed to the load
         * listener.
         */
        public static void invokeCacheLoaded(Object listener, Object ads) {
            if (DirectlyAdHelper.gate() > 0) {
                ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
            }
        }

        /**
         * Passes at zero, unlike listenerOfAdapter, which shares the same gate but needs it to be
         * positive.
         */
        public static NativeExpressADView expressViewOf(Object ad) {
            NativeExpressADView nativeExpressADView = null;
            if (DirectlyCallbackHelper.gate() >= 0) {
                nativeExpressADView = ((GDTATNativeExpressAd) ad).expressView;
            }
            return nativeExpressADView;
        }

        /**
         * Reads the inherited mBiddingListener set by startBiddingRequest, gated on
         * DirectlyAdHelper.gate() > 0.
         */
        public static ATBiddingListener biddingListenerOf(Object adapter) {
            ATBiddingListener biddingListener = null;
            if (DirectlyAdHelper.gate() > 0) {
                biddingListener = ((ATBaseAdAdapter) adapter).mBiddingListener;
            }
            return biddingListener;
        }

        public static void invokeBiddingResult(Object biddingListener, Object biddingResult, Object expressAd) {
            if (DirectlyCallbackHelper.gate() > 0) {
                ((ATBiddingListener) biddingListener).onC2SBiddingResultWithCache((ATBiddingResult) biddingResult, (BaseAd) expressAd);
            }
        }

        /**
         * Wraps ATBiddingResult.success; with AdxClassNames.gate() negative it returns null, and
         * that null is then passed to the bidding listener.
         */
        public static ATBiddingResult createBiddingResult(double price, Object serializedBiddingResult, Object biddingNotice, Object currency) {
            ATBiddingResult biddingResult = null;
            if (AdxClassNames.gate() >= 0) {
                biddingResult = ATBiddingResult.success(price, (String) serializedBiddingResult, (ATBiddingNotice) biddingNotice, (ATAdConst.CURRENCY) currency);
            }
            return biddingResult;
        }

        /**
         * Fixes the reporting currency as RMB cents when the gate passes; otherwise the result is
         * built with a null currency.
         */
        public static ATAdConst.CURRENCY rmbCentCurrency() {
            ATAdConst.CURRENCY currency = null;
            if (DirectlyCallbackHelper.gate() > 0) {
                currency = ATAdConst.CURRENCY.RMB_CENT;
            }
            return currency;
        }
    }

    /**
     * Receives unified ad data for the non-express unit types, wraps each item as a patch or plain
     * native ad, and reports a load, a bidding result or a failure.
     */
    static final class NativeLoadListener implements NativeADUnifiedListener {
        /**
         * Handed with offset 0, length 16 and key 906 to MapWriter.decodeChars to form the failure
         * message of an empty load; the 16 entries match that length.
         */
        private static final short[] encodedStrings = new short[]{971, 1006, 938, 998, 995, 1017, 1022, 938, 995, 1017, 938, 1007, 999, 1018, 1022, 1011};

        final GDTATAdapter adapter;

        /**
         * Kept because every GDTATNativeAd and GDTATNativePatchAd built in onADLoaded takes a
         * context.
         */
        final Context context;

        NativeLoadListener(GDTATAdapter adapter, Context context) {
            this.adapter = adapter;
            this.context = context;
        }

        // Each accessor below only does its work when the check value passes; otherwise it yields a default.
        public static int getThirdAdOption(Object obj) {
            // The flag is fetched once and never changes inside the loop, so the path is fixed on
            // entry.
            int check = DirectlyAdHelper.flag();
            // Trace: 1616 ^ 1633 = 49, so the first pass always lands in case 49; from there 1678
            // ^ 1633 = 239 gives the default, and 1709 ^ 1633 = 204 gives the field, each after
            // one more pass.
            int state = 1616;
            while (true) {
                state = state ^ 1633;
                switch (state) {
                    case 204:
                        return ((GDTATAdapter) obj).thirdAdOption;
                    case 49:
                        // Here a flag of zero or below yields 0, and only a positive flag returns
                        // thirdAdOption.
                        if (check <= 0) {
                            state = 1678;
                            continue;
                        }
                        state = 1709;
                        continue;
                    case 239:
                        return 0;
                }
            }
        }

        public static NativeUnifiedADData getNativeAdData(Object obj) {
            int check = AdxArgChecker.flag();
            int state = 1616;
            while (true) {
                state = state ^ 1633;
                switch (state) {
                    case 204:
                        return ((GDTATNativeAd) obj).nativeAdData;
                    case 49:
                        // Inverted test: any flag of zero or above yields null, and only a
                        // negative flag returns nativeAdData, which is what the price lookup in
                        // onADLoaded needs.
                        if (check >= 0) {
                            state = 1678;
                            continue;
                        }
                        state = 1709;
                        continue;
                    case 239:
                        return null;
                }
            }
        }

        public static GDTATAdapter getAdapter(Object obj) {
            int check = AdxArgChecker.flag();
            int state = 1616;
            while (true) {
                state = state ^ 1633;
                switch (state) {
                    case 204:
                        return ((NativeLoadListener) obj).adapter;
                    case 49:
                        // A positive flag yields null; zero or negative returns the adapter, so
                        // with a flag of zero getAdapter works while getNativeAdData returns null.
                        if (check > 0) {
                            state = 1678;
                            continue;
                        }
                        state = 1709;
                        continue;
                    case 239:
                        return null;
                }
            }
        }

        public static void notifyCacheLoaded(Object obj, Object data) {
            int check = AdxErrorUtil.flag();
            int state = 1616;
            while (true) {
                state = state ^ 1633;
                switch (state) {
                    case 204:
                        ((ATCustomLoadListener) obj).onAdCacheLoaded((BaseAd[]) data);
                        return;
                    case 49:
                        // Fires onAdCacheLoaded only for a positive AdxErrorUtil flag; otherwise
                        // the ads are silently not delivered.
                        if (check <= 0) {
                            state = 1678;
                            continue;
                        }
                        state = 1709;
                        continue;
                    case 239:
                        return;
                }
            }
        }

        public static ATBiddingResult createBiddingResult(double d, Object obj, Object obj2, Object obj3) {
            int check = DirectlyCallbackHelper.flag();
            int state = 1616;
            while (true) {
                state = state ^ 1633;
                switch (state) {
                    case 204:
                        return ATBiddingResult.success(d, (String) obj, (ATBiddingNotice) obj2, (ATAdConst.CURRENCY) obj3);
                    case 49:
                        // Only a negative flag skips creation; at zero this succeeds, whereas
                        // getSecondAdOption, which reads the same helper's flag, returns 0 at
                        // zero.
                        if (check < 0) {
                            state = 1678;
                            continue;
                        }
                        state = 1709;
                        continue;
                    case 239:
                        return null;
                }
            }
        }

        public static ATCustomLoadListener getLoadListener(Object obj) {
            int check = PangleAdHelper.flag();
            int state = 1616;
            while (true) {
                state = state ^ 1633;
                switch (state) {
                    case 204:
                        return GDTATAdapter.getLoadListener((GDTATAdapter) obj);
                    case 49:
                        // Works only for a flag of zero or below, the same condition as
                        // getUnitType, which reads the same flag.
                        if (check > 0) {
                            state = 1678;
                            continue;
                        }
                        state = 1709;
                        continue;
                    case 239:
                        return null;
                }
            }
        }

        public static Context getContext(Object obj) {
            int check = AdxClassNames.flag();
            int state = 1616;
            while (true) {
                state = state ^ 1633;
                switch (state) {
                    case 204:
                        return ((NativeLoadListener) obj).context;
                    case 49:
                        // Works for any non-negative flag; a null context is otherwise passed into
                        // the ad wrappers.
                        if (check < 0) {
                            state = 1678;
                            continue;
                        }
                        state = 1709;
                        continue;
                    case 239:
                        return null;
                }
            }
        }

        public static short[] getEncodedStrings() {
            int check = AdxArgChecker.flag();
            int state = 1616;
            while (true) {
                state = state ^ 1633;
                switch (state) {
                    case 204:
                        return encodedStrings;
                    case 49:
                        // A positive flag yields null, which then reaches decodeChars in the
                        // failure path.
                        if (check > 0) {
                            state = 1678;
                            continue;
                        }
                        state = 1709;
                        continue;
                    case 239:
                        return null;
                }
            }
        }

        public static ATAdConst.CURRENCY getCurrency() {
            int check = DirectlyAdHelper.flag();
            int state = 1616;
            while (true) {
                state = state ^ 1633;
                switch (state) {
                    case 204:
                        return ATAdConst.CURRENCY.RMB_CENT;
                    case 49:
                        // Like getFirstAdOption and getThirdAdOption, it needs a positive
                        // DirectlyAdHelper flag, or the result carries a null currency.
                        if (check <= 0) {
                            state = 1678;
                            continue;
                        }
                        state = 1709;
                        continue;
                    case 239:
                        return null;
                }
            }
        }

        public static boolean isBidding(Object obj) {
            int check = AdCallBridge.flag();
            int state = 1616;
            while (true) {
                state = state ^ 1633;
                switch (state) {
                    case 204:
                        return ((GDTATAdapter) obj).isBidding;
                    case 49:
                        // Returns the field only for a negative AdCallBridge flag; any other flag
                        // means false and the cached-load path.
                        if (check >= 0) {
                            state = 1678;
                            continue;
                        }
                        state = 1709;
                        continue;
                    case 239:
                        return false;
                }
            }
        }

        public static int getUnitType(Object obj) {
            int check = PangleAdHelper.flag();
            int state = 1616;
            while (true) {
                state = state ^ 1633;
                switch (state) {
                    case 204:
                        return ((GDTATAdapter) obj).unitType;
                    case 49:
                        // On a positive flag this returns 0, and every item is then wrapped as a
                        // plain ad even on a patch unit.
                        if (check > 0) {
                            state = 1678;
                            continue;
                        }
                        state = 1709;
                        continue;
                    case 239:
                        return 0;
                }
            }
        }

        public static ATCustomLoadListener getLoadListenerAgain(Object obj) {
            int check = AdxClassNames.flag();
            int state = 1616;
            while (true) {
                state = state ^ 1633;
                switch (state) {
                    case 204:
                        return GDTATAdapter.getLoadListener((GDTATAdapter) obj);
                    case 49:
                        // Same gate condition as getContext; only its result is tested for null
                        // before notifying.
                        if (check < 0) {
                            state = 1678;
                            continue;
                        }
                        state = 1709;
                        continue;
                    case 239:
                        return null;
                }
            }
        }

        public static int getFirstAdOption(Object obj) {
            int check = DirectlyAdHelper.flag();
            int state = 1616;
            while (true) {
                state = state ^ 1633;
                switch (state) {
                    case 204:
                        return ((GDTATAdapter) obj).firstAdOption;
                    case 49:
                        // First of the three video options, passed first to both ad constructors.
                        if (check <= 0) {
                            state = 1678;
                            continue;
                        }
                        state = 1709;
                        continue;
                    case 239:
                        return 0;
                }
            }
        }

        public static void notifyLoadFail(Object obj, Object obj2, Object obj3) {
            int check = AdxErrorUtil.flag();
            int state = 1616;
            while (true) {
                state = state ^ 1633;
                switch (state) {
                    case 204:
                        ((ATBaseAdAdapter) obj).notifyATLoadFail((String) obj2, (String) obj3);
                        return;
                    case 49:
                        // A failure is reported only when the AdxErrorUtil flag is positive, the
                        // same condition as notifyCacheLoaded.
                        if (check <= 0) {
                            state = 1678;
                            continue;
                        }
                        state = 1709;
                        continue;
                    case 239:
                        return;
                }
            }
        }

        public static int getSecondAdOption(Object obj) {
            int check = DirectlyCallbackHelper.flag();
            int state = 1616;
            while (true) {
                state = state ^ 1633;
                switch (state) {
                    case 204:
                        return ((GDTATAdapter) obj).secondAdOption;
                    case 49:
                        // Zero or below yields 0, so the wrapped ad then receives 0 for this
                        // option whatever serverExtras held.
                        if (check <= 0) {
                            state = 1678;
                            continue;
                        }
                        state = 1709;
                        continue;
                    case 239:
                        return 0;
                }
            }
        }

        public static ATBiddingListener getBiddingListener(Object obj) {
            int check = AdxArgChecker.flag();
            int state = 1616;
            while (true) {
                state = state ^ 1633;
                switch (state) {
                    case 204:
                        return ((ATBaseAdAdapter) obj).mBiddingListener;
                    case 49:
                        // Needs a negative flag to return the listener; otherwise the null makes
                        // onADLoaded return without any report.
                        if (check >= 0) {
                            state = 1678;
                            continue;
                        }
                        state = 1709;
                        continue;
                    case 239:
                        return null;
                }
            }
        }

        public static void notifyBiddingResult(Object obj, Object obj2, Object obj3) {
            int check = AdxArgChecker.flag();
            int state = 1616;
            while (true) {
                state = state ^ 1633;
                switch (state) {
                    case 204:
                        ((ATBiddingListener) obj).onC2SBiddingResultWithCache((ATBiddingResult) obj2, (BaseAd) obj3);
                        return;
                    case 49:
                        // Delivers only for a flag of zero or below; combined with
                        // getBiddingListener, a bidding report needs a negative AdxArgChecker
                        // flag.
                        if (check > 0) {
                            state = 1678;
                            continue;
                        }
                        state = 1709;
                        continue;
                    case 239:
                        return;
                }
            }
        }

        /**
         * Wraps every item, then either sends one priced ad to the bidding listener or hands all
         * wrapped ads to the load listener; a null or empty list goes straight to the failure at
         * the end.
         */
        @Override
        public final void onADLoaded(List<NativeUnifiedADData> list) {
            ArrayList arrayList = new ArrayList<>();
            if (list != null && AdCallBridge.size(list) > 0) {
                Iterator iterator = MapWriter.iterator(list);
                // These keep only the last ad built of each kind; for example, three items on a
                // patch unit leave patchAd as the third wrapper and nativeAd null.
                GDTATNativePatchAd patchAd = null;
                GDTATNativeAd nativeAd = null;
                while (PangleAdHelper.hasNext(iterator)) {
                    NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) AdxErrorUtil.next(iterator);
                    // the patch unit type loads patch ads, anything else plain native ads
                    if (getUnitType(NativeLoadListener.getAdapter(this)) == UNIT_TYPE_PATCH) {
                        Context adContext = NativeLoadListener.getContext(this);
                        GDTATAdapter currentAdapter = NativeLoadListener.getAdapter(this);
                        // Video options are read from the adapter fetched for this item and passed
                        // in first, second, third order.
                        patchAd = new GDTATNativePatchAd(adContext, nativeUnifiedADData, getFirstAdOption(currentAdapter), getSecondAdOption(currentAdapter), getThirdAdOption(currentAdapter));
                        DirectlyAdHelper.addItem(arrayList, patchAd);
                    } else {
                        Context adContext = NativeLoadListener.getContext(this);
                        GDTATAdapter currentAdapter = NativeLoadListener.getAdapter(this);
                        nativeAd = new GDTATNativeAd(adContext, nativeUnifiedADData, getFirstAdOption(currentAdapter), getSecondAdOption(currentAdapter), getThirdAdOption(currentAdapter));
                        DirectlyAdHelper.addItem(arrayList, nativeAd);
                    }
                }
                // The array is sized from the list, so it holds every wrapped ad, even though
                // bidding reports just one.
                CustomNativeAd[] ads = (CustomNativeAd[]) PangleAdHelper.toArray(arrayList, new CustomNativeAd[AdCallBridge.size(arrayList)]);
                GDTATAdapter currentAdapter = NativeLoadListener.getAdapter(this);
                // In bidding mode the load listener is never called from here; the method returns
                // after at most one bidding report.
                if (NativeLoadListener.isBidding(currentAdapter)) {
                    if (NativeLoadListener.getBiddingListener(currentAdapter) != null) {
                        // A patch-unit result prices the last patch ad. If no patch ad was built, it
                        // falls through and tries the last plain ad.
                        if (getUnitType(currentAdapter) == UNIT_TYPE_PATCH && patchAd != null) {
                            // Price is taken from the underlying unified data of the last patch
                            // ad, not from the wrapper.
                            double price = AdxClassNames.getPrice(getNativeAdData(patchAd));
                            GDTATBiddingNotice biddingNotice = new GDTATBiddingNotice(patchAd);
                            ATBiddingListener biddingListener = NativeLoadListener.getBiddingListener(NativeLoadListener.getAdapter(this));
                            StringBuilder builder = new StringBuilder();
                            // The serialized result is a builder holding only
                            // AdxErrorUtil.getSeparator().
                            AdxArgChecker.append(builder, AdxErrorUtil.getSeparator());
                            notifyBiddingResult(biddingListener, createBiddingResult(price, PangleAdHelper.toText(builder), biddingNotice, getCurrency()), patchAd);
                            return;
                        }
                        if (nativeAd != null) {
                            double price = AdxClassNames.getPrice(getNativeAdData(nativeAd));
                            GDTATBiddingNotice biddingNotice = new GDTATBiddingNotice(nativeAd);
                            ATBiddingListener biddingListener = NativeLoadListener.getBiddingListener(NativeLoadListener.getAdapter(this));
                            StringBuilder builder = new StringBuilder();
                            AdxArgChecker.append(builder, AdxErrorUtil.getSeparator());
                            notifyBiddingResult(biddingListener, createBiddingResult(price, PangleAdHelper.toText(builder), biddingNotice, getCurrency()), nativeAd);
                            return;
                        }
                    }
                    return;
                }
                // The null check uses getLoadListenerAgain while the delivery uses
                // getLoadListener; the two read the same field behind different flags.
                if (NativeLoadListener.getLoadListenerAgain(currentAdapter) != null) {
                    NativeLoadListener.notifyCacheLoaded(NativeLoadListener.getLoadListener(NativeLoadListener.getAdapter(this)), ads);
                }
                return;
            }
            // Failure path for a null or empty list: the code comes from MapWriter.getFailKey()
            // and the message from decoding the 16-entry table.
            notifyLoadFail(NativeLoadListener.getAdapter(this), MapWriter.getFailKey(), MapWriter.decodeChars(NativeLoadListener.getEncodedStrings(), 0, 16, 906));
        }

        /**
         * The error code is appended to a fresh builder and its text becomes the reported code,
         * while the message comes from the AdError. For a usable code, the default case that
         * creates the builder must run before the append and text steps, and the adapter must be
         * fetched before notifyLoadFail.
         */
        @Override
        public final void onNoAD(AdError adError) {
            String stepKey = "\u06e1\u06e5\u06e1";
            int errorCode = 0;
            String errorMessage = null;
            String errorCodeText = null;
            GDTATAdapter currentAdapter = null;
            StringBuilder stringBuilder = null;
            while (true) {
                switch (AdxErrorUtil.stateOf(stepKey)) {
                    case 1747868:
                        errorCodeText = PangleAdHelper.toText(stringBuilder);
                        stepKey = "\u06e1\u06e0\u06e4";
                        break;
                    case 1748645:
                        errorMessage = PangleAdHelper.getErrorMessage(adError);
                        stepKey = "\u06e1\u06e2\u06e7";
                        break;
                    case 1748671:
                        AdxClassNames.appendInt(stringBuilder, errorCode);
                        stepKey = "\u06e0\u06e6\u06e2";
                        break;
                    case 1748710:
                        notifyLoadFail(currentAdapter, errorCodeText, errorMessage);
                        stepKey = "\u06e7\u06e1\u06df";
                        break;
                    case 1748797:
                        currentAdapter = NativeLoadListener.getAdapter(this);
                        stepKey = "\u06e4\u06e2\u06e6";
                        break;
                    case 1754437:
                        return;
                    case 1755554:
                        errorCode = DirectlyAdHelper.getErrorCode(adError);
                        stepKey = "\u06e1\u06e1\u06df";
                        break;
                    default:
                        stringBuilder = new StringBuilder();
                        stepKey = "\u06e8\u06e6\u06e0";
                        break;
                }
            }
        }
    }

    /**
     * Holds what startLoad needs from the moment initSDK is called until the network reports
     * success or failure.
     */
    static final class InitCallback implements MediationInitCallback {
        final GDTATAdapter adapter;
        final Context context;
        final Map serverExtras;

        InitCallback(GDTATAdapter adapter, Context context, Map map) {
            this.adapter = adapter;
            this.context = context;
            this.serverExtras = map;
        }

        @Override
        public final void onSuccess() {
            // Fetches the adapter, context and extras through their accessors and then passes them to
            // startLoad. The string keys fix the order, and a null from a failed gate is passed on
            // unchanged.
            Map map = null;
            String state = "\u06e1\u06e6\u06e3";
            Context context = null;
            GDTATAdapter adapter = null;
            // each step is selected through its string key
            while (true) {
                switch (AdxErrorUtil.dispatchKey(state)) {
                    case 1746753:
                        // The load starts only if invokeInit's gate passes; otherwise a successful
                        // init leads to no load and no callback.
                        invokeInit(adapter, context, map);
                        state = "\u06e5\u06e1\u06e3";
                        break;
                    case 1750629:
                        map = getMap(this);
                        state = "\u06df\u06e1\u06e3";
                        break;
                    case 1752519:
                        return;
                    case 1754561:
                        context = getContext(this);
                        state = "\u06e3\u06e2\u06e4";
                        break;
                    default:
                        adapter = getAdapter(this);
                        state = "\u06e7\u06e5\u06df";
                        break;
                }
            }
        }

        /**
         * The reported code always comes from MapWriter.unknownErrorCode(), and the message is the
         * init error text unchanged.
         */
        @Override
        public final void onFail(String errorMsg) {
            String str = null;
            String state = "\u06e4\u06e2\u06e1";
            GDTATAdapter adapter = null;
            // each step is selected through its string key
            while (true) {
                switch (AdxErrorUtil.dispatchKey(state)) {
                    case 1748711:
                        return;
                    case 1750788:
                        str = MapWriter.unknownErrorCode();
                        state = "\u06e7\u06e2\u06e3";
                        break;
                    case 1751587:
                        adapter = getAdapter(this);
                        state = "\u06e3\u06e7\u06e8";
                        break;
                    default:
                        // The adapter passed here is the one fetched earlier, or null if that step
                        // has not run.
                        invokeLoadFail(adapter, str, errorMsg);
                        state = "\u06e1\u06e2\u06e8";
                        break;
                }
            }
        }

        /**
         * Requires AdCallBridge.gate() to be strictly negative, whereas
         * ExpressLoadListener.getOuterAdapter also accepts zero on the same gate.
         */
        public static void invokeInit(Object adapter, Object context, Object map) {
            if (AdCallBridge.gate() < 0) {
                GDTATAdapter.startLoad((GDTATAdapter) adapter, (Context) context, (Map) map);
            }
        }

        /**
         * Here the gate also passes at zero, unlike the check in ExpressLoadListener.
         */
        public static void invokeLoadFail(Object adapter, Object errorCode, Object errorMsg) {
            if (AdxArgChecker.gate() <= 0) {
                ((ATBaseAdAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
            }
        }

        /**
         * Shares the AdxErrorUtil gate condition with ExpressLoadListener.listenerOf; when it
         * fails, both startLoad and invokeLoadFail receive a null adapter.
         */
        public static GDTATAdapter getAdapter(Object callback) {
            GDTATAdapter adapter = null;
            if (AdxErrorUtil.gate() > 0) {
                adapter = ((InitCallback) callback).adapter;
            }
            return adapter;
        }

        /**
         * Passes at zero or above, the same AdxClassNames condition used by
         * ExpressLoadListener.createBiddingResult.
         */
        public static Context getContext(Object callback) {
            Context context = null;
            if (AdxClassNames.gate() >= 0) {
                context = ((InitCallback) callback).context;
            }
            return context;
        }

        /**
         * Returns the serverExtras captured in loadCustomNetworkAd, which startLoad accepts but
         * does not read.
         */
        public static Map getMap(Object callback) {
            Map map = null;
            if (DirectlyAdHelper.gate() >= 0) {
                map = ((InitCallback) callback).serverExtras;
            }
            return map;
        }
    }
}
