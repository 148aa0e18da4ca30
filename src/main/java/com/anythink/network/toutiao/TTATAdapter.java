/*
 * Connects a native ad network to the mediation framework's custom native adapter. A load first
 * checks the server extras with parseParams, then starts the network SDK through the init manager
 * with a TTATNativeInitCallback, and load work runs on the network request thread inside a
 * TTATNativeLoadTask. A bidding request sets the bidding flag and stores the listener before
 * handing off to AdCallBridge. Results come back through handleBiddingResult or
 * reportBiddingResult. These either pass the first ad and its extracted info to the init manager's
 * bidding notification, or give every loaded ad to the load listener. Keys and failure messages
 * are decoded from slices of one shared short table.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.core.common.b.d_2;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Most static helpers below take Object parameters and cast them, so passing a value of another
 * type throws ClassCastException at the cast rather than failing earlier.
 */
public class TTATAdapter extends CustomNativeAdapter {

    /**
     * Assigned only when its key is present in the server extras, so it keeps any earlier value or
     * stays null; an empty value blocks startLoad and loadOnNetworkThread.
     */
    String adType;

    /**
     * Starts with the same value MapWriter.getErrorCode() supplies for failures and is replaced
     * only when its key is present in the server extras.
     */
    String adSpace;

    /**
     * Written by parseParams before any check runs, so a failed parse can still leave a value
     * here.
     */
    String placementId;

    String renderType;

    /**
     * 是否为bidding
     */
    boolean bidding;

    /**
     * Defaults to 0 and changes only when its key is present and the value converts without
     * throwing.
     */
    int imageSizeType;

    /**
     * Fixed in the constructor from the class that AdCallBridge resolves for this instance; read
     * through getUnitId and parseCustomSlot.
     */
    private final String unitId;

    public TTATAdapter() {
        Class<?> resolved = AdCallBridge.resolveClass(this);
        unitId = PangleAdHelper.getClassName(resolved);
        imageSizeType = 0;
        adSpace = MapWriter.getErrorCode();
        bidding = false;
    }

