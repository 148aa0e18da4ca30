/*
 * Loads a rewarded ad for one offer and plays it, passing load and play events on to the host
 * framework's listeners. loadCustomNetworkAd reads the offer from the server extras, builds an
 * AdBridge for it and starts the load. isAdReady, show and destory all work through that bridge
 * and do nothing useful while it is null, which is before a load and after destory. Load results
 * come back through VideoLoadCallback, which stores the ad's info map in adInfo for
 * getNetworkInfoMap and then reaches mLoadListener through static helpers, each acting only when
 * some helper class's flag passes a sign check. Play events come back through
 * RewardedVideoEventListener, which show sets on the bridge and which relays them to
 * mImpressionListener.
 */
package com.anythink.network.onlineapi;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.c.AdError2;
import com.anythink.basead.d.AdBridge;
import com.anythink.basead.d.AdInfoReader;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.c_2;
import com.anythink.basead.e.LoadCallback;
import com.anythink.basead.e.g_2;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.f.j_2;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxMapHelper;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.pangle.PangleAdHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Rewarded-video adapter: loads the host's own rewarded ad from the offer in the server extras
 * and plays it, passing its events on to the host's listeners.
 */
public class OnlineApiATRewardedVideoAdapter extends CustomRewardVideoAdapter {
    /**
     * The ad object for the current offer. Each load sets it, destory releases and clears it, and
     * the load callback reads it when it builds the info map.
     */
    AdBridge bridge;
    /**
     * The offer taken from the server extras on the last load. getNetworkPlacementId reads its
     * placementId and returns null while it is unset.
     */
    j_2 offer;
    /**
     * Info map of the loaded ad. VideoLoadCallback.onAdCacheLoaded writes it and getNetworkInfoMap
     * returns it as is. It is null until the first cache load.
     */
    Map<String, Object> adInfo;

    /** The server-extras key of the offer: the one the interstitial adapter reads. */
    static String offerKey() {
        // The key is decoded on each call from the interstitial adapter's encoded key data with
        // fixed arguments, rather than kept in a field.
        return AdxMapHelper.decode(OnlineApiATInterstitialAdapter.getEncodedKeys(), 15, 13, 1632);
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // The value is cast to j_2 without a check, so an entry of another type throws
        // ClassCastException. A missing key leaves offer null, and that null is handed to the
        // bridge.
        offer = (j_2) serverExtras.get(offerKey());
        // Each call builds a new bridge and overwrites the field, so isAdReady, show and destory
        // act on the most recent load only.
        bridge = new AdBridge(context, b_2.a_2.ONLINE_API_OFFER_REQUEST_TYPE, offer);
        // The load callback is set before the load starts, so results from this bridge reach
        // VideoLoadCallback and, through it, this adapter's load listener.
        bridge.setLoadCallback(new VideoLoadCallback(this));
        // Starts the load with a request built from a fresh c_2.a_2 builder, with no setter called
        // on it.
        bridge.a(new c_2.a_2().a());
    }

    @Override
    public boolean isAdReady() {
        // False before any load and after destory, since both leave bridge null. Otherwise the
        // answer is the bridge's own c() check.
        return bridge != null && bridge.c();
    }

