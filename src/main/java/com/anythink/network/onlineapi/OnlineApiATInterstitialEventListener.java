/*
 * Forwards the ad callbacks it receives through g_2 to the interstitial adapter's
 * CustomInterstitialEventListener, with every step gated by an integer read from a helper class.
 * Each handler first gets the stored adapter through adapterOf and asks a check getter for a
 * listener. Only if that listener is non-null does it call a second getter and a notify method,
 * which makes the actual listener call. onAdClick also reports the click on the adapter's tracking
 * info first, and onShowFailed splits its error object into a code and a message. Every static
 * helper has one shape: read a guard, then run a state loop that XORs its state to choose between
 * computing a result and returning null or nothing; beyond the adapter fixed at construction, no
 * state is held.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.c.e_2;
import com.anythink.basead.e.g_2;
import com.anythink.core.common.b.d_2;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdxMapHelper;
import com.anythink.network.adx.AdxRewardHelper;
import com.anythink.network.adx.AdxTextHelper;
import com.anythink.network.directly.DirectlyGuard;
import com.anythink.network.directly.DirectlyValueHelper;
import com.anythink.network.gdt.GdtAdHelper;
import com.anythink.network.pangle.PangleSdkHelper;

/**
 * Implements the g_2 callback interface; each override below turns one callback into at most one
 * listener call on the bound adapter.
 */
final class OnlineApiATInterstitialEventListener implements g_2 {
    /**
     * Assigned once in the constructor and never reassigned; within this class it is read only
     * through adapterOf, which hands it out only when its guard passes.
     */
    final OnlineApiATInterstitialAdapter adapter;

    /**
     * The adapter is stored as given, with no null check, so a null here reaches getEventListener
     * as null through the listener getters.
     */
    OnlineApiATInterstitialEventListener(OnlineApiATInterstitialAdapter onlineApiATInterstitialAdapter) {
        this.adapter = onlineApiATInterstitialAdapter;
    }

    // Each helper below runs its action only when the guard value passes its check;
    // otherwise it returns null (or does nothing). The state values drive a flattened switch.
    public static CustomInterstitialEventListener getDeeplinkListener(Object obj) {
        // The guard is read once per call, before the loop, and is fetched again on every call;
        // nothing here caches it. Here the listener is returned only when the value from
        // GdtAdHelper is zero or below.
        int guard = GdtAdHelper.guardValue();
        // Trace: 1616 ^ 0x661 is 49, so the first pass always lands on the guard test.
        int state = 1616;
        while (true) {
            // The XOR runs at the top of every pass, so each state assigned below is an encoded
            // target: 1709 decodes to 204 and 1678 decodes to 239.
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener customInterstitialEventListener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Guard passes, for example 0 or -3: state 1709 turns into case 204 on the
                        // next pass, which fetches the listener.
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        // Guard fails, for example 2: leaving l2 sets state to 1678, which decodes
                        // to 239 and returns null.
                        break l2;
                    case 204:
                        // The argument is cast to the adapter type, so anything else throws
                        // ClassCastException here; onDeeplinkCallback feeds it the result of
                        // adapterOf.
                        customInterstitialEventListener = OnlineApiATInterstitialAdapter.getEventListener((OnlineApiATInterstitialAdapter) obj);
                        break;
                    case 239:
                        {
                            // Failure branch: the result is fixed to null before the inner loop,
                            // which only routes control to the return.
                            customInterstitialEventListener = null;
                            int innerState = 1740;
                            while (true) {
                                // 1740 ^ 0x6dd is 17, which sets 1771; 1771 ^ 0x6dd is 54, which
                                // returns, so the inner loop takes exactly two passes.
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return customInterstitialEventListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                // Reached only from case 204, so the value returned is whatever getEventListener
                // gave back.
                return customInterstitialEventListener;
            }
            // Reached only by leaving l2 from case 49, so this assignment is the route to the null
            // path.
            state = 1678;
        }
    }

    /**
     * Returns the click listener only when the value from PangleSdkHelper is strictly negative;
     * a guard of 0 gives null. The test differs from getClickCheckListener, so a passing check
     * does not imply this returns a listener.
     */
    public static CustomInterstitialEventListener getClickListener(Object obj) {
        // Worked cases: a guard of -1 goes 49, then 204, and returns the adapter's listener; a
        // guard of 0 or 5 goes 49, then 239, and returns null.
        int guard = PangleSdkHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener customInterstitialEventListener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // onAdClick calls this only after getClickCheckListener returned non-null,
                        // and passes the result straight to notifyClicked, which casts it and
                        // calls onInterstitialAdClicked.
                        customInterstitialEventListener = OnlineApiATInterstitialAdapter.getEventListener((OnlineApiATInterstitialAdapter) obj);
                        break;
                    case 239:
                        {
                            // A null result here means notifyClicked receives null; if
                            // notifyClicked's own guard then passes, calling
                            // onInterstitialAdClicked on null throws NullPointerException.
                            customInterstitialEventListener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return customInterstitialEventListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return customInterstitialEventListener;
            }
            state = 1678;
        }
    }

