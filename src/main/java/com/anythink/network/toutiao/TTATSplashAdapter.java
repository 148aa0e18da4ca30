/*
 * Adapts a splash placement of the open ad SDK to the mediation framework's CustomSplashAdapter
 * contract. A load reads the slot id and starts SDK initialization, and InitCallback then either
 * hands the load to a new TTATAdapter through thirdPartyLoad or calls startLoad. startLoad builds
 * a screen-sized AdSlot and runs LoadTask, whose SplashLoadListener stores the rendered
 * CSJSplashAd and reports either a bidding result or a cache load. show attaches SplashListener,
 * ClickEyeListener and DownloadListener before the view enters the container, so show, click,
 * close, eye-view and download events flow back to the adapter's listeners. The nested classes
 * share state through the adapter's package fields, and each static helper inside them acts only
 * when a guard value from another helper class passes; otherwise it returns null, false or 0, or
 * does nothing.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxFlags;
import com.anythink.network.adx.AdxUtils;
import com.anythink.network.adx.SplashLoadHelper;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.directly.DirectlyFlags;
import com.anythink.network.directly.DirectlyState;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.gdt.GdtFlags;
import com.anythink.network.gdt.OpaqueFlagHelper;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.onlineapi.OnlineApiErrors;
import com.anythink.network.pangle.PangleAdHelper;
import com.anythink.splashad.api.ATSplashEyeAdListener;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEyeAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTClientBidding;

import java.util.HashMap;
import java.util.Map;

/**
 * Splash: init (InitCallback), load (LoadTask with SplashLoadListener), show with the
 * SplashListener, the ClickEyeListener (which makes the TTATSplashEyeAd) and the
 * DownloadListener.
 */
public class TTATSplashAdapter extends CustomSplashAdapter {
    /**
     * Read from serverExtras on each load. getNetworkPlacementId returns it, and startLoad passes
     * it into the slot builder, so it must be set before InitCallback reaches startLoad.
     */
    String slotId;
    /**
     * Set only in onSplashRenderSuccess and cleared by destory. isAdReady is just a null test on
     * it, and show does nothing while it is null.
     */
    CSJSplashAd splashAd;
    /**
     * Created with capacity 3 on the first render that yields extra info, then merged into with
     * putAll, so keys from several renders accumulate. It stays null if no render supplied info,
     * and getNetworkInfoMap then returns null.
     */
    Map<String, Object> mediaExtraInfoMap;
    /**
     * Set only by startBiddingRequest, before the load begins; onSplashRenderSuccess reads it to
     * send a bidding result instead of onAdCacheLoaded. Nothing in this class resets it, so a
     * later plain load on the same adapter also takes the bidding branch.
     */
    boolean isBidding;
    /**
     * Raised when the SDK reports the eye view ready to show; onSplashClickEyeClose forwards a
     * dismiss only while it is true.
     */
    boolean splashEyeReady;
    /**
     * Captured in show before the view is placed in the container, so the eye-ad step can later
     * hand the same view to the TTATSplashEyeAd.
     */
    View splashView;
    /**
     * Built in onSplashClickEyeReadyToShow from this adapter and its splashAd; until then
     * getSplashEyeAd returns null.
     */
    TTATSplashEyeAd splashEyeAd;
    /**
     * Set to true through isReady by the first onDownloadActive whose guard passes. It decides
     * whether an active download is reported as a start or as an update, and nothing in this class
     * sets it back to false.
     */
    boolean downloadStarted;
    /** The load timeout in milliseconds handed to the SDK; no key in this tree sets it. */
    int fetchAdTimeout = 5000;

