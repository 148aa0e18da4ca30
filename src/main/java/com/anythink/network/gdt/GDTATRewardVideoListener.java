/*
 * Forwards the RewardVideoADListener callbacks for one GDTATRewardedVideoAdapter to the listeners
 * that adapter holds. Load results go to its ATCustomLoadListener, and playback, click, reward and
 * close events go to its CustomRewardedVideoEventListener. A cached video in bidding mode becomes
 * a client-side bid for its ATBiddingListener instead. Every callback reaches the adapter through
 * outerAdapter and touches it only via the static helpers, each doing its one access or call when
 * a guard value passes and returning a default otherwise. Callbacks test a listener for null
 * before notifying it, and onADLoad and onReward(Map) create the adapter's extra map on demand
 * before writing into it.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.b.d_2;
import com.anythink.core.common.f.e_2;
import com.anythink.network.adx.AdxMapHelper;
import com.anythink.network.adx.AdxRewardHelper;
import com.anythink.network.adx.AdxTextHelper;
import com.anythink.network.directly.DirectlyGuard;
import com.anythink.network.directly.DirectlyValueHelper;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.pangle.PangleSdkHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The only state is the adapter given to the constructor, so every callback reads and writes that
 * adapter's fields and listeners rather than anything of its own; the static helpers are public
 * and take plain Object arguments, casting them only on the branch that uses them.
 */
final class GDTATRewardVideoListener implements RewardVideoADListener {
    /**
     * Nineteen values read only through getEncodedStrings; onReward(Map) passes the array with the
     * pairs (0, 7) and (7, 12) and a separate key to helpers, so inserting, removing or reordering
     * entries changes what both of those calls receive.
     */
    private static final short[] encodedStrings = {1467, 1469, 1454, 1441, 1468, 1414, 1451, 2442, 2441, 2457, 2482, 2457, 2463,
            2444, 2435, 2462, 2482, 2436, 2441};
    /**
     * The adapter whose listeners, ad object and extra map all callbacks work on; callbacks never
     * read this field directly but always go through getOuterAdapter, so its guard also decides
     * whether they see the adapter or null.
     */
    final GDTATRewardedVideoAdapter outerAdapter;

    /**
     * Keeps a strong reference to the adapter, so for as long as the SDK holds on to this listener
     * the adapter stays reachable as well.
     */
    GDTATRewardVideoListener(GDTATRewardedVideoAdapter adapter) {
        outerAdapter = adapter;
    }