    /***************** Custom Native: must implement **************************/
    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serviceExtras, final Map<String, Object> localExtras) {
        // A failed parse reports the load failure and returns, so the SDK is never initialized for
        // bad extras.
        if(!callParseParams(this,serviceExtras)){
            notifyLoadFail(this, MapWriter.getErrorCode(), MapWriter.decodeText(getEncodedValues(), 87, 27, 581));
            return;
        }
        // The init callback receives this adapter, the context and both extras maps, so work after
        // initialization has everything the load needs.
        initSdk(PangleAdHelper.getInitManager(), context, serviceExtras, new TTATNativeInitCallback(this, context, serviceExtras, localExtras));
    }

    /**
     * Holds no resources of its own here, so the body is empty.
     */
    @Override
    public void destory() {
    }

    @Override
    public String getNetworkName() {
        return AdxArgChecker.getNetworkName(PangleAdHelper.getInitManager());
    }

    @Override
    public String getNetworkPlacementId() {
        return getPlacementId(this);
    }

    @Override
    public String getNetworkSDKVersion() {
        return MapWriter.getSdkVersion(PangleAdHelper.getInitManager());
    }

    /***************** Custom Native: must implement **************************/

    /***************** Custom Native: Bidding method **************************/
    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener bidListener) {
        // The flag and listener must be set before the bidding starts, because handleBiddingResult
        // chooses the bidding path from the flag and reports through mBiddingListener. The method
        // always returns true.
        bidding = true;
        mBiddingListener = bidListener;
        AdCallBridge.startBidding(this, context, serverExtras, localExtras);
        return true;
    }
    /***************** Custom Native: Bidding method **************************/

    private void startLoad(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras, int adNum) {
        // The unwrapped context is what the load task keeps; the original context is not passed
        // on.
        final Context mContext = PangleAdHelper.unwrapContext(context);
        // adType is only set when its key is present, so a missing key leaves it null and the
        // load fails here before any network work.
        if (MapWriter.isEmpty(getExtraId(this))) {
            notifyLoadFail(this, MapWriter.getErrorCode(), DirectlyCallbackHelper.decodeText(getEncodedValues(), 0, 19, 1525));
            return;
        }
        // The load runs off the caller's thread; the task gets the unwrapped context, both maps
        // and the requested ad count.
        runOnNetworkThread(this, new TTATNativeLoadTask(this, mContext, serviceExtras, localExtras, adNum));
    }

    /**
     * Returns false only when the slot value or placementId is empty. Every optional key
     * overwrites its field only when present, so missing keys keep defaults or earlier values.
     */
    private boolean parseParams(Map<String, Object> serviceExtras) {
        String timeoutKey = AdxClassNames.decodeText(getEncodedValues(), 36, 10, 2622);
        String slotId = (String) AdxErrorUtil.readValue(serviceExtras, DirectlyCallbackHelper.decodeText(getEncodedValues(), 46, 6, 3191));

        placementId = (String) AdxErrorUtil.readValue(serviceExtras, AdxClassNames.decodeText(getEncodedValues(), 52, 7, 1880));
        // The slot value is only checked for emptiness here and is not stored.
        if (MapWriter.isEmpty(slotId)) {
            return false;
        }

        if (MapWriter.isEmpty(getPlacementId(this))) {
            return false;
        }

        renderType = AdxClassNames.decodeText(getEncodedValues(), 59, 1, 1666);
        String adUnitKey = DirectlyAdHelper.decodeText(getEncodedValues(), 60, 11, 1184);
        // When the key is absent the render type takes a fixed default instead.
        if (AdxErrorUtil.canRead(serviceExtras, adUnitKey)) {
            renderType = (String) AdxErrorUtil.readValue(serviceExtras, adUnitKey);
        } else {
            renderType = MapWriter.decodeText(getEncodedValues(), 71, 1, 2786);
        }

        String extraKey = PangleAdHelper.decodeText(getEncodedValues(), 72, 8, 2262);
        if (AdxErrorUtil.canRead(serviceExtras, extraKey)) {
            adType = AdxClassNames.asString(AdxErrorUtil.readValue(serviceExtras, extraKey));
        }

        try {
            // The converted value is assigned only if convertInt returns; a throw skips the
            // assignment.
            if (AdxErrorUtil.canRead(serviceExtras, timeoutKey)) {
                imageSizeType = DirectlyAdHelper.convertInt(AdxClassNames.asString(AdxErrorUtil.readValue(serviceExtras, timeoutKey)));
            }
        } catch (Exception e) {
            // a malformed value leaves the previous one in place
        }

        String adSpaceKey = PangleAdHelper.decodeText(getEncodedValues(), 80, 7, 2728);
        if (AdxErrorUtil.canRead(serviceExtras, adSpaceKey)) {
            adSpace = AdxClassNames.asString(AdxErrorUtil.readValue(serviceExtras, adSpaceKey));
        }

        return true;
    }

    private static int dip2px(Context context, float dpValue) {
        final float scale = AdxErrorUtil.densityOf(PangleAdHelper.displayMetricsOf(AdxErrorUtil.resourcesOf(context)));
        // A scale of zero or less is treated as 1. The 0.5 rounds to the nearest pixel for
        // non-negative input: 10 dp at scale 2 gives 20; at scale 0 it gives 10.
        return (int) (dpValue * (scale <= 0 ? 1 : scale) + 0.5f);
    }

    /**
     * Reads the flag that startBiddingRequest sets; it is false for plain loads from construction
     * onward.
     */
    public static boolean isBidding(Object instance) {
        return ((TTATAdapter) instance).bidding;
    }

    public static void initSdk(Object instance, Object context, Object serviceExtras, Object callback) {
        ((TTATInitManager) instance).initSDK((Context) context, (Map<String, Object>) serviceExtras, (MediationInitCallback) callback);
    }

    /**
     * Forwards the extracted info map, the first ad, its client bidding object and the listener to
     * the init manager's bidding notification.
     */
    public static void requestBidding(Object instance, Object ext, Object item, Object items, Object listener) {
        ((TTATInitManager) instance).notifyBiddingResult((Map<String, Object>) ext, (BaseAd) item, (TTClientBidding) items, (ATBiddingListener) listener);
    }

    public static String getPlacementId(Object instance) {
        return ((TTATAdapter) instance).placementId;
    }

    /**
     * Returns the table itself, not a copy. Callers decode back-to-back slices by offset and
     * length, for example 0 for 19 entries, 19 for 17 and 36 for 10.
     */
    public static short[] getEncodedValues() {
        return TTATAdapter.encodedValues;
    }

    public static ATBiddingListener getBiddingListener(Object instance) {
        return ((ATBaseAdAdapter) instance).mBiddingListener;
    }

    /**
     * Both arguments are cast to String before the framework's failure notification is called.
     */
    public static void notifyLoadFail(Object instance, Object errorCode, Object msg) {
        ((ATBaseAdAdapter) instance).notifyATLoadFail((String) errorCode, (String) msg);
    }

    /**
     * The first argument must be of the type whose runOnNetworkRequestThread method is called;
     * callers pass the adapter.
     */
    public static void runOnNetworkThread(Object callback, Object task) {
        ((d_2) callback).runOnNetworkRequestThread((Runnable) task);
    }

    public static ATCustomLoadListener getLoadListener(Object instance) {
        return ((ATBaseAdAdapter) instance).mLoadListener;
    }

    /**
     * Reads the framework's mRequestNum; getType returns the same value.
     */
    public static int getRequestNum(Object instance) {
        return ((CustomNativeAdapter) instance).mRequestNum;
    }

    /**
     * Passes the whole array, so every ad loaded in one request reaches the listener together.
     */
    public static void notifyCacheLoaded(Object listener, Object ads) {
        ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
    }

    public static boolean callParseParams(Object instance, Object serviceExtras) {
        return ((TTATAdapter) instance).parseParams((Map<String, Object>) serviceExtras);
    }

    public static String getExtraId(Object instance) {
        return ((TTATAdapter) instance).adType;
    }

    public static String getUnitId(Object instance) {
        return ((TTATAdapter) instance).unitId;
    }

    /**
     * Needs at least one client bidding entry and one ad, or it reports the same failure for
     * either case. With two bidding entries and three ads, the bidding path uses only index 0 of
     * each, while a plain load hands all three ads to the load listener.
     */
    void handleBiddingResult(final List<? extends TTClientBidding> ttClientBiddings, final CustomNativeAd... baseAd) {
        if (AdCallBridge.listSize(ttClientBiddings) != 0) {
            if (baseAd.length != 0) {
                Object ad = AdxClassNames.getItem(ttClientBiddings, 0);
                // Filled from whichever ad type the first entry matches; an extraction error is
                // logged and the map keeps what it had, possibly empty.
                Map<String, Object> networkInfo = new HashMap<>(3);
                if (ad instanceof TTNativeAd) {
                    try {
                        Map<String, Object> map = DirectlyAdHelper.extractMap((TTNativeAd) ad);
                        if (map != null) {
                            DirectlyAdHelper.copyMap(networkInfo, map);
                        }
                    } catch (Throwable e) {
                        AdxArgChecker.logError(e);
                    }
                }
                // The two type checks are independent rather than else-if, so an object of both
                // types has both maps copied in.
                if (ad instanceof TTNativeExpressAd) {
                    try {
                        Map<String, Object> map = AdxClassNames.extractMap((TTNativeExpressAd) ad);
                        if (map != null) {
                            DirectlyAdHelper.copyMap(networkInfo, map);
                        }
                    } catch (Throwable e) {
                        AdxArgChecker.logError(e);
                    }
                }
                if (isBidding(this)) {
                    final ATBiddingListener listener = getBiddingListener(this);
                    if (listener != null) {
                        TTATInitManager ttatInitManager = PangleAdHelper.getInitManager();
                        CustomNativeAd baseAd1 = baseAd[0];
                        TTClientBidding clientBidding = (TTClientBidding) AdxClassNames.getItem(ttClientBiddings, 0);
                        ATBiddingListener bidListener = getBiddingListener(this);
                        requestBidding(ttatInitManager, networkInfo, baseAd1, clientBidding, bidListener);
                        // Clearing the listener means a later result in this method finds it null
                        // and reports nothing more for this bid.
                        mBiddingListener = null;
                    }
                } else {
                    final ATCustomLoadListener loadListener = getLoadListener(this);
                    if (loadListener != null) {
                        // A missing load listener drops the result silently; no failure is
                        // reported.
                        notifyCacheLoaded(loadListener, baseAd);
                    }
                }
            } else {
                notifyLoadFail(this, MapWriter.getErrorCode(), AdCallBridge.decodeText(getEncodedValues(), 19, 17, 2522));
            }
        } else {
            notifyLoadFail(this, MapWriter.getErrorCode(), AdCallBridge.decodeText(getEncodedValues(), 19, 17, 2522));
        }
    }

    /**
     * 加载Native模板广告
     */
    private void loadNativeExpressAds(final Context context, final List<TTNativeExpressAd> ads, final boolean isBiddingWithCache, final boolean isBidding) {
        // Results for the wrapped list arrive through TTATExpressRenderCallback, which receives both bidding
        // flags unchanged.
        TTATNativeExpressHandler handler = new TTATNativeExpressHandler(ads);
        AdxClassNames.setListener(handler, new TTATExpressRenderCallback(this, context, isBiddingWithCache, isBidding));
    }

    /**
     * Returns the request count from getRequestNum.
     */
    static int getType(TTATAdapter adapter) {
        return getRequestNum(adapter);
    }

    /**
     * Returns unitId unchanged.
     */
    static String parseCustomSlot(TTATAdapter adapter) {
        return getUnitId(adapter);
    }

    /**
     * Static bridges like this let other classes in the package reach the private instance
     * methods.
     */
    static void startLoad(TTATAdapter adapter, Context context, Map serviceExtras, Map localExtras, int adNum) {
        adapter.startLoad(context, serviceExtras, localExtras, adNum);
    }

    static void loadNativeExpressAds(TTATAdapter adapter, Context context, List ads, boolean isBiddingWithCache, boolean isBidding) {
        adapter.loadNativeExpressAds(context, ads, isBiddingWithCache, isBidding);
    }

    static void handleBiddingResult(TTATAdapter adapter, List ttClientBiddings, CustomNativeAd[] baseAd) {
        adapter.handleBiddingResult(ttClientBiddings, baseAd);
    }

    /**
     * Same formula as dip2px: 1.5 dp at scale 3 gives 4.5 plus 0.5, truncated to 5.
     */
    static int dpToPx(Context context, float dpValue) {
        final float scale = AdxErrorUtil.densityOf(PangleAdHelper.displayMetricsOf(AdxErrorUtil.resourcesOf(context)));
        return (int) (dpValue * (scale <= 0 ? 1 : scale) + 0.5f);
    }

    /**
     * Does the same as loadNativeExpressAds: the list is wrapped in a handler and the render
     * callback gets both flags unchanged.
     */
    static void renderExpressAds(TTATAdapter adapter, Context context, List ads, boolean isBiddingWithCache, boolean isBidding) {
        TTATNativeExpressHandler handler = new TTATNativeExpressHandler(ads);
        AdxClassNames.setListener(handler, new TTATExpressRenderCallback(adapter, context, isBiddingWithCache, isBidding));
    }

    /**
     * Same checks as the private startLoad, but the empty-field failure message comes from
     * AdxArgChecker.getErrorMessage instead of the table.
     */
    static void loadOnNetworkThread(TTATAdapter adapter, Context context, Map serviceExtras, Map localExtras, int adNum) {
        final Context mContext = PangleAdHelper.unwrapContext(context);
        // The check runs before any task is queued, so an empty value never reaches the network
        // thread.
        if (MapWriter.isEmpty(getExtraId(adapter))) {
            notifyLoadFail(adapter, MapWriter.getErrorCode(), AdxArgChecker.getErrorMessage());
            return;
        }
        runOnNetworkThread(adapter, new TTATNativeLoadTask(adapter, mContext, localExtras, serviceExtras, adNum));
    }

    /**
     * Mirrors handleBiddingResult for a given adapter, with the failure message taken from
     * AdCallBridge.getFailMessage.
     */
    static void reportBiddingResult(TTATAdapter adapter, List ttClientBiddings, CustomNativeAd[] baseAd) {
        if (AdCallBridge.listSize(ttClientBiddings) != 0) {
            if (baseAd.length != 0) {
                Object ad = AdxClassNames.getItem(ttClientBiddings, 0);
                Map<String, Object> networkInfo = new HashMap<>(3);
                if (ad instanceof TTNativeAd) {
                    try {
                        Map<String, Object> map = DirectlyAdHelper.extractMap((TTNativeAd) ad);
                        if (map != null) {
                            DirectlyAdHelper.copyMap(networkInfo, map);
                        }
                    } catch (Throwable e) {
                        AdxArgChecker.logError(e);
                    }
                }
                if (ad instanceof TTNativeExpressAd) {
                    try {
                        Map<String, Object> map = AdxClassNames.extractMap((TTNativeExpressAd) ad);
                        if (map != null) {
                            DirectlyAdHelper.copyMap(networkInfo, map);
                        }
                    } catch (Throwable e) {
                        AdxArgChecker.logError(e);
                    }
                }
                if (isBidding(adapter)) {
                    final ATBiddingListener listener = getBiddingListener(adapter);
                    if (listener != null) {
                        TTATInitManager ttatInitManager = PangleAdHelper.getInitManager();
                        CustomNativeAd baseAd1 = baseAd[0];
                        TTClientBidding clientBidding = (TTClientBidding) AdxClassNames.getItem(ttClientBiddings, 0);
                        ATBiddingListener bidListener = getBiddingListener(adapter);
                        requestBidding(ttatInitManager, networkInfo, baseAd1, clientBidding, bidListener);
                        // Clears the given adapter's listener, so a second result for it skips the
                        // bidding notification.
                        adapter.mBiddingListener = null;
                    }
                } else {
                    final ATCustomLoadListener loadListener = getLoadListener(adapter);
                    if (loadListener != null) {
                        notifyCacheLoaded(loadListener, baseAd);
                    }
                }
            } else {
                notifyLoadFail(adapter, MapWriter.getErrorCode(), AdCallBridge.getFailMessage());
            }
        } else {
            notifyLoadFail(adapter, MapWriter.getErrorCode(), AdCallBridge.getFailMessage());
        }
    }

    /**
     * Every key and message read through getEncodedValues is a slice of this table, so inserting
     * or removing an entry shifts every slice that starts after it.
     */
    private final static short[] encodedValues = {1435, 1428, 1409, 1436, 1411, 1424, 1441, 1420, 1413, 1424, 1493, 1436, 1414, 1493, 1424, 1432, 1413, 1409, 1420, 2459, 2494, 2554, 2486, 2483, 2473, 2478, 2554, 2483, 2473, 2554, 2495, 2487, 2474, 2478, 2467, 2548, 2643, 2651, 2650, 2647, 2655, 2657, 2637, 2647, 2628, 2651, 3094, 3079, 3079, 3112, 3102, 3091, 1835, 1844, 1847, 1836, 1799, 1841, 1852, 1715, 1228, 1217, 1241, 1231, 1237, 1236, 1279, 1236, 1241, 1232, 1221, 2770, 2239, 2213, 2185, 2208, 2239, 2226, 2227, 2233, 2776, 2761, 2769, 2756, 2759, 2761, 2764, 548, 565, 565, 538, 556, 545, 613, 554, 567, 613, 566, 553, 554, 561, 538, 556, 545, 613, 556, 566, 613, 544, 552, 565, 561, 572, 612};
}