    /**
     * A missing or empty slot id fails at once and never touches the SDK; otherwise the ad request
     * is made only from InitCallback once initialization reports back.
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // The slot id sits under the same key that TTATAdapter.parseParams reads.
        slotId = ATInitMediation.getStringFromMap(serverExtras, AdxClassNames.decodeText(TTATAdapter.getEncodedValues(), 52, 7, 1880));
        if (TextUtils.isEmpty(slotId)) {
            notifyATLoadFail(MapWriter.getErrorCode(), MapWriter.decodeText(TTATAdapter.getEncodedValues(), 87, 27, 581));
            // Returning here makes this path report one failure and skip initialization entirely.
            return;
        }
        // The callback keeps the context and both extras maps, because the real load runs only
        // when initialization reports success.
        PangleAdHelper.getInitManager().initSDK(context, serverExtras, new InitCallback(this, context, serverExtras, localExtras));
    }

    /**
     * Bidding reuses the normal load path. isBidding and mBiddingListener are set first because
     * onSplashRenderSuccess reads them to choose between a bidding result and onAdCacheLoaded. It
     * returns true unconditionally, even when the slot id check then fails.
     */
    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        isBidding = true;
        mBiddingListener = biddingListener;
        loadCustomNetworkAd(context, serverExtras, localExtras);
        return true;
    }

    @Override
    public boolean isAdReady() {
        return splashAd != null;
    }

    /**
     * Listeners are attached before showSplashView so the first show or click callback already has
     * a receiver. getSplashView is read before the view enters the container so the eye-ad step
     * can reuse it. A missing ad or a null container skips everything, including listener setup.
     */
    @Override
    public void show(Activity activity, ViewGroup container) {
        if (splashAd == null || container == null) return;
        splashAd.setSplashAdListener(new SplashListener(this));
        splashAd.setSplashClickEyeListener(new ClickEyeListener(this));
        splashAd.setDownloadListener(new DownloadListener(this));
        splashView = splashAd.getSplashView();
        splashAd.showSplashView(container);
    }

    /**
     * Returns null until the SDK has reported the eye view ready to show.
     */
    @Override
    public CustomSplashEyeAd getSplashEyeAd() {
        return splashEyeAd;
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return mediaExtraInfoMap;
    }

    /**
     * Only the ad and its view are dropped, which makes isAdReady false; splashEyeAd,
     * mediaExtraInfoMap, slotId and the boolean flags keep their values.
     */
    @Override
    public void destory() {
        splashAd = null;
        splashView = null;
    }

    @Override
    public String getNetworkName() {
        return PangleAdHelper.getInitManager().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return OpaqueFlagHelper.networkVersion();
    }

    /**
     * These static accessors let the nested classes read adapter state and the base class's
     * listener fields. Unlike the helpers inside the nested classes, they have no guard and read
     * the field directly.
     */
    static Map getMediaExtraInfoMap(TTATSplashAdapter adapter) {
        return adapter.mediaExtraInfoMap;
    }

    static ATCustomLoadListener getLoadListener(TTATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomSplashEventListener getSplashListener(TTATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static int getTimeout(TTATSplashAdapter adapter) {
        return adapter.fetchAdTimeout;
    }

    /**
     * This is the base class's download listener; DownloadListener forwards events to it only when
     * it is a CustomAdapterDownloadListener.
     */
    static ATEventInterface getEventInterface(TTATSplashAdapter adapter) {
        return adapter.mDownloadListener;
    }

    static boolean isActive(TTATSplashAdapter adapter) {
        return adapter.downloadStarted;
    }

    /** Marks the download as started, so later progress is reported as updates. */
    static boolean isReady(TTATSplashAdapter adapter) {
        // The assignment expression yields true, so this returns true on every call.
        return adapter.downloadStarted = true;
    }

    /**
     * Builds the AdSlot from the slot id and both extras maps, with the accepted image size taken
     * from the display metrics: width from PangleAdHelper and height from OpaqueFlagHelper.
     */
    static void startLoad(TTATSplashAdapter adapter, Context context, Map serverExtras, Map localExtras) {
        TTATCustomAdSlotBuilder builder = new TTATCustomAdSlotBuilder(adapter.slotId, localExtras, serverExtras);
        DisplayMetrics metrics = PangleAdHelper.getDisplayMetrics(context.getResources());
        builder.setImageAcceptedSize(PangleAdHelper.getWidthPixels(metrics), OpaqueFlagHelper.heightPixels(metrics));
        // run is called directly rather than on another thread, so the request goes out on the
        // thread that delivered the init callback's onSuccess.
        new LoadTask(adapter, builder, PangleAdHelper.getAdManager().createAdNative(context)).run();
    }

    /*
     * Serves as the initialization callback for a splash adapter: it keeps the adapter, context and
     * both extras maps given at construction, and once initialization reports back it either starts a
     * load or reports a load failure on the adapter. On success, a mixed-format type of 0 sends the
     * load through a new TTATAdapter via thirdPartyLoad, and any other type goes to the adapter's own
     * splash load. On failure, or if the success path throws, the adapter is told the load failed,
     * with an error code from MapWriter.
     */
    static final class InitCallback implements MediationInitCallback {
        /**
         * Held until onSuccess or onFail runs. The maps are raw types and are cast back to Map
         * only in the helpers.
         */
        final TTATSplashAdapter adapter;
        final Context context;
        final Map serverExtras;
        final Map localExtras;

        /**
         * Captures everything the later load needs, and keeps these references until a callback method
         * runs.
         */
        InitCallback(TTATSplashAdapter adapter, Context context, Map serverExtras, Map localExtras) {
            this.adapter = adapter;
            this.context = context;
            this.serverExtras = serverExtras;
            this.localExtras = localExtras;
        }

        @Override
        public final void onSuccess() {
            try {
                // getMixedFormatType returns 0 when its guard check fails, so a failed guard also
                // sends control to the third-party branch.
                if (getMixedFormatType(getAdapter(this)) == 0) {
                    // The new TTATAdapter receives the same context and extras the splash load
                    // would have used.
                    callThirdPartyLoad(getAdapter(this), new TTATAdapter(), getContext(this), getServerExtras(this), getLocalExtras(this));
                } else {
                    // This path runs startLoad, and through it LoadTask, synchronously inside this
                    // try, so a Throwable thrown during the request also becomes a load failure.
                    loadSplash(getAdapter(this), getContext(this), getServerExtras(this), getLocalExtras(this));
                }

            } catch (Throwable e) {
                // Any Throwable, including a NullPointerException or ClassCastException from a helper
                // that returned null, becomes a load failure instead of leaving the callback.
                notifyLoadFail(getAdapter(this), MapWriter.getErrorCode(), AdxErrorUtil.describeError(e));
            }

        }

        @Override
        public final void onFail(String errorMsg) {
            // The initialization error message is passed on unchanged.
            notifyLoadFail(getAdapter(this), MapWriter.getErrorCode(), errorMsg);
        }

        // Each helper below only acts when its guard check passes; otherwise it returns a default or does nothing.

        public static Map getLocalExtras(Object callback) {
            if (AdxClassNames.getFlagCount() > 0) {
                return ((InitCallback) callback).localExtras;
            }
            return null;
        }

        public static void loadSplash(Object adapter, Object context, Object serverExtras, Object localExtras) {
            if (AdxErrorUtil.getErrorCount() > 0) {
                TTATSplashAdapter.startLoad((TTATSplashAdapter) adapter, (Context) context, (Map) serverExtras, (Map) localExtras);
            }
        }

        public static void callThirdPartyLoad(Object adapter, Object thirdPartyAdapter, Object context, Object serverExtras, Object localExtras) {
            // This check uses a strict "< 0", while getServerExtras uses "<= 0"; with a count of
            // exactly 0 the extras are returned but thirdPartyLoad is not called.
            if (PangleAdHelper.getPangleCount() < 0) {
                ((ATBaseAdAdapter) adapter).thirdPartyLoad((ATBaseAdAdapter) thirdPartyAdapter, (Context) context, (Map) serverExtras, (Map) localExtras);
            }
        }

        public static Map getServerExtras(Object callback) {
            if (PangleAdHelper.getPangleCount() <= 0) {
                return ((InitCallback) callback).serverExtras;
            }
            return null;
        }

        public static Context getContext(Object callback) {
            if (AdxArgChecker.getArgCount() <= 0) {
                return ((InitCallback) callback).context;
            }
            return null;
        }

        public static int getMixedFormatType(Object adapter) {
            if (AdCallBridge.getOpaqueCount() <= 0) {
                return ((ATBaseAdAdapter) adapter).getMixedFormatAdType();
            }
            return 0;
        }

        public static TTATSplashAdapter getAdapter(Object callback) {
            if (AdxClassNames.getFlagCount() > 0) {
                return ((InitCallback) callback).adapter;
            }
            return null;
        }

        /**
         * The code and message arrive as Object and are cast to String. A ClassCastException from
         * this cast is not caught by onSuccess, because the call already sits inside its catch
         * block.
         */
        public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMsg) {
            // When the guard check fails, this returns without notifying the adapter.
            if (AdxArgChecker.getArgCount() <= 0) {
                ((ATBaseAdAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
            }
        }
    }

    /**
     * Holds the adapter, the configured slot builder and an SDK ad-native instance, and issues one
     * splash request when run; startLoad creates one per load.
     */
    static final class LoadTask implements Runnable {
        final TTATSplashAdapter adapter;
        final AdSlot.Builder slotBuilder;
        final TTAdNative adNative;

        LoadTask(TTATSplashAdapter adapter, AdSlot.Builder builder, TTAdNative adNative) {
            this.adapter = adapter;
            this.slotBuilder = builder;
            this.adNative = adNative;
        }

        // The accessors below only read through when their flag check passes.
        public static TTAdNative getAdNative(Object o) {
            if (DirectlyFlags.flag() > 0) {
                return ((LoadTask) o).adNative;
            }
            return null;
        }

        /**
         * Takes the adapter, not the task: run passes getAdapter(this), and the value is
         * fetchAdTimeout, 5000 unless changed. When the guard fails the SDK is handed 0.
         */
        public static int timeoutOf(Object o) {
            if (DirectlyFlags.flag() > 0) {
                return TTATSplashAdapter.getTimeout((TTATSplashAdapter) o);
            }
            return 0;
        }

        public static TTATSplashAdapter getAdapter(Object o) {
            if (SplashLoadHelper.flag() >= 0) {
                return ((LoadTask) o).adapter;
            }
            return null;
        }

        public static void notifyLoadFail(Object o, Object errorCode, Object errorMessage) {
            if (DirectlyState.flag() > 0) {
                ((ATBaseAdAdapter) o).notifyATLoadFail((String) errorCode, (String) errorMessage);
            }
        }

        public static AdSlot.Builder getSlotBuilder(Object o) {
            if (DirectlyFlags.flag() > 0) {
                return ((LoadTask) o).slotBuilder;
            }
            return null;
        }

        @Override
        public final void run() {
            try {
                AdSlot slot = AdxUtils.buildSlot(getSlotBuilder(this));
                // The SplashLoadListener keeps this task so its callbacks can reach the adapter
                // through parent.adapter.
                SplashLoadHelper.loadSplashAd(getAdNative(this), slot, new SplashLoadListener(this), timeoutOf(getAdapter(this)));
            } catch (Exception e) {
                // Only Exception is caught here. An Error raised while building or requesting the
                // slot propagates to InitCallback.onSuccess, whose catch of Throwable reports it
                // as a load failure instead.
                notifyLoadFail(getAdapter(this), OnlineApiErrors.unknownError(), AdxUtils.errorMessage(e));
            }
        }
    }

    /**
     * Receives the SDK's load and render outcomes. A load counts as finished only at render
     * success, and load and render failures are both reported to the adapter with the SDK error
     * code turned into a string.
     */
    static final class SplashLoadListener implements TTAdNative.CSJSplashAdListener {
        final LoadTask parent;

        SplashLoadListener(LoadTask parent) {
            this.parent = parent;
        }

        @Override
        public final void onSplashLoadFail(CSJAdError error) {
            TTATSplashAdapter adapter = parent.adapter;
            // The numeric SDK code becomes the error code string; for example, 20001 becomes
            // "20001".
            String code = String.valueOf(error.getCode());
            String msg = error.getMsg();
            adapter.notifyATLoadFail(code, msg);
        }

        /**
         * Nothing is stored or reported here; the ad reaches the adapter only in
         * onSplashRenderSuccess.
         */
        @Override
        public final void onSplashLoadSuccess() {
        }

        @Override
        public final void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError error) {
            TTATSplashAdapter adapter = parent.adapter;
            String code = String.valueOf(error.getCode());
            String msg = error.getMsg();
            // Render failures use the same notifyATLoadFail as load failures, so the load listener
            // tells them apart only by code and message.
            adapter.notifyATLoadFail(code, msg);
        }

        @Override
        public final void onSplashRenderSuccess(CSJSplashAd splashAd) {
            // Stored first so isAdReady is already true when the bidding result or cache-loaded
            // event goes out; a failure in the extra-info step below does not undo it.
            parent.adapter.splashAd = splashAd;
            try {
                // Collect the ad's extra info into the adapter's map
                Map<String, Object> itemMap = PangleAdHelper.getSplashMediaExtraInfo(splashAd);
                if (itemMap != null) {
                    if (TTATSplashAdapter.getMediaExtraInfoMap(parent.adapter) == null) {
                        parent.adapter.mediaExtraInfoMap = new HashMap<>(3);
                    }
                    TTATSplashAdapter.getMediaExtraInfoMap(parent.adapter).putAll(itemMap);
                }
            } catch (Throwable e) {
                // Errors in gathering extra info are only printed, and the load still completes
                // below.
                e.printStackTrace();
            }

            TTATSplashAdapter adapter = parent.adapter;
            if (adapter.isBidding) {
                // Client-side bidding: report the result instead of a plain load
                try {
                    TTATInitManager manager = TTATInitManager.getInstance();
                    Map map = TTATSplashAdapter.getMediaExtraInfoMap(parent.adapter);
                    TTATSplashAdapter biddingAdapter = parent.adapter;
                    // The merged map, possibly still null, and the adapter's bidding listener go
                    // to the init manager with the ad cast to TTClientBidding. Any Throwable,
                    // including a failed cast, is swallowed, and then neither a bidding result nor
                    // a load event is sent.
                    manager.notifyBiddingResult(map, null, (TTClientBidding) biddingAdapter.splashAd, biddingAdapter.mBiddingListener);
                } catch (Throwable e) {
                }
                // Returning here keeps a bidding load from also calling onAdCacheLoaded.
                return;
            }

            ATCustomLoadListener listener = TTATSplashAdapter.getLoadListener(adapter);
            if (listener != null) {
                // An empty BaseAd array is passed, since the loaded ad is held in the adapter's
                // splashAd; with no load listener the success is not reported.
                TTATSplashAdapter.getLoadListener(parent.adapter).onAdCacheLoaded(new BaseAd[0]);
            }
        }
    }

    /**
     * Handles the SDK's click-eye callbacks. Ready-to-show builds a TTATSplashEyeAd from the
     * adapter's stored ad and view, a click is forwarded as a splash click, and a close is
     * forwarded as an eye-ad dismiss.
     */
    static final class ClickEyeListener implements CSJSplashAd.SplashClickEyeListener {
        final TTATSplashAdapter adapter;

        ClickEyeListener(TTATSplashAdapter adapter) {
            this.adapter = adapter;
        }

        // The accessors below only act when their flag check passes.
        public static boolean isSplashEyeReady(Object o) {
            if (DirectlyFlags.flag() >= 0) {
                return ((TTATSplashAdapter) o).splashEyeReady;
            }
            return false;
        }

        public static void notifyClicked(Object o) {
            if (AdxUtils.flag() >= 0) {
                ((CustomSplashEventListener) o).onSplashAdClicked();
            }
        }

        public static CustomSplashEventListener getClickListener(Object o) {
            if (AdxFlags.flag() < 0) {
                return TTATSplashAdapter.getSplashListener((TTATSplashAdapter) o);
            }
            return null;
        }

        public static TTATSplashAdapter getAdapter(Object o) {
            if (DirectlyState.flag() > 0) {
                return ((ClickEyeListener) o).adapter;
            }
            return null;
        }

        public static View getSplashView(Object o) {
            if (DirectlyState.flag() >= 0) {
                return ((TTATSplashAdapter) o).splashView;
            }
            return null;
        }

        public static CSJSplashAd getSplashAd(Object o) {
            if (DirectlyState.flag() >= 0) {
                return ((TTATSplashAdapter) o).splashAd;
            }
            return null;
        }

        public static void notifyDismiss(Object listener, boolean value, Object message) {
            if (AdxFlags.flag() < 0) {
                ((ATSplashEyeAdListener) listener).onAdDismiss(value, (String) message);
            }
        }

        public static ATSplashEyeAdListener getEyeAdListener(Object o) {
            if (AdxUtils.flag() >= 0) {
                return ((CustomSplashEyeAd) o).getSplashEyeAdListener();
            }
            return null;
        }

        public static CustomSplashEventListener getEventListener(Object o) {
            if (GdtFlags.flag() <= 0) {
                return TTATSplashAdapter.getSplashListener((TTATSplashAdapter) o);
            }
            return null;
        }

        public static TTATSplashEyeAd getSplashEyeAd(Object o) {
            if (DirectlyFlags.flag() >= 0) {
                return ((TTATSplashAdapter) o).splashEyeAd;
            }
            return null;
        }

        public static void setSplashView(Object o, Object view) {
            if (AdxFlags.flag() <= 0) {
                ((CustomSplashEyeAd) o).setSplashView((View) view);
            }
        }

        @Override
        public final void onSplashClickEyeClick() {
            CustomSplashEventListener listener = getEventListener(getAdapter(this));
            // state starts at 1616, and 1616 XOR 1633 is 49, so the first pass tests the listener.
            // With a listener, state becomes 1709, and 1709 XOR 1633 is 204, which calls
            // notifyClicked and falls into 239 to return. Without one, the switch breaks, state
            // becomes 1678, and 1678 XOR 1633 is 239, which returns with nothing sent.
            int state = 1616;
            while (true) {
                state ^= 1633;
                switch (state) {
                    case 14:
                        break;
                    case 49:
                        if (listener != null) {
                            state = 1709;
                            continue;
                        }
                        break;
                    case 204:
                        // The listener tested above comes from getEventListener, while the one
                        // notified is fetched again through getClickListener.
                        notifyClicked(getClickListener(getAdapter(this)));
                    case 239:
                        return;
                    default:
                        continue;
                }
                state = 1678;
            }
        }

        @Override
        public final void onSplashClickEyeClose() {
            // A dismiss goes out only after the eye view was reported ready, an eye ad was built
            // and it has a listener. The dismiss passes true, with the value of
            // OnlineApiErrors.unknownError() as its message.
            TTATSplashAdapter adapter = getAdapter(this);
            boolean ready = isSplashEyeReady(adapter);
            if (ready) {
                TTATSplashEyeAd eyeAd = getSplashEyeAd(adapter);
                if (eyeAd != null) {
                    ATSplashEyeAdListener listener = getEyeAdListener(eyeAd);
                    if (listener != null) {
                        notifyDismiss(listener, true, OnlineApiErrors.unknownError());
                    }
                }
            }
        }

        @Override
        public final void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
            // Each pass runs the one case chosen by the hash of s and sets s for the next pass.
            // The steps fetch the adapter, mark splashEyeReady, read its view and ad, build a
            // TTATSplashEyeAd, store it on the adapter and give the stored eye ad the view.
            View view = null;
            TTATSplashEyeAd newEyeAd = null;
            CSJSplashAd splashAd = null;
            TTATSplashAdapter adapter = null;
            String s = "\u06e0\u06e0\u06e1";
            TTATSplashEyeAd eyeAd = null;
            // State machine keyed on AdxUtils.hashOf(s)
            while (true) {
                switch (AdxUtils.hashOf(s)) {
                    case 1747681:
                        adapter = getAdapter(this);
                        s = "\u06e1\u06e7\u06df";
                        break;
                    case 1748857:
                        adapter.splashEyeReady = true;
                        s = "\u06e7\u06e0\u06e7";
                        break;
                    case 1749577:
                        view = getSplashView(adapter);
                        s = "\u06e7\u06e5\u06df";
                        break;
                    case 1749760:
                        eyeAd = getSplashEyeAd(adapter);
                        s = "\u06e2\u06df\u06e6";
                        break;
                    case 1749855:
                        // The eye ad is built from the adapter's own splashAd, read through
                        // getSplashAd.
                        newEyeAd = new TTATSplashEyeAd(adapter, splashAd);
                        s = "\u06e3\u06df\u06e6";
                        break;
                    case 1751685:
                        adapter = getAdapter(this);
                        s = "\u06e2\u06e5\u06e3";
                        break;
                    case 1754414:
                        splashAd = getSplashAd(adapter);
                        s = "\u06e2\u06e8\u06e5";
                        break;
                    case 1754561:
                        // The view is set on eyeAd, the value read back from the adapter, not on
                        // newEyeAd directly.
                        setSplashView(eyeAd, view);
                        s = "\u06e8\u06e0\u06e3";
                        break;
                    case 1755371:
                        // Only this case leaves the loop.
                        return;
                    default:
                        // Any hash without a case of its own lands here. Storing the new eye ad on
                        // the adapter is what makes getSplashEyeAd return it.
                        adapter.splashEyeAd = newEyeAd;
                        s = "\u06e4\u06e5\u06e6";
                        break;
                }
            }
        }
    }

    // Forwards Toutiao app download callbacks to the adapter's custom download listener
    static final class DownloadListener implements TTAppDownloadListener {
        final TTATSplashAdapter adapter;

        @Override
        public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            // While the adapter is not yet active a start is reported, afterwards an update
            if (!isActiveAdapter(getAdapter(this))) {
                // checkReady runs before the listener test, so the first active callback marks the
                // download started even when no listener is told of it, and every later call takes
                // the update branch.
                checkReady(getAdapter(this));
                ATEventInterface activeEvent = getActiveEvent(getAdapter(this));
                if (activeEvent != null) {
                    Object startTarget = getStartTarget(getAdapter(this));
                    // Only a CustomAdapterDownloadListener receives download events; null or any
                    // other ATEventInterface gets nothing.
                    if (startTarget instanceof CustomAdapterDownloadListener) {
                        // For example, a first call with 0 of 5000000 bytes reports a start, and
                        // the next call with 1200000 reports an update.
                        notifyStart((CustomAdapterDownloadListener) getStartListener(getAdapter(this)), totalBytes, currBytes, fileName, appName);
                    }
                }
                return;
            }
            ATEventInterface updateEvent = getUpdateEvent(getAdapter(this));
            if (updateEvent != null) {
                Object updateTarget = getUpdateTarget(getAdapter(this));
                if (updateTarget instanceof CustomAdapterDownloadListener) {
                    notifyUpdate((CustomAdapterDownloadListener) getUpdateListener(getAdapter(this)), totalBytes, currBytes, fileName, appName);
                }
            }
        }

        @Override
        public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            // Failures are forwarded with both byte counts as received. downloadStarted is not
            // changed, so a later active callback still reports an update, not a new start.
            ATEventInterface failEvent = getFailEvent(getAdapter(this));
            if (failEvent != null) {
                Object failTarget = getFailTarget(getAdapter(this));
                if (failTarget instanceof CustomAdapterDownloadListener) {
                    notifyFail((CustomAdapterDownloadListener) getFailListener(getAdapter(this)),
                                    totalBytes,
                                    currBytes,
                                    fileName,
                                    appName);
                }
            }
        }

        @Override
        public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
            // Finish carries no current byte count, so only the total and the names are forwarded.
            ATEventInterface finishEvent = getFinishEvent(getAdapter(this));
            if (finishEvent != null) {
                Object finishTarget = getFinishTarget(getAdapter(this));
                if (finishTarget instanceof CustomAdapterDownloadListener) {
                    notifyFinish((CustomAdapterDownloadListener) getFinishListener(getAdapter(this)),
                                    totalBytes,
                                    fileName,
                                    appName);
                }
            }
        }

        @Override
        public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            ATEventInterface pauseEvent = getPauseEvent(getAdapter(this));
            if (pauseEvent != null) {
                Object pauseTarget = getPauseTarget(getAdapter(this));
                if (pauseTarget instanceof CustomAdapterDownloadListener) {
                    notifyPause((CustomAdapterDownloadListener) getPauseListener(getAdapter(this)),
                                    totalBytes,
                                    currBytes,
                                    fileName,
                                    appName);
                }
            }
        }

        /**
         * Idle is not forwarded.
         */
        @Override
        public final void onIdle() {
        }

        @Override
        public final void onInstalled(String fileName, String appName) {
            // Installation is forwarded with the file and app names only.
            ATEventInterface installEvent = getInstallEvent(getAdapter(this));
            if (installEvent != null) {
                Object installTarget = getInstallTarget(getAdapter(this));
                if (installTarget instanceof CustomAdapterDownloadListener) {
                    notifyInstalled((CustomAdapterDownloadListener) getInstallListener(getAdapter(this)), fileName, appName);
                }
            }
        }

        DownloadListener(TTATSplashAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * Each notify helper below casts the listener and the names back to their types before
         * calling the matching CustomAdapterDownloadListener method. Each getter reads
         * mDownloadListener through getEventInterface under its own guard, so the null check, the
         * type check and the listener passed on come from separate calls.
         */
        public static void notifyStart(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
            if (AdxClassNames.getFlag() > 0) {
                ((CustomAdapterDownloadListener) listener).onDownloadStart(totalBytes, currBytes, (String) fileName, (String) appName);
            }
        }

        public static ATEventInterface getStartListener(Object adapter) {
            if (AdxArgChecker.getFlag() < 0) {
                return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
            }
            return null;
        }

        public static ATEventInterface getStartTarget(Object adapter) {
            if (AdCallBridge.getFlag() < 0) {
                return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
            }
            return null;
        }

        public static ATEventInterface getActiveEvent(Object adapter) {
            if (DirectlyAdHelper.getFlag() >= 0) {
                return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
            }
            return null;
        }

        /**
         * When its guard fails this returns false, which onDownloadActive treats as a download
         * that has not started.
         */
        public static boolean isActiveAdapter(Object adapter) {
            if (AdxArgChecker.getFlag() <= 0) {
                return TTATSplashAdapter.isActive((TTATSplashAdapter) adapter);
            }
            return false;
        }

        public static TTATSplashAdapter getAdapter(Object listener) {
            if (AdxArgChecker.getFlag() < 0) {
                return ((DownloadListener) listener).adapter;
            }
            return null;
        }

        /**
         * Returns whatever isReady returns, which is true; onDownloadActive ignores the value and
         * relies only on the flag it sets.
         */
        public static boolean checkReady(Object adapter) {
            if (PangleAdHelper.getFlag() < 0) {
                return TTATSplashAdapter.isReady((TTATSplashAdapter) adapter);
            }
            return false;
        }

        public static ATEventInterface getUpdateEvent(Object adapter) {
            if (PangleAdHelper.getFlag() < 0) {
                return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
            }
            return null;
        }

        public static ATEventInterface getUpdateTarget(Object adapter) {
            if (AdxArgChecker.getFlag() < 0) {
                return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
            }
            return null;
        }

        public static ATEventInterface getUpdateListener(Object adapter) {
            if (AdxArgChecker.getFlag() <= 0) {
                return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
            }
            return null;
        }

        public static ATEventInterface getFailEvent(Object adapter) {
            if (AdxErrorUtil.getFlag() >= 0) {
                return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
            }
            return null;
        }

        public static ATEventInterface getFailTarget(Object adapter) {
            if (AdCallBridge.getFlag() <= 0) {
                return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
            }
            return null;
        }

        public static ATEventInterface getFailListener(Object adapter) {
            if (DirectlyCallbackHelper.getFlag() >= 0) {
                return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
            }
            return null;
        }

        public static void notifyFail(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
            if (DirectlyAdHelper.getFlag() >= 0) {
                ((CustomAdapterDownloadListener) listener).onDownloadFail(totalBytes, currBytes, (String) fileName, (String) appName);
            }
        }

        public static ATEventInterface getFinishEvent(Object adapter) {
            if (PangleAdHelper.getFlag() <= 0) {
                return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
            }
            return null;
        }

        public static ATEventInterface getFinishListener(Object adapter) {
            if (DirectlyCallbackHelper.getFlag() > 0) {
                return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
            }
            return null;
        }

        public static ATEventInterface getFinishTarget(Object adapter) {
            if (AdCallBridge.getFlag() < 0) {
                return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
            }
            return null;
        }

        public static void notifyFinish(Object listener, long totalBytes, Object fileName, Object appName) {
            if (AdCallBridge.getFlag() < 0) {
                ((CustomAdapterDownloadListener) listener).onDownloadFinish(totalBytes, (String) fileName, (String) appName);
            }
        }

        public static void notifyUpdate(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
            if (AdxErrorUtil.getFlag() >= 0) {
                ((CustomAdapterDownloadListener) listener).onDownloadUpdate(totalBytes, currBytes, (String) fileName, (String) appName);
            }
        }

        public static ATEventInterface getPauseEvent(Object adapter) {
            if (DirectlyCallbackHelper.getFlag() > 0) {
                return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
            }
            return null;
        }

        public static ATEventInterface getPauseListener(Object adapter) {
            if (AdxErrorUtil.getFlag() > 0) {
                return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
            }
            return null;
        }

        public static ATEventInterface getPauseTarget(Object adapter) {
            if (AdCallBridge.getFlag() < 0) {
                return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
            }
            return null;
        }

        public static void notifyPause(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
            if (DirectlyAdHelper.getFlag() > 0) {
                ((CustomAdapterDownloadListener) listener).onDownloadPause(totalBytes, currBytes, (String) fileName, (String) appName);
            }
        }

        public static ATEventInterface getInstallEvent(Object adapter) {
            if (AdxClassNames.getFlag() > 0) {
                return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
            }
            return null;
        }

        public static ATEventInterface getInstallTarget(Object adapter) {
            if (AdxArgChecker.getFlag() <= 0) {
                return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
            }
            return null;
        }

        public static ATEventInterface getInstallListener(Object adapter) {
            if (AdxArgChecker.getFlag() < 0) {
                return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
            }
            return null;
        }

        public static void notifyInstalled(Object listener, Object fileName, Object appName) {
            if (AdxErrorUtil.getFlag() > 0) {
                ((CustomAdapterDownloadListener) listener).onInstalled((String) fileName, (String) appName);
            }
        }
    }

    /**
     * Passes the splash ad's show, click and close on to the adapter's splash event listener.
     */
    static final class SplashListener implements CSJSplashAd.SplashAdListener {
        final TTATSplashAdapter adapter;

        SplashListener(TTATSplashAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * The listener is read from mImpressionListener at every callback rather than captured in
         * show, so one set after show still receives events; a null listener skips the event.
         */
        @Override
        public final void onSplashAdShow(CSJSplashAd ad) {
            CustomSplashEventListener listener = TTATSplashAdapter.getSplashListener(adapter);
            if (listener != null) listener.onSplashAdShow();
        }

        @Override
        public final void onSplashAdClick(CSJSplashAd ad) {
            CustomSplashEventListener listener = TTATSplashAdapter.getSplashListener(adapter);
            // Any splash click is reported as onSplashAdClicked, with the CSJSplashAd argument not
            // passed on.
            if (listener != null) listener.onSplashAdClicked();
        }

        @Override
        public final void onSplashAdClose(CSJSplashAd ad, int closeType) {
            // Every close type maps to the same onSplashAdDismiss; closeType is not passed on.
            CustomSplashEventListener listener = TTATSplashAdapter.getSplashListener(adapter);
            if (listener != null) listener.onSplashAdDismiss();
        }
    }
}