    // Each helper below performs its action only when its guard value passes the check,
    // otherwise it returns the default value without doing anything.
    public static ATCustomLoadListener loadListenerForDataLoaded(Object adapter) {
        // The guard is read once, before any branching, and only its sign matters: the load
        // listener is fetched through the adapter's static accessor when it is zero or more, and
        // null is returned otherwise.
        int guard = DirectlyValueHelper.guardValue();
        int state = 1616;
        // The state walk is fixed by its constants: 1616 XOR 0x661 is 49, where the guard is
        // tested; a pass sets 1709, which XORs to 204 and runs the access; a failure leaves the
        // labelled block, sets 1678, which XORs to 239, the default branch. Case 14 is never
        // reached from these values, and every helper below repeats this same walk.
        while (true) {
            state ^= 0x661;
            guarded: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        // Zero passes here because the test is >= 0, while a helper testing > 0
                        // rejects it; with a guard of 0 this helper returns the listener but
                        // eventListenerForCloseCheck returns null.
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        // The accessor's result is returned as is, whether or not it is null;
                        // callers do their own null checks before notifying.
                        listener = GDTATRewardedVideoAdapter.getLoadListener((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Used by onADClose only as a presence test; the adapter's event listener is returned when the
     * guard is strictly positive, and a null result makes onADClose skip notifyClosed altogether.
     */
    public static CustomRewardedVideoEventListener eventListenerForCloseCheck(Object adapter) {
        int guard = DirectlyValueHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        // Strictly greater than zero: a guard of exactly 0 takes the default
                        // branch here and yields null.
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        listener = GDTATRewardedVideoAdapter.getRewardedVideoEventListener((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Supplies the listener that onADExpose hands to notifyPlayStart after its separate null test;
     * the guard must be negative, otherwise null is passed on to notifyPlayStart.
     */
    public static CustomRewardedVideoEventListener eventListenerForPlayStart(Object adapter) {
        int guard = PangleSdkHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        listener = GDTATRewardedVideoAdapter.getRewardedVideoEventListener((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Calls onReward() on the given event listener when the guard is zero or negative, and returns
     * without doing anything otherwise; both onReward() and onReward(Map) use it for their
     * notification.
     */
    public static void notifyReward(Object listener) {
        int guard = PangleSdkHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        ((CustomRewardedVideoEventListener) listener).onReward();
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Presence test for onADExpose: returns the adapter's event listener when the guard is
     * strictly positive, and null otherwise, which makes onADExpose skip the play-start
     * notification.
     */
    public static CustomRewardedVideoEventListener eventListenerForExposeCheck(Object adapter) {
        int guard = DirectlyGuard.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        listener = GDTATRewardedVideoAdapter.getRewardedVideoEventListener((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Returns l() of the given object cast to e_2 when the guard is negative, and null otherwise;
     * onADExpose passes the result as the string argument of callInitManagerWithAd, so a failed
     * guard there sends null.
     */
    public static String readTrackingString(Object trackingInfo) {
        int guard = GdtAdHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                String value;
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        // The cast throws ClassCastException for an object that is not an e_2; in
                        // onADExpose that exception is caught by the surrounding try and only
                        // skips the registration.
                        value = ((e_2) trackingInfo).l();
                        break;
                    case 239:
                        {
                            value = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return value;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return value;
            }
            state = 1678;
        }
    }

    /**
     * Returns getTrackingInfo() of the argument cast to d_2 when the guard is strictly positive,
     * and null otherwise; onADExpose passes the outer adapter here, so this branch needs that
     * adapter to be a d_2.
     */
    public static e_2 getTrackingInfo(Object trackable) {
        int guard = DirectlyGuard.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                e_2 trackingInfo;
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        trackingInfo = ((d_2) trackable).getTrackingInfo();
                        break;
                    case 239:
                        {
                            trackingInfo = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return trackingInfo;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return trackingInfo;
            }
            state = 1678;
        }
    }

    /**
     * Supplies the listener that onReward(Map) hands to notifyReward after its separate null test;
     * the guard must be negative, otherwise null is passed on to notifyReward.
     */
    public static CustomRewardedVideoEventListener eventListenerForRewardMap(Object adapter) {
        int guard = PangleSdkHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        listener = GDTATRewardedVideoAdapter.getRewardedVideoEventListener((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Presence test for onVideoComplete: returns the adapter's event listener when the guard is
     * zero or more, and null otherwise, in which case no play-end notification is sent.
     */
    public static CustomRewardedVideoEventListener eventListenerForCompleteCheck(Object adapter) {
        int guard = AdxMapHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        listener = GDTATRewardedVideoAdapter.getRewardedVideoEventListener((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Calls onRewardedVideoAdClosed() on the given listener when the guard is zero or negative,
     * and does nothing otherwise; onADClose is the only caller in this class.
     */
    public static void notifyClosed(Object listener) {
        int guard = AdxRewardHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdClosed();
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Presence test for onReward(): returns the adapter's event listener when the guard is
     * negative, and null otherwise, which leaves onReward() without a notification.
     */
    public static CustomRewardedVideoEventListener eventListenerForRewardCheck(Object adapter) {
        int guard = AdxRewardHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        listener = GDTATRewardedVideoAdapter.getRewardedVideoEventListener((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Forwards a bid to onC2SBiddingResultWithCache when the guard is zero or more; the result and
     * base ad are cast only on the action branch, so a null base ad, which is what onVideoCached
     * passes, reaches the listener unchanged.
     */
    public static void notifyC2SBiddingResult(Object listener, Object result, Object baseAd) {
        int guard = DirectlyValueHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        ((ATBiddingListener) listener).onC2SBiddingResultWithCache((ATBiddingResult) result, (BaseAd) baseAd);
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Presence test for onADClick: returns the adapter's event listener when the guard is
     * negative, and null otherwise, so a failed guard suppresses the click notification even when
     * a listener exists.
     */
    public static CustomRewardedVideoEventListener eventListenerForClickCheck(Object adapter) {
        int guard = AdxRewardHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        listener = GDTATRewardedVideoAdapter.getRewardedVideoEventListener((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Supplies the listener that onADClose hands to notifyClosed; the guard must be zero or more,
     * a different condition from eventListenerForCloseCheck, which needs it strictly positive.
     */
    public static CustomRewardedVideoEventListener eventListenerForClose(Object adapter) {
        int guard = DirectlyGuard.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        listener = GDTATRewardedVideoAdapter.getRewardedVideoEventListener((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Calls onAdDataLoaded() on the given load listener when the guard is zero or negative, and
     * does nothing otherwise; only onADLoad calls it.
     */
    public static void notifyAdDataLoaded(Object listener) {
        int guard = AdxRewardHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        ((ATCustomLoadListener) listener).onAdDataLoaded();
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Builds a successful bid through ATBiddingResult.success when the guard is negative, and
     * returns null otherwise; the price, text, notice and currency are passed through with only
     * casts, so no price conversion happens here.
     */
    public static ATBiddingResult createBiddingResult(double price, Object text, Object notice, Object currency) {
        int guard = AdxRewardHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                ATBiddingResult result;
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        result = ATBiddingResult.success(price, (String) text, (ATBiddingNotice) notice, (ATAdConst.CURRENCY) currency);
                        break;
                    case 239:
                        {
                            result = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    /**
     * Presence test for onReward(Map): returns the adapter's event listener when the guard is zero
     * or negative, and null otherwise; the reward data is recorded in the extra map before this
     * test either way.
     */
    public static CustomRewardedVideoEventListener eventListenerForRewardMapCheck(Object adapter) {
        int guard = PangleSdkHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        listener = GDTATRewardedVideoAdapter.getRewardedVideoEventListener((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Calls dropRewardVideoAds() on the object cast to GDTATInitManager when the guard is
     * strictly positive; onADClose calls this before looking at any listener, so it runs whether or not an event
     * listener is set.
     */
    public static void callInitManager(Object initManager) {
        int guard = DirectlyValueHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        ((GDTATInitManager) initManager).dropRewardVideoAds();
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Returns the static array itself, not a copy, when the guard is negative, and null otherwise;
     * a caller writing into the returned array changes what every later call sees.
     */
    public static short[] getEncodedStrings() {
        int guard = AdxRewardHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                short[] strings;
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        strings = GDTATRewardVideoListener.encodedStrings;
                        break;
                    case 239:
                        {
                            strings = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return strings;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return strings;
            }
            state = 1678;
        }
    }

    /**
     * Presence test for the non-bidding branch of onVideoCached: returns the load listener when
     * the guard is negative, and null otherwise, in which case no cache-loaded report is made.
     */
    public static ATCustomLoadListener loadListenerForCacheCheck(Object adapter) {
        int guard = PangleSdkHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        listener = GDTATRewardedVideoAdapter.getLoadListener((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Supplies the listener that onVideoComplete hands to notifyPlayEnd after its null test; the
     * guard must be zero or more, otherwise null is passed on.
     */
    public static CustomRewardedVideoEventListener eventListenerForComplete(Object adapter) {
        int guard = AdxMapHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        listener = GDTATRewardedVideoAdapter.getRewardedVideoEventListener((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Reads the adapter's rewardVideoAD when the guard is negative, and returns null
     * otherwise; onADLoad and onVideoCached both treat null as no ad and skip the ad-dependent
     * steps.
     */
    public static RewardVideoAD getRewardVideoAd(Object adapter) {
        int guard = AdxRewardHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                RewardVideoAD ad;
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        ad = ((GDTATRewardedVideoAdapter) adapter).rewardVideoAD;
                        break;
                    case 239:
                        {
                            ad = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return ad;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return ad;
            }
            state = 1678;
        }
    }

    /**
     * Writes the map into the adapter's field extras and returns it when the guard is zero or more; on
     * a failed guard nothing is written and null comes back. The callers ignore the return value
     * and read the map again with getExtraMap.
     */
    public static Map setExtraMap(Object adapter, Object newMap) {
        int guard = AdxMapHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                Map map;
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        // The value of the assignment is the new map itself, so the caller gets
                        // back exactly the object it passed.
                        map = ((GDTATRewardedVideoAdapter) adapter).extras = (Map) newMap;
                        break;
                    case 239:
                        {
                            map = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return map;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return map;
            }
            state = 1678;
        }
    }

    /**
     * Calls onAdCacheLoaded with the argument cast to BaseAd[] when the guard is zero or negative;
     * onVideoCached passes an empty array, so the load listener is told the cache is loaded with
     * no BaseAd objects attached.
     */
    public static void notifyAdCacheLoaded(Object listener, Object ads) {
        int guard = AdxRewardHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Reads a boolean from the adapter through its static accessor when the guard is negative, and
     * returns false otherwise; onADLoad uses it to decide whether to register
     * GDTRewardVideoDownloadConfirmListener with the ad.
     */
    public static boolean readAdapterFlag(Object adapter) {
        int guard = GdtAdHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                boolean flag;
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        flag = GDTATRewardedVideoAdapter.isBidding((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239:
                        {
                            flag = false;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return flag;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return flag;
            }
            state = 1678;
        }
    }

    /**
     * Reads outerAdapter from a GDTATRewardVideoListener when the guard is negative, and
     * returns null otherwise; every callback starts here, so this guard decides whether the
     * helpers that follow get the adapter or null.
     */
    public static GDTATRewardedVideoAdapter getOuterAdapter(Object callback) {
        int guard = AdxRewardHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                GDTATRewardedVideoAdapter outer;
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        outer = ((GDTATRewardVideoListener) callback).outerAdapter;
                        break;
                    case 239:
                        {
                            outer = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return outer;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return outer;
            }
            state = 1678;
        }
    }

    /**
     * Reads the adapter's bidding boolean through its static accessor when the guard is zero or
     * negative; the default false sends onVideoCached down the cache-loaded branch instead of the
     * bid branch.
     */
    public static boolean readBiddingFlag(Object adapter) {
        int guard = AdxRewardHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                boolean flag;
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        flag = GDTATRewardedVideoAdapter.isBidding((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239:
                        {
                            flag = false;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return flag;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return flag;
            }
            state = 1678;
        }
    }

    /**
     * Calls onRewardedVideoAdPlayStart() when the guard is zero or more, and does nothing
     * otherwise; onADExpose is its caller, not onADShow.
     */
    public static void notifyPlayStart(Object listener) {
        int guard = AdxMapHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayStart();
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Calls onRewardedVideoAdPlayClicked() when the guard is negative, and does nothing otherwise;
     * only onADClick calls it.
     */
    public static void notifyPlayClicked(Object listener) {
        int guard = GdtAdHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayClicked();
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Supplies the listener that onADClick passes to notifyPlayClicked; it fetches the same
     * listener as eventListenerForClickCheck, but separately, so the null test and the
     * notification each go through their own guard.
     */
    public static CustomRewardedVideoEventListener eventListenerForClick(Object adapter) {
        int guard = AdxRewardHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        listener = GDTATRewardedVideoAdapter.getRewardedVideoEventListener((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Reports a load failure through notifyATLoadFail with the code and message as strings when
     * the guard is zero or more; onError is the only place in this class that calls it.
     */
    public static void notifyLoadFail(Object adapter, Object code, Object message) {
        int guard = AdxMapHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        ((ATBaseAdAdapter) adapter).notifyATLoadFail((String) code, (String) message);
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Calls onRewardedVideoAdPlayEnd() when the guard is strictly positive, so a guard of exactly
     * 0 sends no play-end notification; onVideoComplete is the caller.
     */
    public static void notifyPlayEnd(Object listener) {
        int guard = AdxMapHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayEnd();
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Reads the adapter's extra map through its static accessor when the guard is negative, and
     * returns null otherwise. onADLoad and onReward(Map) treat a null here as no map yet and
     * install a new HashMap, whatever caused the null.
     */
    public static Map getExtraMap(Object adapter) {
        int guard = GdtAdHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                Map map;
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        map = GDTATRewardedVideoAdapter.getExtras((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239:
                        {
                            map = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return map;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return map;
            }
            state = 1678;
        }
    }

    /**
     * Calls register(String, WeakReference) on the GDTATInitManager when the guard is zero or negative;
     * onADExpose passes the tracking string and a weak reference to the shown ad.
     */
    public static void callInitManagerWithAd(Object initManager, Object value, Object adRef) {
        int guard = PangleSdkHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        ((GDTATInitManager) initManager).register((String) value, (WeakReference) adRef);
                        break;
                    case 239:
                        {
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Reads mBiddingListener from the adapter as an ATBaseAdAdapter when the guard is zero or
     * negative, and returns null otherwise; onVideoCached reads it twice, once for the null test
     * and once to deliver the bid.
     */
    public static ATBiddingListener getBiddingListener(Object adapter) {
        int guard = GdtAdHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                ATBiddingListener mBiddingListener;
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        mBiddingListener = ((ATBaseAdAdapter) adapter).mBiddingListener;
                        break;
                    case 239:
                        {
                            mBiddingListener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return mBiddingListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return mBiddingListener;
            }
            state = 1678;
        }
    }

    /**
     * Supplies the load listener that onVideoCached passes to notifyAdCacheLoaded after
     * loadListenerForCacheCheck has found it non-null; the guard must be negative.
     */
    public static ATCustomLoadListener loadListenerForCache(Object adapter) {
        int guard = GdtAdHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        listener = GDTATRewardedVideoAdapter.getLoadListener((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Supplies the listener that onReward() passes to notifyReward after
     * eventListenerForRewardCheck has found one; the guard must be negative, otherwise null is
     * passed on.
     */
    public static CustomRewardedVideoEventListener eventListenerForReward(Object adapter) {
        int guard = AdxRewardHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        listener = GDTATRewardedVideoAdapter.getRewardedVideoEventListener((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Returns the RMB_CENT currency constant when the guard is zero or more, and null otherwise;
     * onVideoCached tags every client-side bid with it.
     */
    public static ATAdConst.CURRENCY getRmbCentCurrency() {
        int guard = AdxMapHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                ATAdConst.CURRENCY currency;
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        currency = ATAdConst.CURRENCY.RMB_CENT;
                        break;
                    case 239:
                        {
                            currency = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return currency;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return currency;
            }
            state = 1678;
        }
    }

    /**
     * Presence test for onADLoad: returns the load listener when the guard is zero or negative,
     * and null otherwise, which skips the onAdDataLoaded notification.
     */
    public static ATCustomLoadListener loadListenerForDataLoadedCheck(Object adapter) {
        int guard = PangleSdkHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            guarded: {
                ATCustomLoadListener listener;
                switch (state) {
                    case 14:
                        break guarded;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break guarded;
                    case 204:
                        listener = GDTATRewardedVideoAdapter.getLoadListener((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int inner = 1740;
                            while (true) {
                                inner ^= 0x6dd;
                                switch (inner) {
                                    case 17:
                                        inner = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    @Override
    public final void onADClick() {
        // The listener is looked up only to test it for null; the notification in case 204 fetches
        // it again through eventListenerForClick.
        CustomRewardedVideoEventListener listener = eventListenerForClickCheck(getOuterAdapter(this));
        int state = 1616;
        while (true) {
            // 1616 XOR 0x661 is 49; a non-null listener sets 1709, which gives 204 and notifies; a
            // null one breaks, sets 1678, which gives 239 and returns with nothing sent.
            state ^= 0x661;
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
                    notifyPlayClicked(eventListenerForClick(getOuterAdapter(this)));
                // Case 204 has no break, so after notifying it falls into 239's return; either
                // path ends the method on the second pass of the loop.
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    @Override
    public final void onADClose() {
        // Runs first and whether or not an event listener exists, so the init manager hears of
        // every close that reaches this callback, provided its own guard passes.
        callInitManager(AdxTextHelper.initManager());
        // Only a presence test; notifyClosed receives the listener fetched again through
        // eventListenerForClose, whose guard differs from this one.
        CustomRewardedVideoEventListener listener = eventListenerForCloseCheck(getOuterAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            // Same walk as onADClick: 49 tests the listener, 204 notifies and falls into 239, and
            // a missing listener goes 1678 to 239 and returns.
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
                    notifyClosed(eventListenerForClose(getOuterAdapter(this)));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    @Override
    public final void onADExpose() {
        register: {
            int state;
            try {
                // Registers the exposure with the init manager, passing the tracking string from
                // the adapter's tracking info and the shown ad in a WeakReference, which by itself
                // does not keep the ad reachable.
                callInitManagerWithAd(AdxTextHelper.initManager(), readTrackingString(getTrackingInfo(getOuterAdapter(this))),
                        new WeakReference<>(getRewardVideoAd(getOuterAdapter(this))));
                state = 1616;
            } catch (Throwable e) {
                break register;
            }
            // Entered only after a successful registration: 1616 XOR 0x661 is 49, which sets 1647,
            // and 1647 XOR 0x661 is 14, which breaks out, so the loop only exits.
            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        break;
                    case 49:
                        state = 1647;
                        continue;
                    default:
                        continue;
                }
                break;
            }
        }
        // Presence test only; the notification fetches the listener again through
        // eventListenerForPlayStart.
        CustomRewardedVideoEventListener listener = eventListenerForExposeCheck(getOuterAdapter(this));
        // 1740 XOR 0x6dd is 17, the null test; a listener sets 1833, giving 500, which notifies
        // and falls into 471's return; no listener sets 1802, giving 471 directly.
        int state = 1740;
        while (true) {
            state ^= 0x6dd;
            switch (state) {
                case 17:
                    if (listener != null) {
                        state = 1833;
                        continue;
                    }
                    break;
                case 54:
                    break;
                case 500:
                    notifyPlayStart(eventListenerForPlayStart(getOuterAdapter(this)));
                case 471:
                    return;
                default:
                    continue;
            }
            state = 1802;
        }
    }

    @Override
    public final void onADLoad() {
        // Copies extra data from the loaded ad into the adapter's extra map before the load is
        // reported; a failure here is logged and skipped, never preventing the report.
        mergeExtras: {
            int state;
            try {
                // The ad's map comes from a helper on the adapter's RewardVideoAD; a null result
                // skips the merge through case 239.
                Map adExtras = AdxRewardHelper.extraInfoOf(getRewardVideoAd(getOuterAdapter(this)));
                // 1616 XOR 0x661 is 49, the null test on the ad's map; a map sets 1709, giving
                // 204, the merge; none breaks, sets 1678, giving 239, which leaves mergeExtras.
                int outerState = 1616;
                extrasLoop: while (true) {
                    outerState ^= 0x661;
                    switch (outerState) {
                        case 14:
                            break;
                        case 49:
                            if (adExtras != null) {
                                outerState = 1709;
                                continue;
                            }
                            break;
                        case 204:
                            {
                                // The stored map is created on demand: a null one is replaced with
                                // a new HashMap, and both branches then read it again before
                                // handing it with the ad's map to a helper.
                                Map storedExtras = getExtraMap(getOuterAdapter(this));
                                // 1740 XOR 0x6dd is 17; a null map sets 1833, giving 500, which
                                // creates the map and falls into 471; an existing map sets 1802,
                                // giving 471 directly.
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            if (storedExtras == null) {
                                                innerState = 1833;
                                                continue;
                                            }
                                            break;
                                        case 54:
                                            break;
                                        case 500:
                                            {
                                                setExtraMap(getOuterAdapter(this), new HashMap<>());
                                            }
                                        case 471:
                                            DirectlyValueHelper.putAll(getExtraMap(getOuterAdapter(this)), adExtras);
                                            // 1864 feeds the exit loop below: 1864 XOR 0x759 is
                                            // 17, which sets 48674, and 48674 XOR 0x759 is 47483,
                                            // which breaks out.
                                            state = 1864;
                                            break extrasLoop;
                                        default:
                                            continue;
                                    }
                                    innerState = 1802;
                                }
                            }
                        case 239:
                            break mergeExtras;
                        default:
                            continue;
                    }
                    outerState = 1678;
                }
            } catch (Throwable e) {
                // A Throwable anywhere in the merge goes to a helper and the merge is abandoned;
                // the ad and listener steps below still run.
                AdxRewardHelper.logWarning(e);
                break mergeExtras;
            }
            while (true) {
                state ^= 0x759;
                switch (state) {
                    case 17:
                        state = 48674;
                        continue;
                    case 47483:
                        break;
                    default:
                        continue;
                }
                break;
            }
        }
        GDTATRewardedVideoAdapter adapter = getOuterAdapter(this);
        // The ad is read here only for the null test; the registration in the flag step reads it
        // again from the adapter.
        RewardVideoAD ad = getRewardVideoAd(adapter);
        // 48767 XOR 0xBE90 is 239, the ad test; a non-null ad sets 48860, giving 76, the flag
        // step; a null ad leaves adCheck, sets 48829, giving 45, which breaks straight to the
        // listener step.
        int state = 48767;
        while (true) {
            state ^= 0xbe90;
            adCheck: {
                flagCheck: switch (state) {
                    case 14:
                        break adCheck;
                    case 45:
                        break;
                    case 76:
                        {
                            // The adapter flag decides whether a GDTRewardVideoDownloadConfirmListener
                            // built on this callback is passed with the ad to a helper; either way
                            // control then breaks to the listener step.
                            boolean flag = readAdapterFlag(adapter);
                            // 48891 XOR 0xBF0C is 503, the flag test; true sets 49635, giving
                            // 32495, which registers; false sets 48953, giving 53, which breaks
                            // out without registering.
                            int flagState = 48891;
                            while (true) {
                                flagState ^= 0xbf0c;
                                switch (flagState) {
                                    case 22:
                                        break;
                                    case 53:
                                        break flagCheck;
                                    case 503:
                                        if (flag) {
                                            flagState = 49635;
                                            continue;
                                        }
                                        break;
                                    case 32495:
                                        PangleSdkHelper.setDownloadConfirmListener(getRewardVideoAd(getOuterAdapter(this)),
                                                new GDTRewardVideoDownloadConfirmListener(this));
                                        break flagCheck;
                                    default:
                                        continue;
                                }
                                flagState = 48953;
                            }
                        }
                    // Case 76's block never completes normally, so it never falls into this case;
                    // 239 is reached only as the first state.
                    case 239:
                        if (ad != null) {
                            state = 48860;
                            continue;
                        }
                        break adCheck;
                    default:
                        continue;
                }
                // Every path through the ad and flag steps ends here, including a null ad, so
                // onAdDataLoaded is attempted whether or not the ad was present.
                ATCustomLoadListener listener = loadListenerForDataLoadedCheck(getOuterAdapter(this));
                // 49666 XOR 0xC213 is 17; a listener sets 49759, giving 76, which notifies and
                // falls into 83's return; none sets 49728, giving 83, which returns.
                int listenerState = 49666;
                while (true) {
                    listenerState ^= 0xc213;
                    switch (listenerState) {
                        case 17:
                            if (listener != null) {
                                listenerState = 49759;
                                continue;
                            }
                            break;
                        case 50:
                            break;
                        case 76:
                            notifyAdDataLoaded(loadListenerForDataLoaded(getOuterAdapter(this)));
                        case 83:
                            return;
                        default:
                            continue;
                    }
                    listenerState = 49728;
                }
            }
            state = 48829;
        }
    }

    /**
     * Showing is not reported here; the play-start notification comes from onADExpose.
     */
    @Override
    public final void onADShow() {}

    @Override
    public final void onError(AdError e) {
        // Builds a load failure from the SDK error: a message and a numeric code are read from the
        // AdError through helpers, the code becomes text via a StringBuilder and helpers, and both
        // go to notifyLoadFail on the outer adapter.
        String errorMessage = null;
        String stateKey = "\u06df\u06e3\u06df";
        int errorCode = 0;
        StringBuilder builder = null;
        GDTATRewardedVideoAdapter adapter = null;
        String codeText = null;
        // Each step is chosen by mapping stateKey through a helper; each case sets one value and
        // names the key of the next, and the case that returns ends the walk. Variables not yet
        // set when notifyLoadFail runs go out as their starting null or 0.
        while (true) {
            switch (AdxMapHelper.stateKey(stateKey)) {
                case 56509:
                    codeText = PangleSdkHelper.toStringOf(builder);
                    stateKey = "\u06df\u06e8\u06e3";
                    continue;
                case 1746811:
                    adapter = getOuterAdapter(this);
                    stateKey = "\u06e7\u06df\u06e5";
                    continue;
                case 1748705:
                    {
                        // The code is handed with the fresh builder to a helper, and codeText is
                        // then read back from the same builder, so the builder must exist before
                        // this step.
                        AdxTextHelper.append(builder, errorCode);
                        stateKey = "\u06e6\u06e3";
                        continue;
                    }
                case 1748773:
                    return;
                case 1753539:
                    errorCode = DirectlyValueHelper.errorCodeOf(e);
                    stateKey = "\u06e1\u06e2\u06e2";
                    continue;
                case 1754381:
                    builder = new StringBuilder();
                    stateKey = "\u06e6\u06e3\u06e0";
                    continue;
                case 1754535:
                    // The only failure report in this class; it needs adapter, codeText and
                    // errorMessage to have been filled by the earlier cases.
                    notifyLoadFail(adapter, codeText, errorMessage);
                    stateKey = "\u06e1\u06e4\u06e8";
                    continue;
                default:
                    errorMessage = PangleSdkHelper.errorMsgOf(e);
                    stateKey = "\u06e7\u06e4\u06e4";
                    continue;
            }
        }
    }

    /**
     * Notifies onReward() on the event listener without touching the extra map, unlike
     * onReward(Map), which records reward data first.
     */
    public final void onReward() {
        CustomRewardedVideoEventListener listener = eventListenerForRewardCheck(getOuterAdapter(this));
        // Same walk as onADClick: 49 tests the listener, 204 notifies and falls into 239's return,
        // and a null listener goes 1678 to 239.
        int state = 1616;
        while (true) {
            state ^= 0x661;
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
                    notifyReward(eventListenerForReward(getOuterAdapter(this)));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    @Override
    public final void onReward(Map<String, Object> map) {
        // The reward data must be stored in a map, so a missing one is created before anything is
        // written.
        Map storedExtras = getExtraMap(getOuterAdapter(this));
        // 1616 XOR 0x661 is 49; a missing map sets 1709, giving 204, which installs a HashMap and
        // falls into 239; an existing map sets 1678, giving 239 directly, so both paths record the
        // reward.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (storedExtras == null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    {
                        setExtraMap(getOuterAdapter(this), new HashMap<>());
                    }
                case 239:
                    {
                        // The map is read again after setExtraMap so that, on the creation path,
                        // the write goes into the newly installed map.
                        Map extras = getExtraMap(getOuterAdapter(this));
                        // A value is looked up in the SDK's map under a key built from the first
                        // pair of array arguments, then stored in the extra map under a key built
                        // from the second pair.
                        Object rewardValue = AdxMapHelper.get(map,
                                DirectlyValueHelper.decode(getEncodedStrings(), 0, 7, 1487));
                        OnlineApiHelper.put(extras, GdtAdHelper.decode(getEncodedStrings(), 7, 12, 2541), rewardValue);
                        CustomRewardedVideoEventListener listener = eventListenerForRewardMapCheck(getOuterAdapter(this));
                        // 1740 XOR 0x6dd is 17, the null test; a listener sets 1833, giving 500,
                        // which notifies and falls into 471's return; none sets 1802, giving 471.
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
                            switch (innerState) {
                                case 17:
                                    if (listener != null) {
                                        innerState = 1833;
                                        continue;
                                    }
                                    break;
                                case 54:
                                    break;
                                case 500:
                                    notifyReward(eventListenerForRewardMap(getOuterAdapter(this)));
                                case 471:
                                    return;
                                default:
                                    continue;
                            }
                            innerState = 1802;
                        }
                    }
                // Never reached from 239, because its inner loop always returns.
                default:
                    continue;
            }
            state = 1678;
        }
    }

    @Override
    public final void onVideoCached() {
        // The bidding flag chooses exactly one report: in bidding mode a client-side bid goes to
        // the bidding listener, otherwise a cache load goes to the load listener, and the two are
        // never both sent.
        boolean biddingFlag = readBiddingFlag(getOuterAdapter(this));
        // 1616 XOR 0x661 is 49; bidding sets 1709, giving 204; non-bidding leaves cacheCheck, sets
        // 1678, giving 239, the cache-loaded branch.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            cacheCheck: {
                handled: switch (state) {
                    case 14:
                        break cacheCheck;
                    case 49:
                        if (biddingFlag) {
                            state = 1709;
                            continue;
                        }
                        break cacheCheck;
                    case 204:
                        {
                            GDTATRewardedVideoAdapter adapter = getOuterAdapter(this);
                            // Without a bidding listener the bid path ends silently: 1740 XOR
                            // 0x6dd is 17, a null sets 1802, giving 471, which breaks to handled.
                            ATBiddingListener listener = getBiddingListener(adapter);
                            int listenerState = 1740;
                            while (true) {
                                listenerState ^= 0x6dd;
                                switch (listenerState) {
                                    case 17:
                                        if (listener != null) {
                                            listenerState = 1833;
                                            continue;
                                        }
                                        break;
                                    case 54:
                                        break;
                                    case 471:
                                        break handled;
                                    case 500:
                                        {
                                            RewardVideoAD ad = getRewardVideoAd(adapter);
                                            // 1864 XOR 0x759 is 17, the ad test; a non-null ad
                                            // sets 48736, giving 47417, which reports the bid; a
                                            // null ad sets 48705, giving 47384, which ends without
                                            // a report.
                                            int adState = 1864;
                                            while (true) {
                                                adState ^= 0x759;
                                                switch (adState) {
                                                    case 17:
                                                        if (ad != null) {
                                                            adState = 48736;
                                                            continue;
                                                        }
                                                        break;
                                                    case 47384:
                                                        break handled;
                                                    case 47417:
                                                        {
                                                            // The price is read from the ad by a helper and
                                                            // passed unchanged into the bid; the notice wraps
                                                            // the ad read again from the adapter.
                                                            double price = GdtAdHelper.ecpm(ad);
                                                            GDTATBiddingNotice notice = new GDTATBiddingNotice(getRewardVideoAd(getOuterAdapter(this)));
                                                            ATBiddingListener biddingListener = getBiddingListener(getOuterAdapter(this));
                                                            StringBuilder builder = new StringBuilder();
                                                            // The bid's text comes from a fresh StringBuilder
                                                            // passed with a helper's value to another helper,
                                                            // then read back from the builder when the result is
                                                            // built.
                                                            AdxRewardHelper.append(builder,
                                                                    AdxMapHelper.bidToken());
                                                            // The bid is tagged with the RMB_CENT currency and
                                                            // carries no BaseAd, the last argument being null;
                                                            // the bidding listener is fetched again rather than
                                                            // reusing the one tested above.
                                                            notifyC2SBiddingResult(biddingListener,
                                                                    createBiddingResult(price, PangleSdkHelper.toStringOf(builder),
                                                                    notice, getRmbCentCurrency()), null);
                                                            break handled;
                                                        }
                                                    case 47483:
                                                        break;
                                                    default:
                                                        continue;
                                                }
                                                adState = 48705;
                                            }
                                        }
                                    default:
                                        continue;
                                }
                                listenerState = 1802;
                            }
                        }
                    // Case 204's block never completes normally, so the bid branch never falls
                    // into this cache-loaded branch.
                    case 239:
                        {
                            ATCustomLoadListener listener = loadListenerForCacheCheck(getOuterAdapter(this));
                            // 48767 XOR 0xBE90 is 239, the null test; a listener sets 48860,
                            // giving 76, which reports onAdCacheLoaded with an empty BaseAd array;
                            // none sets 48829, giving 45, which ends without a report.
                            int listenerState = 48767;
                            while (true) {
                                listenerState ^= 0xbe90;
                                switch (listenerState) {
                                    case 14:
                                        break;
                                    case 45:
                                        break handled;
                                    case 76:
                                        notifyAdCacheLoaded(loadListenerForCache(getOuterAdapter(this)), new BaseAd[0]);
                                        break handled;
                                    case 239:
                                        if (listener != null) {
                                            listenerState = 48860;
                                            continue;
                                        }
                                        break;
                                    default:
                                        continue;
                                }
                                listenerState = 48829;
                            }
                        }
                    default:
                        continue;
                }
                // Every branch breaks to handled and returns here; the labelled block is left only
                // from the first state, to switch to the non-bidding branch.
                return;
            }
            state = 1678;
        }
    }

    @Override
    public final void onVideoComplete() {
        // Presence test only; the notification fetches the listener again through
        // eventListenerForComplete, and both guards accept zero or more.
        CustomRewardedVideoEventListener listener = eventListenerForCompleteCheck(getOuterAdapter(this));
        int state = 1616;
        while (true) {
            // Same walk as onADClick: 49 tests the listener, 204 sends the play-end notification
            // and falls into 239's return, and a null listener goes 1678 to 239.
            state ^= 0x661;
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
                    notifyPlayEnd(eventListenerForComplete(getOuterAdapter(this)));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }
}