    /** Plays through the ad, which reports a show failure itself when it is not loaded. */
    @Override
    public void show(Activity activity) {
        // Without a bridge the call returns silently and no show failure is reported to any
        // listener.
        if (bridge != null) {
            // The event listener is attached before playing, so the first play event already finds
            // it. A new listener object is made on each show.
            bridge.a(new RewardedVideoEventListener(this));
            // Plays with an empty extras map.
            bridge.a(activity, new HashMap<String, Object>());
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        // Read only. The value is whatever the last cache load stored, including null when the
        // info-map gate failed.
        return adInfo;
    }

    /**
     * destory keeps offer and adInfo, so getNetworkPlacementId and getNetworkInfoMap still answer
     * from the last load after it.
     */
    @Override
    public void destory() {
        if (bridge != null) {
            // Clearing the field after release makes a second destory do nothing, turns show into
            // a no-op and makes isAdReady return false.
            bridge.release();
            bridge = null;
        }
    }

    @Override
    public String getNetworkName() {
        // Name and SDK version share this one MapWriter.defaultString() call and so report the
        // same string.
        return MapWriter.defaultString();
    }

    @Override
    public String getNetworkPlacementId() {
        // Null before the first load, or when the server extras held no offer.
        return offer == null ? null : offer.placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return MapWriter.defaultString();
    }

    static ATCustomLoadListener getListener(OnlineApiATRewardedVideoAdapter adapter) {
        // Package-level access to the inherited mLoadListener, used by every listener helper of
        // VideoLoadCallback. The field is read at call time, so a listener set or cleared later is
        // seen.
        return adapter.mLoadListener;
    }

    /**
     * Relays the played ad's events to the adapter's rewarded-video listener. The show is the start
     * of play, so the video-start event is not reported a second time.
     */
    static final class RewardedVideoEventListener implements g_2 {
        /**
         * Held for the life of this listener. Each event reads the adapter's current impression
         * listener through it.
         */
        final OnlineApiATRewardedVideoAdapter adapter;

        RewardedVideoEventListener(OnlineApiATRewardedVideoAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * Read on every call, so each event fetches the listener twice: once for the null check
         * and once for the call.
         */
        private CustomRewardedVideoEventListener listener() {
            return adapter.mImpressionListener;
        }

        @Override
        public final void onAdShow() {
            if (listener() != null) listener().onRewardedVideoAdPlayStart();
        }

        @Override
        public final void onVideoAdPlayEnd() {
            if (listener() != null) listener().onRewardedVideoAdPlayEnd();
        }

        @Override
        public final void onRewarded() {
            if (listener() != null) listener().onReward();
        }

        @Override
        public final void onAdClick(int i) {
            // The click is recorded in the tracking info with its int argument before the listener
            // hears it, and is recorded even when no listener is set.
            adapter.getTrackingInfo().x(i);
            if (listener() != null) listener().onRewardedVideoAdPlayClicked();
        }

        @Override
        public final void onAdClosed() {
            if (listener() != null) listener().onRewardedVideoAdClosed();
        }

        @Override
        public final void onShowFailed(AdError2 error) {
            // Passes the error's code and its getDesc text. The load-failure path also uses
            // getDesc, through getErrorMessage.
            if (listener() != null) listener().onRewardedVideoAdPlayFailed(error.getCode(), error.getDesc());
        }

        @Override
        public final void onDeeplinkCallback(boolean success) {
            if (listener() != null) listener().onDeeplinkCallback(success);
        }
    }

    /**
     * Load callback bound to one rewarded-video adapter. It passes load outcomes to that adapter's
     * ATCustomLoadListener, and only after a listener lookup returns non-null.
     */
    static final class VideoLoadCallback implements LoadCallback {
        /**
         * Set once in the constructor. The static helpers reach it only through getAdapter.
         */
        final OnlineApiATRewardedVideoAdapter adapter;

        // Each helper below is a flattened state machine: the action runs only when its flag check
        // passes, otherwise it does nothing (or returns null).
        public static void notifyAdLoadError(Object listener, Object errorCode, Object errorMessage) {
            // Worked numbers for the inner loop: 1740 ^ 1757 = 17, which sets 1771; 1771 ^ 1757 = 54,
            // which returns. So the inner loop always exits on its second turn and changes nothing.
            int innerState = 1740;
            // 1616 ^ 1633 = 49, so the first pass always lands on the flag check.
            int state = 1616;
            // After its XOR, state only ever takes 49, 204 or 239. So each pass lands on a named
            // case and the loop runs at most twice.
            while(true) {
                state = state ^ 1633;
                switch(state) {
                    // Reaching 14 needs state 1647 before the XOR, and no branch sets that, so
                    // this case does not run.
                    case 14: {
                        break;
                    }
                    case 49: {
                        // When PangleAdHelper.getFlag() is 0 or below, 1709 ^ 1633 = 204 reports the
                        // error. Otherwise the flow goes through 1678 and returns without calling the
                        // listener.
                        if((PangleAdHelper.getFlag()) <= 0) {
                            state = 1709;
                            continue;
                        }

                        // Leaving the switch here falls to the assignment after it, which sends
                        // the next pass to the inner loop.
                        break;
                    }
                    case 204: {
                        ((ATCustomLoadListener)listener).onAdLoadError(((String)errorCode), ((String)errorMessage));
                        // The listener is notified at most once per call, since the return stops
                        // the loop at once.
                        return;
                    }
                    case 239: {
                        while(true) {
                            innerState = innerState ^ 1757;
                            switch(innerState) {
                                case 17: {
                                    innerState = 1771;
                                    break;
                                }
                                case 54: {
                                    return;
                                }
                                default: {
                                    break;
                                }
                            }
                        }
                    }
                    // With the values set above this branch is not hit. If it were, continue would
                    // keep state, and the next XOR would undo the last one.
                    default: {
                        continue;
                    }
                }

                // 1678 ^ 1633 = 239, the inner loop, which returns without running the action.
                state = 1678;
            }
        }

        /**
         * Reports a cache load only when DirectlyCallbackHelper.getFlag() is above 0. Otherwise it
         * does nothing. It uses the same 49 → 204 / 239 walk as notifyAdLoadError.
         */
        public static void notifyAdCacheLoaded(Object listener, Object ads) {
            // Same fixed start values as the other helpers, so this walk repeats theirs step for
            // step. Only the gate and the action differ.
            int innerState = 1740;
            int state = 1616;
            while(true) {
                state = state ^ 1633;
                switch(state) {
                    case 14: {
                        break;
                    }
                    case 49: {
                        // A flag of exactly 0 fails here and the cache load is dropped, while
                        // getBridge accepts 0 from the same helper class.
                        if((DirectlyCallbackHelper.getFlag()) > 0) {
                            state = 1709;
                            continue;
                        }

                        break;
                    }
                    // Both casts happen only on this path, after the gate, so when the gate fails
                    // neither argument is touched.
                    case 204: {
                        ((ATCustomLoadListener)listener).onAdCacheLoaded(((BaseAd[])ads));
                        return;
                    }
                    case 239: {
                        while(true) {
                            innerState = innerState ^ 1757;
                            switch(innerState) {
                                case 17: {
                                    innerState = 1771;
                                    break;
                                }
                                case 54: {
                                    // Returning from the inner loop ends the call without any
                                    // notice to the listener.
                                    return;
                                }
                                default: {
                                    break;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }

                state = 1678;
            }
        }

        /**
         * Returns the adapter's bridge only when DirectlyCallbackHelper.getFlag() is 0 or more.
         * Otherwise it returns null.
         */
        public static AdBridge getBridge(Object adapter) {
            int innerState = 1740;
            // result starts null and only case 204 replaces it, so the inner-loop exit returns
            // null.
            AdBridge result = null;
            int state = 1616;
            while(true) {
                state = state ^ 1633;
                switch(state) {
                    case 14: {
                        break;
                    }
                    case 49: {
                        // Worked case: a flag of 0 passes, 1709 XOR 1633 gives 204, and the field
                        // is read. A flag of -1 breaks to 1678, then 239, and returns null.
                        if((DirectlyCallbackHelper.getFlag()) >= 0) {
                            state = 1709;
                            continue;
                        }

                        break;
                    }
                    case 204: {
                        // Reads the field as it is at call time, so the result is null before a
                        // load and after destory even when the gate passes.
                        result = ((OnlineApiATRewardedVideoAdapter)adapter).bridge;
                        return result;
                    }
                    case 239: {
                        while(true) {
                            innerState = innerState ^ 1757;
                            switch(innerState) {
                                case 17: {
                                    innerState = 1771;
                                    break;
                                }
                                case 54: {
                                    return result;
                                }
                                default: {
                                    break;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }

                state = 1678;
            }
        }

        /**
         * Returns the bound adapter only when AdCallBridge.getFlag() is below 0. Otherwise it returns
         * null, and every call site then works on that null.
         */
        public static OnlineApiATRewardedVideoAdapter getAdapter(Object callback) {
            int innerState = 1740;
            OnlineApiATRewardedVideoAdapter result = null;
            int state = 1616;
            while(true) {
                state = state ^ 1633;
                switch(state) {
                    case 14: {
                        break;
                    }
                    case 49: {
                        // The gate is a strict less-than. A flag of 0 or above sends the walk to
                        // the inner loop, and the result stays null.
                        if((AdCallBridge.getFlag()) < 0) {
                            state = 1709;
                            continue;
                        }

                        break;
                    }
                    case 204: {
                        // The argument is cast, so anything but a VideoLoadCallback throws
                        // ClassCastException. The flag is read again on each call, and the
                        // callbacks below call this more than once per event.
                        result = ((VideoLoadCallback)callback).adapter;
                        return result;
                    }
                    case 239: {
                        while(true) {
                            innerState = innerState ^ 1757;
                            switch(innerState) {
                                case 17: {
                                    innerState = 1771;
                                    break;
                                }
                                case 54: {
                                    return result;
                                }
                                default: {
                                    break;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }

                state = 1678;
            }
        }

        /**
         * Returns the error's code only when AdxClassNames.getFlag() is above 0. Otherwise it returns
         * null.
         */
        public static String getErrorCode(Object error) {
            int innerState = 1740;
            String result = null;
            int state = 1616;
            while(true) {
                state = state ^ 1633;
                switch(state) {
                    case 14: {
                        break;
                    }
                    case 49: {
                        // Worked case: a flag of 1 reaches 204 and returns the code. A flag of 0
                        // returns null, and onAdLoadError then gets a null code.
                        if((AdxClassNames.getFlag()) > 0) {
                            state = 1709;
                            continue;
                        }

                        break;
                    }
                    case 204: {
                        // Only the code is read here. The description comes from getErrorMessage,
                        // under its own gate.
                        result = ((AdError2)error).getCode();
                        return result;
                    }
                    case 239: {
                        while(true) {
                            innerState = innerState ^ 1757;
                            switch(innerState) {
                                case 17: {
                                    innerState = 1771;
                                    break;
                                }
                                case 54: {
                                    return result;
                                }
                                default: {
                                    break;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }

                state = 1678;
            }
        }

        /**
         * Builds the info map only when DirectlyAdHelper.getFlag() is above 0. Otherwise it returns
         * null, and onAdCacheLoaded stores that null into adapter.adInfo.
         */
        public static Map getAdInfoMap(Object bridge) {
            int innerState = 1740;
            // A raw Map, which the caller stores into the typed adInfo field as an unchecked
            // conversion.
            Map result = null;
            int state = 1616;
            while(true) {
                state = state ^ 1633;
                switch(state) {
                    case 14: {
                        break;
                    }
                    case 49: {
                        // Gated on the same flag and bound as listenerFromDirectlyAd, which
                        // onAdCacheLoaded calls right after. So with a stable flag, a cache load
                        // that passes the listener check always comes with a built map.
                        if((DirectlyAdHelper.getFlag()) > 0) {
                            state = 1709;
                            continue;
                        }

                        break;
                    }
                    case 204: {
                        // The bridge comes in as Object and is cast to AdInfoReader, so a null from
                        // getBridge passes the cast unchanged.
                        result = com.anythink.basead.b_2.a(((AdInfoReader)bridge));
                        return result;
                    }
                    case 239: {
                        while(true) {
                            innerState = innerState ^ 1757;
                            switch(innerState) {
                                case 17: {
                                    innerState = 1771;
                                    break;
                                }
                                case 54: {
                                    return result;
                                }
                                default: {
                                    break;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }

                state = 1678;
            }
        }

        /**
         * Returns the adapter's listener only when AdxArgChecker.getFlag() is 0 or below. Otherwise it
         * returns null, and onAdDataLoaded then skips the notify.
         */
        public static ATCustomLoadListener listenerFromArgChecker(Object adapter) {
            int innerState = 1740;
            ATCustomLoadListener result = null;
            int state = 1616;
            while(true) {
                state = state ^ 1633;
                switch(state) {
                    case 14: {
                        break;
                    }
                    case 49: {
                        // Accepts 0 and below, so onAdDataLoaded reaches its notify step only when
                        // this flag is at most 0.
                        if((AdxArgChecker.getFlag()) <= 0) {
                            state = 1709;
                            continue;
                        }

                        break;
                    }
                    case 204: {
                        // Returns the adapter's current mLoadListener. It may itself be null even
                        // when the gate passes, and onAdDataLoaded then skips the notify.
                        result = OnlineApiATRewardedVideoAdapter.getListener(((OnlineApiATRewardedVideoAdapter)adapter));
                        return result;
                    }
                    case 239: {
                        while(true) {
                            innerState = innerState ^ 1757;
                            switch(innerState) {
                                case 17: {
                                    innerState = 1771;
                                    break;
                                }
                                case 54: {
                                    return result;
                                }
                                default: {
                                    break;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }

                state = 1678;
            }
        }

        /**
         * Returns the error's description only when AdxErrorUtil.getFlag() is 0 or more. Otherwise it
         * returns null.
         */
        public static String getErrorMessage(Object error) {
            int innerState = 1740;
            String result = null;
            int state = 1616;
            while(true) {
                state = state ^ 1633;
                switch(state) {
                    case 14: {
                        break;
                    }
                    case 49: {
                        // Accepts 0 or more, a wider range than the strictly positive gate that
                        // listenerFromErrorUtil2 puts on the same flag.
                        if((AdxErrorUtil.getFlag()) >= 0) {
                            state = 1709;
                            continue;
                        }

                        break;
                    }
                    case 204: {
                        // Uses getDesc rather than getMessage, the same text onShowFailed passes
                        // for play failures.
                        result = ((AdError2)error).getDesc();
                        return result;
                    }
                    case 239: {
                        while(true) {
                            innerState = innerState ^ 1757;
                            switch(innerState) {
                                case 17: {
                                    innerState = 1771;
                                    break;
                                }
                                case 54: {
                                    return result;
                                }
                                default: {
                                    break;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }

                state = 1678;
            }
        }

        /**
         * Same lookup as the other listener helpers, gated on PangleAdHelper.getFlag() being below 0.
         */
        public static ATCustomLoadListener listenerFromPangleHelper(Object adapter) {
            int innerState = 1740;
            ATCustomLoadListener result = null;
            int state = 1616;
            while(true) {
                state = state ^ 1633;
                switch(state) {
                    case 14: {
                        break;
                    }
                    case 49: {
                        // Strictly below 0. The listener that passes this gate is the one
                        // onAdDataLoaded hands to notifyAdDataLoaded.
                        if((PangleAdHelper.getFlag()) < 0) {
                            state = 1709;
                            continue;
                        }

                        break;
                    }
                    case 204: {
                        // Reads the same mLoadListener as the other lookups; only the gate
                        // differs.
                        result = OnlineApiATRewardedVideoAdapter.getListener(((OnlineApiATRewardedVideoAdapter)adapter));
                        return result;
                    }
                    case 239: {
                        while(true) {
                            innerState = innerState ^ 1757;
                            switch(innerState) {
                                case 17: {
                                    innerState = 1771;
                                    break;
                                }
                                case 54: {
                                    return result;
                                }
                                default: {
                                    break;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }

                state = 1678;
            }
        }

        /**
         * Same listener lookup, gated on DirectlyAdHelper.getFlag() being above 0. onAdCacheLoaded
         * uses it as its non-null check.
         */
        public static ATCustomLoadListener listenerFromDirectlyAd(Object adapter) {
            int innerState = 1740;
            ATCustomLoadListener result = null;
            int state = 1616;
            while(true) {
                state = state ^ 1633;
                switch(state) {
                    case 14: {
                        break;
                    }
                    case 49: {
                        // Worked case: a flag of 2 passes and returns the listener. A flag of 0 or
                        // below returns null, so onAdCacheLoaded skips the notify, and
                        // getAdInfoMap, under the same gate, has already stored null in adInfo.
                        if((DirectlyAdHelper.getFlag()) > 0) {
                            state = 1709;
                            continue;
                        }

                        break;
                    }
                    case 204: {
                        result = OnlineApiATRewardedVideoAdapter.getListener(((OnlineApiATRewardedVideoAdapter)adapter));
                        return result;
                    }
                    case 239: {
                        while(true) {
                            innerState = innerState ^ 1757;
                            switch(innerState) {
                                case 17: {
                                    innerState = 1771;
                                    break;
                                }
                                case 54: {
                                    return result;
                                }
                                default: {
                                    break;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }

                state = 1678;
            }
        }

        /**
         * Same listener lookup, gated on DirectlyCallbackHelper.getFlag() being 0 or more.
         * onAdLoadFailed uses it to fetch the listener it notifies.
         */
        public static ATCustomLoadListener listenerFromDirectlyCallback(Object adapter) {
            int innerState = 1740;
            ATCustomLoadListener result = null;
            int state = 1616;
            while(true) {
                state = state ^ 1633;
                switch(state) {
                    case 14: {
                        break;
                    }
                    case 49: {
                        // 0 or more passes. This is the same flag and bound as in getBridge and
                        // notifyAdDataLoaded.
                        if((DirectlyCallbackHelper.getFlag()) >= 0) {
                            state = 1709;
                            continue;
                        }

                        break;
                    }
                    case 204: {
                        result = OnlineApiATRewardedVideoAdapter.getListener(((OnlineApiATRewardedVideoAdapter)adapter));
                        return result;
                    }
                    case 239: {
                        while(true) {
                            innerState = innerState ^ 1757;
                            switch(innerState) {
                                case 17: {
                                    innerState = 1771;
                                    break;
                                }
                                case 54: {
                                    return result;
                                }
                                default: {
                                    break;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }

                state = 1678;
            }
        }

        /**
         * Same listener lookup, gated on AdxErrorUtil.getFlag() being above 0. onAdCacheLoaded uses it
         * to fetch the listener it notifies.
         */
        public static ATCustomLoadListener listenerFromErrorUtil(Object adapter) {
            int innerState = 1740;
            ATCustomLoadListener result = null;
            int state = 1616;
            while(true) {
                state = state ^ 1633;
                switch(state) {
                    case 14: {
                        break;
                    }
                    case 49: {
                        // Strictly above 0, the same bound listenerFromErrorUtil2 uses, so both
                        // fetch the listener under one flag test.
                        if((AdxErrorUtil.getFlag()) > 0) {
                            state = 1709;
                            continue;
                        }

                        break;
                    }
                    case 204: {
                        result = OnlineApiATRewardedVideoAdapter.getListener(((OnlineApiATRewardedVideoAdapter)adapter));
                        return result;
                    }
                    case 239: {
                        while(true) {
                            innerState = innerState ^ 1757;
                            switch(innerState) {
                                case 17: {
                                    innerState = 1771;
                                    break;
                                }
                                case 54: {
                                    return result;
                                }
                                default: {
                                    break;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }

                state = 1678;
            }
        }

        /**
         * Same gate as listenerFromErrorUtil. onAdLoadFailed uses it as its non-null check.
         */
        public static ATCustomLoadListener listenerFromErrorUtil2(Object adapter) {
            int innerState = 1740;
            ATCustomLoadListener result = null;
            int state = 1616;
            while(true) {
                state = state ^ 1633;
                switch(state) {
                    case 14: {
                        break;
                    }
                    case 49: {
                        // Worked case: a flag of 1 gives the listener and onAdLoadFailed goes on
                        // to notify. A flag of 0 gives null, and the failure is not reported.
                        if((AdxErrorUtil.getFlag()) > 0) {
                            state = 1709;
                            continue;
                        }

                        break;
                    }
                    case 204: {
                        result = OnlineApiATRewardedVideoAdapter.getListener(((OnlineApiATRewardedVideoAdapter)adapter));
                        return result;
                    }
                    case 239: {
                        while(true) {
                            innerState = innerState ^ 1757;
                            switch(innerState) {
                                case 17: {
                                    innerState = 1771;
                                    break;
                                }
                                case 54: {
                                    return result;
                                }
                                default: {
                                    break;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }

                state = 1678;
            }
        }

        /**
         * Reports data loaded only when DirectlyCallbackHelper.getFlag() is 0 or more. Otherwise it
         * does nothing.
         */
        public static void notifyAdDataLoaded(Object listener) {
            int innerState = 1740;
            int state = 1616;
            while(true) {
                state = state ^ 1633;
                switch(state) {
                    case 14: {
                        break;
                    }
                    case 49: {
                        // Unlike notifyAdCacheLoaded, this helper still delivers the event when
                        // the same helper class's flag is exactly 0.
                        if((DirectlyCallbackHelper.getFlag()) >= 0) {
                            state = 1709;
                            continue;
                        }

                        break;
                    }
                    case 204: {
                        ((ATCustomLoadListener)listener).onAdDataLoaded();
                        return;
                    }
                    case 239: {
                        while(true) {
                            innerState = innerState ^ 1757;
                            switch(innerState) {
                                case 17: {
                                    innerState = 1771;
                                    break;
                                }
                                case 54: {
                                    return;
                                }
                                default: {
                                    break;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }

                state = 1678;
            }
        }

        /**
         * One callback per adapter. The reference is never reassigned afterwards.
         */
        VideoLoadCallback(OnlineApiATRewardedVideoAdapter adapter) {
            // LoadCallback is an interface, so this super() calls Object's constructor and does no
            // setup of its own.
            super();
            this.adapter = adapter;
        }

        /**
         * adInfo is overwritten on every cache load, even when the listener check fails and nothing is
         * reported.
         */
        @Override
        public final void onAdCacheLoaded() {
            // getAdapter reads its flag again on each of its three calls in this method. All three
            // return the same adapter only while that flag stays below 0.
            OnlineApiATRewardedVideoAdapter adapter = VideoLoadCallback.getAdapter(this);
            // The info map is stored before the listener is told, so adInfo already holds its new
            // value, possibly null, when onAdCacheLoaded reaches the listener.
            adapter.adInfo = VideoLoadCallback.getAdInfoMap(VideoLoadCallback.getBridge(adapter));
            // The null check and the notify each fetch the listener again through differently gated
            // helpers. The check uses the DirectlyAdHelper gate, the notify uses the AdxErrorUtil
            // gate.
            if(VideoLoadCallback.listenerFromDirectlyAd(VideoLoadCallback.getAdapter(this)) != null) {
                // The cache load is reported with an empty BaseAd array: zero ad objects, not null.
                VideoLoadCallback.notifyAdCacheLoaded(VideoLoadCallback.listenerFromErrorUtil(VideoLoadCallback.getAdapter(this)), new BaseAd[0]);
            }
        }

        /**
         * Taken together, delivery needs the getAdapter flag below 0, the listenerFromArgChecker
         * flag at most 0, the listenerFromPangleHelper flag below 0 and the notifyAdDataLoaded
         * flag at least 0. For example, flags of -1, 0, -1 and 0, in that order, deliver the
         * event.
         */
        @Override
        public final void onAdDataLoaded() {
            // The check uses the AdxArgChecker gate, while the listener that is notified comes through
            // the PangleAdHelper gate.
            if(VideoLoadCallback.listenerFromArgChecker(VideoLoadCallback.getAdapter(this)) != null) {
                VideoLoadCallback.notifyAdDataLoaded(VideoLoadCallback.listenerFromPangleHelper(VideoLoadCallback.getAdapter(this)));
            }
        }

        /**
         * Delivery needs the getAdapter gate, the listenerFromErrorUtil2 flag above 0 and the
         * listenerFromDirectlyCallback flag at least 0. With a stable AdxErrorUtil flag, the
         * description gate is then already met, so only the code rests on a separate flag.
         */
        @Override
        public final void onAdLoadFailed(AdError2 error) {
            // The check uses the AdxErrorUtil gate, while the listener that is notified comes through
            // the DirectlyCallbackHelper gate.
            if(VideoLoadCallback.listenerFromErrorUtil2(VideoLoadCallback.getAdapter(this)) != null) {
                // Code and description are fetched separately under different gates. Either may reach
                // onAdLoadError as null while the other is set.
                VideoLoadCallback.notifyAdLoadError(VideoLoadCallback.listenerFromDirectlyCallback(VideoLoadCallback.getAdapter(this)), VideoLoadCallback.getErrorCode(error), VideoLoadCallback.getErrorMessage(error));
            }
        }
    }
}
