/*
 * Loads a rewarded video from the network SDK and relays the SDK's load, play, reward and download
 * callbacks to the mediation listeners. loadCustomNetworkAd checks the slot id and hands off to
 * SDK init through an init callback. startLoad builds the slot and requests the video with a
 * LoadListener. When the video is cached, LoadListener stores it, merges its extras and reports to
 * either the bidding listener or the load listener. show attaches the play, play-again and
 * download listeners before playing. The nested listeners reach the adapter's shared fields (ad,
 * extras, reward and download flags) through package-level static accessors.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.b.TrackableAd;
import com.anythink.core.common.f.TrackingInfo;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.gdt.OpaqueFlagHelper;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Rewarded video: init (TTATRewardedVideoAdapterInitCallback), load (LoadListener), show with the
 * play listener (InteractionListener), the play-again listener (TTATRewardVideoListener) and the
 * DownloadListener.
 */
public class TTATRewardedVideoAdapter extends CustomRewardVideoAdapter {
    /**
     * Placement id read from the server extras. startLoad passes it to the slot builder, and
     * getNetworkPlacementId returns it.
     */
    String slotId;
    /**
     * Set only by the cache callback and cleared by destory. isAdReady and show depend on it being
     * non-null.
     */
    TTRewardVideoAd rewardVideoAd;
    /**
     * Created lazily with capacity 3 the first time buildExtras yields a non-null map. If
     * buildExtras never does, this stays null and getNetworkInfoMap returns null.
     */
    Map<String, Object> extraMap;
    /**
     * Set only by startBiddingRequest. In the cache callback it routes the result to the bidding
     * listener instead of the load listener.
     */
    boolean isBidding;
    /**
     * Becomes true once onReward has been delivered, so later valid reward callbacks for this
     * adapter are ignored.
     */
    boolean rewarded;
    /**
     * False until the first download progress callback. It is what separates a download start from
     * later updates.
     */
    boolean downloadStarted;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // The slot id sits under the same key that TTATAdapter.parseParams reads.
        slotId = ATInitMediation.getStringFromMap(serverExtras, AdxClassNames.decodeText(TTATAdapter.getEncodedValues(), 52, 7, 1880));
        // A null or empty slot id fails the load at once with the MapWriter error code and
        // message, and the SDK is not initialized.
        if (TextUtils.isEmpty(slotId)) {
            notifyATLoadFail(MapWriter.getErrorCode(), MapWriter.decodeText(TTATAdapter.getEncodedValues(), 87, 27, 581));
            return;
        }
        // Loading continues from the init callback, which gets the adapter and both extras maps so
        // it can proceed after init.
        PangleAdHelper.getInitManager().initSDK(context, serverExtras, new TTATRewardedVideoAdapterInitCallback(this, context, serverExtras, localExtras));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        // Both fields must be set before the request starts, because the cache callback reads
        // isBidding and mBiddingListener when the ad arrives.
        isBidding = true;
        mBiddingListener = biddingListener;
        OpaqueFlagHelper.loadTtRewardedAd(this, context, serverExtras, localExtras);
        // The return value only says that a bidding request was started; the price arrives later
        // through the bidding listener.
        return true;
    }

    @Override
    public boolean isAdReady() {
        // True from the cache callback until destory. The earlier data-loaded callback does not
        // make the ad ready.
        return rewardVideoAd != null;
    }

    @Override
    public void show(Activity activity) {
        // With no cached ad, show returns silently and no play-failed event is sent.
        if (rewardVideoAd == null) return;
        // Listeners are attached right before showing. Each gets this adapter, so play, reward and
        // download events reach its current listeners.
        rewardVideoAd.setRewardAdInteractionListener(new InteractionListener(this));
        rewardVideoAd.setRewardPlayAgainInteractionListener(new TTATRewardVideoListener(this));
        rewardVideoAd.setDownloadListener(new DownloadListener(this));
        rewardVideoAd.showRewardVideoAd(activity);
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return extraMap;
    }

    @Override
    public void destory() {
        // Only the ad reference is dropped. The reward and download flags and extraMap keep their
        // values.
        rewardVideoAd = null;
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
     * These static accessors let the nested listener classes read adapter state without touching
     * the fields directly.
     */
    static ATCustomLoadListener getLoadListener(TTATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomRewardedVideoEventListener getEventListener(TTATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static TTRewardVideoAd getRewardVideoAd(TTATRewardedVideoAdapter adapter) {
        return adapter.rewardVideoAd;
    }

    static Map getExtraMap(TTATRewardedVideoAdapter adapter) {
        return adapter.extraMap;
    }

    static String getTag(TTATRewardedVideoAdapter adapter) {
        // The tag is the simple class name of the runtime adapter class.
        return PangleAdHelper.getSimpleName(adapter.getClass());
    }

    /** A skip has no host event of its own; the close follows. */
    static int onVideoSkipped(TTATRewardedVideoAdapter adapter) {
        // Returns 0 and changes no state. The caller in onSkippedVideo discards the result.
        return 0;
    }

    static ATEventInterface getDownloadListener(TTATRewardedVideoAdapter adapter) {
        return adapter.mDownloadListener;
    }

    static boolean hasDownloadStarted(TTATRewardedVideoAdapter adapter) {
        return adapter.downloadStarted;
    }

    /** Marks the download as started, so later progress is reported as updates. */
    static boolean markDownloadStarted(TTATRewardedVideoAdapter adapter) {
        // The assignment expression makes this return true every time it runs.
        return adapter.downloadStarted = true;
    }

    static void startLoad(TTATRewardedVideoAdapter adapter, Context context, Map serverExtras, Map localExtras) {
        // Each call builds a new slot from the current slotId plus the local and server extras, so
        // slotId must be set beforehand.
        TTATCustomAdSlotBuilder builder = new TTATCustomAdSlotBuilder(adapter.slotId, localExtras, serverExtras);
        // A fresh native loader and LoadListener are created per load. The listener holds this
        // adapter to store the ad later.
        PangleAdHelper.getAdManager().createAdNative(context).loadRewardVideoAd(builder.build(), new LoadListener(adapter));
    }

    /**
     * Receives the SDK load callbacks for one request and writes the cached ad back into the
     * adapter.
     */
    static final class LoadListener implements TTAdNative.RewardVideoAdListener {
        final TTATRewardedVideoAdapter adapter;

        /**
         * The no-argument cache callback is ignored; only the overload that carries the ad stores
         * it.
         */
        @Override
        public final void onRewardVideoCached() {
        }

        LoadListener(TTATRewardedVideoAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onError(int i, String str) {
            // The SDK's integer code is turned into a string by describeError and forwarded with
            // the SDK message as the load failure.
            String str2 = AdxArgChecker.describeError(i);
            this.adapter.notifyATLoadFail(str2, str);
        }

        @Override
        public final void onRewardVideoAdLoad(TTRewardVideoAd tTRewardVideoAd) {
            // Only signals that ad data arrived; the ad is not stored until the cache callback.
            // Any throwable is logged and not rethrown.
            try {
                ATCustomLoadListener loadListener = TTATRewardedVideoAdapter.getLoadListener(this.adapter);
                if (loadListener == null) {
                    return;
                }
                TTATRewardedVideoAdapter.getLoadListener(this.adapter).onAdDataLoaded();
            } catch (Throwable th) {
                AdxArgChecker.logError(th);
            }
        }

        @Override
        public final void onRewardVideoCached(TTRewardVideoAd tTRewardVideoAd) {
            // Stored first, so the getRewardVideoAd calls in the following steps return this ad.
            this.adapter.rewardVideoAd = tTRewardVideoAd;
            // Merge the ad's extra info into the adapter's extras map
            try {
                Map map = AdxErrorUtil.buildExtras(TTATRewardedVideoAdapter.getRewardVideoAd(this.adapter));
                // When buildExtras returns null, extraMap is left as it was, possibly null.
                if (map != null) {
                    if (TTATRewardedVideoAdapter.getExtraMap(this.adapter) == null) {
                        this.adapter.extraMap = new HashMap<>(3);
                    }
                    DirectlyAdHelper.mergeExtras(TTATRewardedVideoAdapter.getExtraMap(this.adapter), map);
                }
            } catch (Throwable th) {
                // A failure while building extras is logged, and loading still goes on to the
                // bidding or load notification.
                AdxArgChecker.logError(th);
            }
            // Bidding path: the ad is cast to TTClientBidding and passed with extraMap to
            // notifyBiddingResult. Any throwable here, a failed cast included, is swallowed
            // without logging.
            if (this.adapter.isBidding) {
                try {
                    PangleAdHelper.getInitManager().notifyBiddingResult(
                            TTATRewardedVideoAdapter.getExtraMap(this.adapter), null,
                            (TTClientBidding) TTATRewardedVideoAdapter.getRewardVideoAd(this.adapter),
                            this.adapter.mBiddingListener);
                } catch (Throwable ignored) {
                }
                // Returning here keeps a bidding load from also reporting onAdCacheLoaded to the
                // load listener.
                return;
            }
            try {
                ATCustomLoadListener loadListener = TTATRewardedVideoAdapter.getLoadListener(this.adapter);
                if (loadListener != null) {
                    // The cache-loaded event carries an empty BaseAd array. Without a load
                    // listener nothing is reported.
                    TTATRewardedVideoAdapter.getLoadListener(this.adapter).onAdCacheLoaded(new BaseAd[0]);
                }
            } catch (Throwable th) {
                AdxArgChecker.logError(th);
            }
        }
    }

    /**
     * Play callbacks for one shown ad. Every helper casts its Object argument and resolves to the
     * adapter's impression listener, so an event is dropped when that listener is null.
     */
    static final class InteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
        // Encoded string data, decoded by offset, length and key
        private static final short[] lookupTable = {3052, 3053, 3025, 3046, 3060, 3042, 3057, 3047, 3010, 3057, 3057, 3050, 3061,
                3046, 3047, 2987, 2986, 2991, 2979, 3057, 3046, 3060, 3042, 3057, 3047, 3029, 3046, 3057, 3050, 3045, 3066,
                3001, 2979, 1652, 1622, 1627, 1627, 1621, 1622, 1620, 1628, 1559, 1633, 1630, 1619, 1618, 1624, 1650, 1605,
                1605, 1624, 1605};
        final TTATRewardedVideoAdapter adapter;

        InteractionListener(TTATRewardedVideoAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onAdClose() {
            // The close is forwarded only when an impression listener is set.
            CustomRewardedVideoEventListener listener = listenerForClose(getAdapter(this));
            if (listener != null) {
                notifyClosed(listenerForAdClose(getAdapter(this)));
            }
        }

        @Override
        public final void onAdShow() {
            try {
                // Registers the request id from the adapter's tracking info with the init manager,
                // paired with a weak reference to the ad so the manager does not keep the ad
                // alive.
                callInitManager(PangleAdHelper.getInitManager(), trackingInfoString(trackingInfoOf(getAdapter(this))),
                        new WeakReference<>(adOf(getAdapter(this))));
            } catch (Exception e) {
                // the play start callback is still delivered
            }

            CustomRewardedVideoEventListener listener = listenerForShow(getAdapter(this));
            if (listener != null) {
                // Play start is reported after the registration attempt, even if that attempt
                // threw.
                notifyPlayStart(listenerForPlayStart(getAdapter(this)));
            }
        }

        @Override
        public final void onAdVideoBarClick() {
            CustomRewardedVideoEventListener listener = listenerForBarClick(getAdapter(this));
            if (listener != null) {
                // Clicks on the video bar are reported as play clicks.
                notifyPlayClicked(listenerForPlayClick(getAdapter(this)));
            }
        }

        @Override
        public final void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            getAdapterString(getAdapter(this));
            // The validity flag is logged on every reward callback, whether or not the reward is
            // valid.
            AdxErrorUtil.log(DirectlyAdHelper.decodeString(getLookupTable(), 0, 33, 2947), MapWriter.valueOf(isRewardValid));
            // Invalid rewards are only logged. Example: the first valid call with a listener sets
            // rewarded and fires onReward; a second valid call sees rewarded true and does
            // nothing.
            if (isRewardValid) {
                TTATRewardedVideoAdapter rewardedAdapter = getAdapter(this);
                boolean alreadyRewarded = adapterFlag(rewardedAdapter);
                // the reward is reported only once per ad
                if (!alreadyRewarded) {
                    CustomRewardedVideoEventListener rewardListener = rewardListener(rewardedAdapter);
                    if (rewardListener != null) {
                        TTATRewardedVideoAdapter target = getAdapter(this);
                        // The flag is set only when a listener exists. If no listener is present,
                        // a later valid callback can still deliver the reward.
                        target.rewarded = true;
                        notifyReward(listenerForReward(target));
                    }
                }
            }
        }

        /**
         * Reward reporting relies only on onRewardArrived; this verify callback is ignored.
         */
        @Override
        public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        }

        @Override
        public final void onSkippedVideo() {
            // A skip produces no host event; the close callback that follows reports the end of
            // the ad.
            getAdapterCode(getAdapter(this));
        }

        @Override
        public final void onVideoComplete() {
            CustomRewardedVideoEventListener listener = listenerForVideoComplete(getAdapter(this));
            if (listener != null) {
                // Play end is reported when the video completes, separately from close.
                notifyPlayEnd(listenerForPlayEnd(getAdapter(this)));
            }
        }

        @Override
        public final void onVideoError() {
            CustomRewardedVideoEventListener listener = listenerForVideoError(getAdapter(this));
            if (listener != null) {
                // A video error becomes play-failed with the MapWriter error code and a message
                // taken from the lookup table.
                notifyPlayFailed(listenerForPlayFailed(getAdapter(this)), MapWriter.getErrorCode(),
                        MapWriter.decode(getLookupTable(), 33, 19, 1591));
            }
        }

        /**
         * Each listenerFor helper returns the same impression listener; they differ only in which
         * callback uses them.
         */
        public static CustomRewardedVideoEventListener listenerForClose(Object target) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) target);
        }

        public static CustomRewardedVideoEventListener listenerForPlayFailed(Object target) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) target);
        }

        public static TrackingInfo trackingInfoOf(Object target) {
            // The adapter must be a TrackableAd for this cast to succeed; its tracking info
            // supplies the request id.
            return ((TrackableAd) target).getTrackingInfo();
        }

        public static short[] getLookupTable() {
            return lookupTable;
        }

        public static void notifyClosed(Object listener) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdClosed();
        }

        public static int getAdapterCode(Object target) {
            return TTATRewardedVideoAdapter.onVideoSkipped((TTATRewardedVideoAdapter) target);
        }

        public static boolean adapterFlag(Object target) {
            return ((TTATRewardedVideoAdapter) target).rewarded;
        }

        public static CustomRewardedVideoEventListener listenerForReward(Object target) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) target);
        }

        public static CustomRewardedVideoEventListener listenerForAdClose(Object target) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) target);
        }

        public static TTATRewardedVideoAdapter getAdapter(Object callback) {
            // Reads the adapter held by this listener; the callback is passed as Object and cast
            // back.
            return ((InteractionListener) callback).adapter;
        }

        public static void notifyPlayStart(Object listener) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayStart();
        }

        public static void notifyPlayClicked(Object listener) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayClicked();
        }

        public static CustomRewardedVideoEventListener listenerForVideoComplete(Object target) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) target);
        }

        public static void notifyReward(Object listener) {
            ((CustomRewardedVideoEventListener) listener).onReward();
        }

        public static String getAdapterString(Object target) {
            return TTATRewardedVideoAdapter.getTag((TTATRewardedVideoAdapter) target);
        }

        public static CustomRewardedVideoEventListener listenerForPlayStart(Object target) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) target);
        }

        public static TTRewardVideoAd adOf(Object target) {
            return TTATRewardedVideoAdapter.getRewardVideoAd((TTATRewardedVideoAdapter) target);
        }

        public static CustomRewardedVideoEventListener listenerForPlayEnd(Object target) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) target);
        }

        public static CustomRewardedVideoEventListener listenerForShow(Object target) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) target);
        }

        public static String trackingInfoString(Object info) {
            return ((TrackingInfo) info).getRequestId();
        }

        public static void notifyPlayFailed(Object listener, Object code, Object message) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayFailed((String) code, (String) message);
        }

        public static CustomRewardedVideoEventListener listenerForVideoError(Object target) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) target);
        }

        public static CustomRewardedVideoEventListener rewardListener(Object target) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) target);
        }

        public static void notifyPlayEnd(Object listener) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayEnd();
        }

        public static void callInitManager(Object initManager, Object key, Object adReference) {
            ((TTATInitManager) initManager).registerAdReference((String) key, (WeakReference) adReference);
        }

        public static CustomRewardedVideoEventListener listenerForPlayClick(Object target) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) target);
        }

        public static CustomRewardedVideoEventListener listenerForBarClick(Object target) {
            return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) target);
        }
    }

    /*
     * Forwards the download callbacks to the adapter's download listener.
     * Every static helper only does its work when the value returned by its
     * guard class passes the check; otherwise it returns null, false or nothing.
     */
    static final class DownloadListener implements TTAppDownloadListener {
        /**
         * Adapter whose download listener and downloadStarted flag these callbacks use.
         */
        final TTATRewardedVideoAdapter mAdapter;

        DownloadListener(TTATRewardedVideoAdapter aTRewardedVideoAdapter) {
            this.mAdapter = aTRewardedVideoAdapter;
        }

        public static void notifyDownloadStart(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
            // The start event reaches the listener only when AdCallBridge's guard value is
            // negative.
            if (AdCallBridge.getGuardValue() < 0) {
                ((CustomAdapterDownloadListener) listener).onDownloadStart(totalBytes, currBytes, (String) fileName, (String) appName);
            }
        }

        public static ATEventInterface getPauseEventForType(Object adapter) {
            // Pause delivery needs AdxArgChecker's guard at zero or below, both here and in
            // getPauseEventForCall.
            if (AdxArgChecker.getGuardValue() <= 0) {
                return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
            }
            return null;
        }

        public static void notifyDownloadFail(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
            // Fail delivery needs AdCallBridge's guard at zero or below, unlike start, which needs
            // it strictly negative.
            if (AdCallBridge.getGuardValue() <= 0) {
                ((CustomAdapterDownloadListener) listener).onDownloadFail(totalBytes, currBytes, (String) fileName, (String) appName);
            }
        }

        public static ATEventInterface getInstallEventForType(Object adapter) {
            // Install and update lookups by type need AdxErrorUtil's guard to be positive.
            if (AdxErrorUtil.getGuardValue() > 0) {
                return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
            }
            return null;
        }

        public static ATEventInterface getFailEventForCall(Object adapter) {
            if (PangleAdHelper.getGuardValue() <= 0) {
                return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
            }
            return null;
        }

        public static ATEventInterface getFinishEventForCall(Object adapter) {
            // Finish lookup for the call needs DirectlyCallbackHelper's guard to be positive.
            if (DirectlyCallbackHelper.getGuardValue() > 0) {
                return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
            }
            return null;
        }

        public static ATEventInterface getStartEventForType(Object adapter) {
            // Start and finish lookups by type accept a DirectlyAdHelper guard of zero, while
            // getStartEventForCall needs it positive.
            if (DirectlyAdHelper.getGuardValue() >= 0) {
                return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
            }
            return null;
        }

        public static ATEventInterface getUpdateEventForType(Object adapter) {
            if (AdxErrorUtil.getGuardValue() > 0) {
                return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
            }
            return null;
        }

        public static ATEventInterface getPauseEventForCall(Object adapter) {
            if (AdxArgChecker.getGuardValue() <= 0) {
                return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
            }
            return null;
        }

        public static ATEventInterface getFinishEventForType(Object adapter) {
            if (DirectlyAdHelper.getGuardValue() >= 0) {
                return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
            }
            return null;
        }

        public static ATEventInterface getPauseEvent(Object adapter) {
            // AdxClassNames' guard must be positive for the pause and fail lookups; the
            // update-for-call lookup also accepts zero.
            if (AdxClassNames.getGuardValue() > 0) {
                return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
            }
            return null;
        }

        public static ATEventInterface getFailEvent(Object adapter) {
            if (AdxClassNames.getGuardValue() > 0) {
                return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
            }
            return null;
        }

        public static ATEventInterface getStartEvent(Object adapter) {
            // The start lookup accepts an AdxErrorUtil guard of zero, while the update lookups
            // need it positive.
            if (AdxErrorUtil.getGuardValue() >= 0) {
                return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
            }
            return null;
        }

        public static void notifyDownloadUpdate(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
            // Update and pause delivery need DirectlyCallbackHelper's guard to be positive.
            if (DirectlyCallbackHelper.getGuardValue() > 0) {
                ((CustomAdapterDownloadListener) listener).onDownloadUpdate(totalBytes, currBytes, (String) fileName, (String) appName);
            }
        }

        public static boolean accessDownloadState(Object adapter) {
            // Marks the download as started only when AdCallBridge's guard is zero or below, then
            // returns true. Otherwise the flag is untouched and false is returned.
            if (AdCallBridge.getGuardValue() <= 0) {
                return TTATRewardedVideoAdapter.markDownloadStarted((TTATRewardedVideoAdapter) adapter);
            }
            return false;
        }

        public static ATEventInterface getUpdateEvent(Object adapter) {
            if (AdxErrorUtil.getGuardValue() > 0) {
                return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
            }
            return null;
        }

        public static void notifyDownloadFinish(Object listener, long totalBytes, Object fileName, Object appName) {
            // Finish delivery accepts an AdxClassNames guard of zero.
            if (AdxClassNames.getGuardValue() >= 0) {
                ((CustomAdapterDownloadListener) listener).onDownloadFinish(totalBytes, (String) fileName, (String) appName);
            }
        }

        public static void notifyDownloadPause(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
            if (DirectlyCallbackHelper.getGuardValue() > 0) {
                ((CustomAdapterDownloadListener) listener).onDownloadPause(totalBytes, currBytes, (String) fileName, (String) appName);
            }
        }

        public static ATEventInterface getInstallEvent(Object adapter) {
            // Install and fail-by-type lookups need PangleAdHelper's guard to be negative.
            if (PangleAdHelper.getGuardValue() < 0) {
                return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
            }
            return null;
        }

        public static ATEventInterface getFailEventForType(Object adapter) {
            if (PangleAdHelper.getGuardValue() < 0) {
                return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
            }
            return null;
        }

        public static ATEventInterface getUpdateEventForCall(Object adapter) {
            if (AdxClassNames.getGuardValue() >= 0) {
                return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
            }
            return null;
        }

        public static void notifyInstalled(Object listener, Object fileName, Object appName) {
            // Install delivery needs AdCallBridge's guard at zero or below.
            if (AdCallBridge.getGuardValue() <= 0) {
                ((CustomAdapterDownloadListener) listener).onInstalled((String) fileName, (String) appName);
            }
        }

        public static ATEventInterface getFinishEvent(Object adapter) {
            // Finish lookup needs AdxArgChecker's guard to be negative.
            if (AdxArgChecker.getGuardValue() < 0) {
                return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
            }
            return null;
        }

        public static boolean isDownloadStarted(Object adapter) {
            // Reads the started flag when PangleAdHelper's guard is zero or below; otherwise it
            // reports false.
            if (PangleAdHelper.getGuardValue() <= 0) {
                return TTATRewardedVideoAdapter.hasDownloadStarted((TTATRewardedVideoAdapter) adapter);
            }
            return false;
        }

        public static ATEventInterface getInstallEventForCall(Object adapter) {
            if (DirectlyAdHelper.getGuardValue() > 0) {
                return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
            }
            return null;
        }

        public static ATEventInterface getStartEventForCall(Object adapter) {
            if (DirectlyAdHelper.getGuardValue() > 0) {
                return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
            }
            return null;
        }

        public static TTATRewardedVideoAdapter getAdapter(Object listener) {
            // The adapter is returned only when AdCallBridge's guard is negative; otherwise every
            // helper in these callbacks receives null.
            if (AdCallBridge.getGuardValue() < 0) {
                return ((DownloadListener) listener).mAdapter;
            }
            return null;
        }

        @Override
        public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            // The first progress callback takes the start branch. Example: with downloadStarted
            // false, the flag is set, start is sent and the method returns; the next call goes to
            // update.
            boolean started = isDownloadStarted(getAdapter(this));
            if (!started) {
                // first progress callback is reported as the download start
                accessDownloadState(getAdapter(this));
                ATEventInterface event = getStartEvent(getAdapter(this));
                if (event != null) {
                    // A listener that is null, or is not a CustomAdapterDownloadListener, fails
                    // this check, so nothing is sent. The event, type and call lookups must all
                    // yield the listener.
                    boolean isCustom = getStartEventForType(getAdapter(this)) instanceof CustomAdapterDownloadListener;
                    if (isCustom) {
                        notifyDownloadStart((CustomAdapterDownloadListener) getStartEventForCall(getAdapter(this)),
                                totalBytes, currBytes, fileName, appName);
                    }
                }
                // Returning here keeps the first progress callback from also being reported as an
                // update.
                return;
            }

            // Later progress is reported as updates with the SDK's total and current byte counts.
            ATEventInterface event = getUpdateEvent(getAdapter(this));
            if (event != null) {
                boolean isCustom = getUpdateEventForType(getAdapter(this)) instanceof CustomAdapterDownloadListener;
                if (isCustom) {
                    notifyDownloadUpdate((CustomAdapterDownloadListener) getUpdateEventForCall(getAdapter(this)),
                            totalBytes, currBytes, fileName, appName);
                }
            }
        }

        @Override
        public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            // A failed download goes through the same three lookups, then notifyDownloadFail
            // forwards the byte counts and names.
            ATEventInterface event = getFailEvent(getAdapter(this));
            if (event != null) {
                boolean isCustom = getFailEventForType(getAdapter(this)) instanceof CustomAdapterDownloadListener;
                if (isCustom) {
                    notifyDownloadFail((CustomAdapterDownloadListener) getFailEventForCall(getAdapter(this)), totalBytes, currBytes,
                            fileName, appName);
                }
            }
        }

        @Override
        public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
            // Finish carries only the total byte count, with no current count.
            ATEventInterface event = getFinishEvent(getAdapter(this));
            if (event != null) {
                boolean isCustom = getFinishEventForType(getAdapter(this)) instanceof CustomAdapterDownloadListener;
                if (isCustom) {
                    notifyDownloadFinish((CustomAdapterDownloadListener) getFinishEventForCall(getAdapter(this)), totalBytes, fileName,
                            appName);
                }
            }
        }

        @Override
        public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            // Pause follows the same lookup-then-type-check pattern as fail.
            ATEventInterface event = getPauseEvent(getAdapter(this));
            if (event != null) {
                boolean isCustom = getPauseEventForType(getAdapter(this)) instanceof CustomAdapterDownloadListener;
                if (isCustom) {
                    notifyDownloadPause((CustomAdapterDownloadListener) getPauseEventForCall(getAdapter(this)), totalBytes, currBytes,
                            fileName, appName);
                }
            }
        }

        /**
         * Idle state is not forwarded.
         */
        @Override
        public final void onIdle() {
        }

        @Override
        public final void onInstalled(String fileName, String appName) {
            // Install is reported with only the file and app names.
            ATEventInterface event = getInstallEvent(getAdapter(this));
            if (event != null) {
                boolean isCustom = getInstallEventForType(getAdapter(this)) instanceof CustomAdapterDownloadListener;
                if (isCustom) {
                    notifyInstalled((CustomAdapterDownloadListener) getInstallEventForCall(getAdapter(this)), fileName, appName);
                }
            }
        }
    }
}