    /**
     * Returns the video-end listener when the value from PangleSdkHelper is zero or negative. It
     * shares that guard source with getClickListener, but here zero passes.
     */
    public static CustomInterstitialEventListener getVideoEndListener(Object obj) {
        // Feeds notifyVideoEnd from onVideoAdPlayEnd, which calls this only after
        // getVideoEndCheckListener passed.
        int guard = PangleSdkHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener customInterstitialEventListener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Zero and negative values go through 1709 to case 204; a positive value
                        // goes through 1678 to case 239.
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        customInterstitialEventListener = OnlineApiATInterstitialAdapter.getEventListener((OnlineApiATInterstitialAdapter) obj);
                        break;
                    case 239:
                        {
                            // A null here is handed to notifyVideoEnd, which uses it as the call
                            // target only if its own guard passes.
                            customInterstitialEventListener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return customInterstitialEventListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return customInterstitialEventListener;
            }
            state = 1678;
        }
    }

    /**
     * Returns the message from e_2.b() only when the value from AdxTextHelper is positive;
     * otherwise it returns null. The result is passed on as the second String argument of
     * onInterstitialAdVideoError.
     */
    public static String getErrorMessage(Object obj) {
        // Unlike the listener getters, the argument here is the error object from onShowFailed,
        // not the adapter.
        int guard = AdxTextHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                String str;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // The error is cast to e_2 and b() is read; a null error object throws
                        // NullPointerException on this line, while a null from b() is passed on
                        // unchanged.
                        str = ((e_2) obj).b();
                        break;
                    case 239:
                        {
                            // With a guard of 0 or below the message is null, so
                            // onInterstitialAdVideoError gets null as its second argument if
                            // notifyVideoError's own guard passes.
                            str = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return str;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return str;
            }
            state = 1678;
        }
    }

    /**
     * Check getter for onDeeplinkCallback. It yields a listener only when the value from
     * AdxRewardHelper is strictly negative. A null result drops the deeplink event entirely.
     */
    public static CustomInterstitialEventListener getDeeplinkCheckListener(Object obj) {
        // onDeeplinkCallback uses only whether this is null; the listener it notifies is fetched
        // again through getDeeplinkListener.
        int guard = AdxRewardHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener customInterstitialEventListener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Example: a guard of -2 decodes 1709 to 204 and returns the listener; a
                        // guard of 0 falls to 1678, case 239, and null.
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        customInterstitialEventListener = OnlineApiATInterstitialAdapter.getEventListener((OnlineApiATInterstitialAdapter) obj);
                        break;
                    case 239:
                        {
                            customInterstitialEventListener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return customInterstitialEventListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return customInterstitialEventListener;
            }
            state = 1678;
        }
    }

    /**
     * Check getter for onAdClick. It yields a listener only when the value from
     * AdxTextHelper is positive. A null result skips the click notification but not the
     * click report.
     */
    public static CustomInterstitialEventListener getClickCheckListener(Object obj) {
        // The same AdxTextHelper source also gates trackingInfoOf, getErrorMessage,
        // getShowListener and getVideoEndCheckListener with this same positive test.
        int guard = AdxTextHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener customInterstitialEventListener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // onAdClick drops this value after its null test; the listener it notifies
                        // comes from getClickListener.
                        customInterstitialEventListener = OnlineApiATInterstitialAdapter.getEventListener((OnlineApiATInterstitialAdapter) obj);
                        break;
                    case 239:
                        {
                            customInterstitialEventListener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return customInterstitialEventListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return customInterstitialEventListener;
            }
            state = 1678;
        }
    }

    /**
     * Calls onInterstitialAdClicked only when the value from AdxMapHelper is positive;
     * otherwise it returns without any call.
     */
    public static void notifyClicked(Object obj) {
        // Returns nothing, so both outcomes leave through a bare return: case 204 after the call,
        // or case 239 through the inner loop.
        int guard = AdxMapHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    // Reached only when the guard is positive; a value of another type fails the
                    // cast with ClassCastException, and a null obj throws NullPointerException.
                    case 204:
                        ((CustomInterstitialEventListener) obj).onInterstitialAdClicked();
                        break;
                    case 239:
                        {
                            // No call is made on this path; the inner loop goes 17, then 54, and
                            // returns.
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
     * Check getter for onVideoAdPlayEnd. It yields a listener only when the value from
     * AdxTextHelper is positive.
     */
    public static CustomInterstitialEventListener getVideoEndCheckListener(Object obj) {
        // onVideoAdPlayEnd uses only whether this is null, so a positive guard with a null from
        // getEventListener still stops the event.
        int guard = AdxTextHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener customInterstitialEventListener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Example: a guard of 1 leads to 204; a guard of 0 or -1 leads to 239 and
                        // null.
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        customInterstitialEventListener = OnlineApiATInterstitialAdapter.getEventListener((OnlineApiATInterstitialAdapter) obj);
                        break;
                    case 239:
                        {
                            customInterstitialEventListener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return customInterstitialEventListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return customInterstitialEventListener;
            }
            state = 1678;
        }
    }

    /**
     * Passes the deeplink flag unchanged to onDeeplinkCallback, only when the value from
     * DirectlyValueHelper is positive.
     */
    public static void notifyDeeplink(Object obj, boolean z) {
        // The flag z is not examined here; true and false are forwarded alike.
        int guard = DirectlyValueHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    // Case 204 is entered only for a positive guard; obj is the value from
                    // getDeeplinkListener, which may be null when its GdtAdHelper test failed.
                    case 204:
                        ((CustomInterstitialEventListener) obj).onDeeplinkCallback(z);
                        break;
                    case 239:
                        {
                            // With a guard of 0 or below no callback is made and the flag is
                            // dropped.
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
     * Returns the close listener when the value from DirectlyGuard is zero or above.
     */
    public static CustomInterstitialEventListener getCloseListener(Object obj) {
        // Returned to onAdClosed, which hands it to notifyClose.
        int guard = DirectlyGuard.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener customInterstitialEventListener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Example: a guard of 0 or 7 takes the 204 branch; only a negative value
                        // such as -1 takes 239 and returns null.
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        customInterstitialEventListener = OnlineApiATInterstitialAdapter.getEventListener((OnlineApiATInterstitialAdapter) obj);
                        break;
                    case 239:
                        {
                            customInterstitialEventListener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return customInterstitialEventListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return customInterstitialEventListener;
            }
            state = 1678;
        }
    }

    /**
     * Returns the listener used for show failures when the value from GdtAdHelper is strictly
     * negative; zero gives null.
     */
    public static CustomInterstitialEventListener getErrorListener(Object obj) {
        // Supplies the first argument of notifyVideoError in onShowFailed, and is evaluated before
        // the code and message getters because Java evaluates arguments left to right.
        int guard = GdtAdHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener customInterstitialEventListener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Example: a guard of -4 gives the listener; a guard of 0 or 3 gives null.
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        customInterstitialEventListener = OnlineApiATInterstitialAdapter.getEventListener((OnlineApiATInterstitialAdapter) obj);
                        break;
                    case 239:
                        {
                            customInterstitialEventListener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return customInterstitialEventListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return customInterstitialEventListener;
            }
            state = 1678;
        }
    }

    /**
     * Calls onInterstitialAdVideoEnd when the value from DirectlyValueHelper is zero or above.
     * notifyDeeplink uses the same source but requires it to be positive.
     */
    public static void notifyVideoEnd(Object obj) {
        // Only a negative guard, such as -1, skips the call; it then leaves through case 239.
        int guard = DirectlyValueHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    // The listener call in case 204 has no null check, so a null obj with a
                    // passing guard throws NullPointerException.
                    case 204:
                        ((CustomInterstitialEventListener) obj).onInterstitialAdVideoEnd();
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
     * Check getter for onAdShow. It yields a listener only when the value from DirectlyGuard
     * is positive. getCloseListener reads the same source but also accepts zero.
     */
    public static CustomInterstitialEventListener getShowCheckListener(Object obj) {
        // onAdShow only tests this for null and then fetches the listener again through
        // getShowListener, which reads AdxTextHelper instead.
        int guard = DirectlyGuard.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener customInterstitialEventListener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Example: a guard of 3 goes to 204; a guard of 0 or -3 goes to 239.
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        customInterstitialEventListener = OnlineApiATInterstitialAdapter.getEventListener((OnlineApiATInterstitialAdapter) obj);
                        break;
                    case 239:
                        {
                            customInterstitialEventListener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return customInterstitialEventListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return customInterstitialEventListener;
            }
            state = 1678;
        }
    }

    /**
     * Calls onInterstitialAdVideoStart only when the value from AdxMapHelper is positive.
     */
    public static void notifyVideoStart(Object obj) {
        // Shares AdxMapHelper with notifyClicked, notifyShow, getErrorCode and notifyClose; every
        // one of them except notifyClose requires a positive value.
        int guard = AdxMapHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    // Called only for a positive guard; obj comes from getVideoStartListener and
                    // may be null.
                    case 204:
                        ((CustomInterstitialEventListener) obj).onInterstitialAdVideoStart();
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
     * Calls onInterstitialAdShow only when the value from AdxMapHelper is positive.
     */
    public static void notifyShow(Object obj) {
        // Used by onAdShow with the listener from getShowListener.
        int guard = AdxMapHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    // The show callback fires at most once per call, and the guard alone decides;
                    // no listener state is kept between calls.
                    case 204:
                        ((CustomInterstitialEventListener) obj).onInterstitialAdShow();
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
     * Check getter for onAdClosed. It yields a listener only when the value from GdtAdHelper
     * is strictly negative.
     */
    public static CustomInterstitialEventListener getCloseCheckListener(Object obj) {
        // Gates onAdClosed; with a null result no close callback reaches the listener at all.
        int guard = GdtAdHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener customInterstitialEventListener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Example: a guard of -1 goes to 204; a guard of 0 goes to 239 and null.
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        customInterstitialEventListener = OnlineApiATInterstitialAdapter.getEventListener((OnlineApiATInterstitialAdapter) obj);
                        break;
                    case 239:
                        {
                            customInterstitialEventListener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return customInterstitialEventListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return customInterstitialEventListener;
            }
            state = 1678;
        }
    }

    /**
     * Hands the click value from onAdClick unchanged to x on the tracking object, only when the
     * value from AdxRewardHelper is zero or negative.
     */
    public static void reportClick(Object obj, int i) {
        // obj is the tracking object from trackingInfoOf, which onAdClick passes here only when it
        // is non-null; i is the value onAdClick received.
        int guard = AdxRewardHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    // Reached for a guard of 0 or below, such as -5 or 0; a positive guard skips x
                    // entirely.
                    case 204:
                        ((com.anythink.core.common.f.e_2) obj).x(i);
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
     * Calls onInterstitialAdClose when the value from AdxMapHelper is zero or above. The
     * other notifiers using this source require it to be positive.
     */
    public static void notifyClose(Object obj) {
        // Example: a guard of 0 passes here, so a zero value still closes the listener, while
        // notifyShow, reading the same source, would skip the show.
        int guard = AdxMapHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    // Entered when 1709 decodes to 204; a negative guard goes through 1678 to 239
                    // and returns without a call.
                    case 204:
                        ((CustomInterstitialEventListener) obj).onInterstitialAdClose();
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
     * Check getter for onVideoAdPlayStart. It yields a listener when the value from
     * AdxTextHelper is zero or above.
     */
    public static CustomInterstitialEventListener getVideoStartCheckListener(Object obj) {
        // The only AdxTextHelper test in this class that accepts zero, so with a guard of 0
        // onVideoAdPlayStart still goes on to getVideoStartListener.
        int guard = AdxTextHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener customInterstitialEventListener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // onVideoAdPlayStart uses only whether this is null.
                        customInterstitialEventListener = OnlineApiATInterstitialAdapter.getEventListener((OnlineApiATInterstitialAdapter) obj);
                        break;
                    case 239:
                        {
                            customInterstitialEventListener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return customInterstitialEventListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return customInterstitialEventListener;
            }
            state = 1678;
        }
    }

    /**
     * Returns the code from e_2.a() only when the value from AdxMapHelper is positive;
     * otherwise it returns null. The result becomes the first String argument of
     * onInterstitialAdVideoError.
     */
    public static String getErrorCode(Object obj) {
        // When onShowFailed builds its arguments, this runs after getErrorListener and before
        // getErrorMessage.
        int guard = AdxMapHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                String str;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // The error is cast to e_2 and a() is read; a null error object throws
                        // NullPointerException here.
                        str = ((e_2) obj).a();
                        break;
                    case 239:
                        {
                            // With a guard of 0 or below, the first argument to
                            // onInterstitialAdVideoError becomes null.
                            str = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return str;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return str;
            }
            state = 1678;
        }
    }

    /**
     * Both error arguments are cast to String before the call, so any other type fails there. A
     * null code or message is passed through as null. The call is made only when the value from
     * AdxRewardHelper is strictly negative.
     */
    public static void notifyVideoError(Object obj, Object errorCode, Object errorMessage) {
        // Example: a guard of -1 makes the call with whatever code and message arrived, nulls
        // included; a guard of 0 returns with no call.
        int guard = AdxRewardHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    // Only case 204 reaches the call; a null listener with a passing guard throws
                    // NullPointerException when the method is invoked.
                    case 204:
                        ((CustomInterstitialEventListener) obj).onInterstitialAdVideoError((String) errorCode, (String) errorMessage);
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
     * Check getter for onShowFailed. It yields a listener only when the value from
     * AdxRewardHelper is strictly negative.
     */
    public static CustomInterstitialEventListener getShowFailedCheckListener(Object obj) {
        // onShowFailed tests only whether this is null; the listener it then notifies comes from
        // getErrorListener.
        int guard = AdxRewardHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener customInterstitialEventListener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Example: a guard of -2 goes to 204; a guard of 0 or 2 goes to 239 and
                        // null.
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        customInterstitialEventListener = OnlineApiATInterstitialAdapter.getEventListener((OnlineApiATInterstitialAdapter) obj);
                        break;
                    case 239:
                        {
                            customInterstitialEventListener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return customInterstitialEventListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return customInterstitialEventListener;
            }
            state = 1678;
        }
    }

    /**
     * Returns the video-start listener only when the value from AdxRewardHelper is strictly
     * negative.
     */
    public static CustomInterstitialEventListener getVideoStartListener(Object obj) {
        // Feeds notifyVideoStart in onVideoAdPlayStart, whose check comes from
        // getVideoStartCheckListener, which reads AdxTextHelper instead.
        int guard = AdxRewardHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener customInterstitialEventListener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Example: a guard of -1 yields the listener; a guard of 0 yields null,
                        // which notifyVideoStart uses as the call target if its own guard is
                        // positive.
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        customInterstitialEventListener = OnlineApiATInterstitialAdapter.getEventListener((OnlineApiATInterstitialAdapter) obj);
                        break;
                    case 239:
                        {
                            customInterstitialEventListener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return customInterstitialEventListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return customInterstitialEventListener;
            }
            state = 1678;
        }
    }

    /**
     * Reads the tracking info from the adapter through d_2.getTrackingInfo, only when the value
     * from AdxTextHelper is positive. Otherwise it returns null, and onAdClick then skips
     * the click report.
     */
    public static com.anythink.core.common.f.e_2 trackingInfoOf(Object obj) {
        // obj is the adapter from adapterOf, cast here to d_2; an object that is not a d_2 throws
        // ClassCastException.
        int guard = AdxTextHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                com.anythink.core.common.f.e_2 trackingInfo;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // Whatever getTrackingInfo returns, null included, is returned unchanged.
                        trackingInfo = ((d_2) obj).getTrackingInfo();
                        break;
                    case 239:
                        {
                            // A guard of 0 or below gives null, so onAdClick skips reportClick and
                            // goes straight to the listener path.
                            trackingInfo = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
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
     * Returns the stored adapter when the value from GdtAdHelper is zero or negative;
     * otherwise it returns null. Every event handler starts here, so this guard gates everything
     * that follows.
     */
    public static OnlineApiATInterstitialAdapter adapterOf(Object obj) {
        // In every handler below obj is this, so the cast to this class succeeds for those calls.
        int guard = GdtAdHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                OnlineApiATInterstitialAdapter onlineApiATInterstitialAdapter;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Example: a guard of 0 or -1 goes to 204 and returns the field; a guard
                        // of 1 goes to 239 and null, and that null is then passed to each getter.
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // Hands back the reference stored by the constructor.
                        onlineApiATInterstitialAdapter = ((OnlineApiATInterstitialEventListener) obj).adapter;
                        break;
                    case 239:
                        {
                            onlineApiATInterstitialAdapter = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return onlineApiATInterstitialAdapter;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return onlineApiATInterstitialAdapter;
            }
            state = 1678;
        }
    }

    /**
     * Returns the show listener only when the value from AdxTextHelper is positive.
     */
    public static CustomInterstitialEventListener getShowListener(Object obj) {
        // Feeds notifyShow in onAdShow once getShowCheckListener has passed.
        int guard = AdxTextHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                CustomInterstitialEventListener customInterstitialEventListener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        // Example: a guard of 4 goes to 204; a guard of 0 goes to 239 and returns
                        // null.
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        customInterstitialEventListener = OnlineApiATInterstitialAdapter.getEventListener((OnlineApiATInterstitialAdapter) obj);
                        break;
                    case 239:
                        {
                            customInterstitialEventListener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return customInterstitialEventListener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return customInterstitialEventListener;
            }
            state = 1678;
        }
    }

    /**
     * Click handler: reports the click on the tracking info when there is one, then notifies the
     * listener if the click check passes; the report and the notification do not depend on each
     * other.
     */
    @Override
    public final void onAdClick(int i) {
        // Worked out once before the loop; the value is used only for the null test and for
        // reportClick.
        com.anythink.core.common.f.e_2 trackingInfo = trackingInfoOf(adapterOf(this));
        // 1616 ^ 0x661 is 49, so the first pass tests trackingInfo.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // Non-null: 1709 decodes to 204, which reports and then falls into 239 because
                    // case 204 has no break.
                    if (trackingInfo != null) {
                        state = 1709;
                        continue;
                    }
                    // Null: the break leads to state 1678, which decodes to 239 and skips
                    // reportClick.
                    break;
                case 204:
                    // Report the click on the tracking info, then go on to notify the listener
                    reportClick(trackingInfo, i);
                case 239:
                    {
                        // adapterOf is called again here rather than reusing an earlier value, so
                        // its guard is read anew.
                        CustomInterstitialEventListener clickCheckListener = getClickCheckListener(adapterOf(this));
                        int innerState = 1740;
                        while (true) {
                            // 1740 ^ 0x6dd is 17, which tests the check listener; non-null sets
                            // 1833, which decodes to 500, and null breaks, sets 1802 and decodes
                            // to 471.
                            innerState ^= 0x6dd;
                            switch (innerState) {
                                case 17:
                                    if (clickCheckListener != null) {
                                        innerState = 1833;
                                        continue;
                                    }
                                    break;
                                case 54:
                                    break;
                                case 500:
                                    // Case 500 falls through into 471, so the handler returns
                                    // after notifying, and also returns when there was no
                                    // listener.
                                    notifyClicked(getClickListener(adapterOf(this)));
                                case 471:
                                    return;
                                default:
                                    continue;
                            }
                            innerState = 1802;
                        }
                    }
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Close handler: tests the close check listener and, if it is non-null, passes the close
     * listener to notifyClose.
     */
    @Override
    public final void onAdClosed() {
        CustomInterstitialEventListener closeCheckListener = getCloseCheckListener(adapterOf(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // Non-null goes from 1709 to 204; null breaks to 1678, which decodes to 239
                    // and returns.
                    if (closeCheckListener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Case 204 has no break, so after notifyClose it falls into the return in 239.
                    notifyClose(getCloseListener(adapterOf(this)));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Show handler: the same gate shape as onAdClosed, using getShowCheckListener, then notifyShow
     * with getShowListener.
     */
    @Override
    public final void onAdShow() {
        CustomInterstitialEventListener showCheckListener = getShowCheckListener(adapterOf(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (showCheckListener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Example: with GdtAdHelper at 0, DirectlyGuard at 1 and AdxTextHelper at 1,
                    // an AdxMapHelper of 0 still ends with no call, because notifyShow needs a
                    // positive value.
                    notifyShow(getShowListener(adapterOf(this)));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Deeplink handler: forwards the boolean only after getDeeplinkCheckListener returns non-null.
     */
    @Override
    public final void onDeeplinkCallback(boolean z) {
        CustomInterstitialEventListener deeplinkCheckListener = getDeeplinkCheckListener(adapterOf(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (deeplinkCheckListener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // The listener argument comes from getDeeplinkListener, gated by GdtAdHelper,
                    // while the call itself is gated by DirectlyValueHelper.
                    notifyDeeplink(getDeeplinkListener(adapterOf(this)), z);
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Does nothing, so a reward callback never reaches the listener from this class.
     */
    @Override
    public final void onRewarded() {
    }

    /**
     * Show-failure handler: reports the failure as a video error, splitting the e_2 into a code
     * and a message.
     */
    @Override
    public final void onShowFailed(e_2 error) {
        CustomInterstitialEventListener showFailedCheckListener = getShowFailedCheckListener(adapterOf(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (showFailedCheckListener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Arguments are evaluated left to right: the error listener, then the code
                    // from a(), then the message from b(); each getter reads its own guard.
                    notifyVideoError(getErrorListener(adapterOf(this)), getErrorCode(error), getErrorMessage(error));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Video-end handler: checks through getVideoEndCheckListener, then calls notifyVideoEnd with
     * getVideoEndListener.
     */
    @Override
    public final void onVideoAdPlayEnd() {
        CustomInterstitialEventListener videoEndCheckListener = getVideoEndCheckListener(adapterOf(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (videoEndCheckListener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Example: an AdxTextHelper of 1 passes the check, a PangleSdkHelper of 0
                    // gives the listener, and a DirectlyValueHelper of 0 still lets the call
                    // through.
                    notifyVideoEnd(getVideoEndListener(adapterOf(this)));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Video-start handler: checks through getVideoStartCheckListener, then calls notifyVideoStart
     * with getVideoStartListener.
     */
    @Override
    public final void onVideoAdPlayStart() {
        CustomInterstitialEventListener videoStartCheckListener = getVideoStartCheckListener(adapterOf(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (videoStartCheckListener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // The listener getter needs a negative AdxRewardHelper value; if it yields
                    // null while AdxMapHelper is positive, notifyVideoStart throws
                    // NullPointerException on the call.
                    notifyVideoStart(getVideoStartListener(adapterOf(this)));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }
}
