/*
 * Lets the interstitial load continue once mediation has finished initialising, using the adapter,
 * context and extras captured when the callback was built. onSuccess reads the four fields through
 * the static getters and hands them to TTATInterstitialAdapter.startLoad; any Throwable on that
 * path becomes a load failure. onFail forwards the init failure message to the adapter through
 * notifyLoadFail. Every static helper runs the same small XOR state loop, and it acts only when a
 * flag read from another helper class passes a sign test. When the test fails, a getter returns
 * null in place of the field and a void helper does nothing.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;

import java.util.Map;

/**
 * Holds the four values needed to resume loading. All are final and set once by the constructor,
 * so each callback is a fixed snapshot of the adapter call that created it.
 */
final class TTATInterstitialInitCallback implements MediationInitCallback {
    final TTATInterstitialAdapter adapter;
    final Context context;
    /**
     * Raw Map types, so no key or value type is enforced here. Both maps are stored by reference,
     * exactly as the constructor receives them.
     */
    final Map serverExtras;
    final Map localExtras;

    /**
     * No argument is checked. A null adapter only shows up later, when onSuccess or onFail passes
     * it on or calls through it.
     */
    TTATInterstitialInitCallback(TTATInterstitialAdapter adapter, Context context, Map serverExtras, Map localExtras) {
        this.adapter = adapter;
        this.context = context;
        this.serverExtras = serverExtras;
        this.localExtras = localExtras;
    }

    // Starts the ad load on the adapter while the state flag is not negative.
    public static void startLoad(Object o, Object o1, Object o2, Object o3) {
        // The flag is read once, before the loop, so whether the load starts is settled by its
        // value at this moment.
        int r0 = DirectlyCallbackHelper.stateFlag();
        // Trace: 1616 ^ 1633 = 49, so the first pass always lands on case 49. With the flag at
        // zero or above, state becomes 1709, and 1709 ^ 1633 = 204, which starts the load and
        // returns.
        int state = 1616;
        while(true) {
            state ^= 1633;
            fallback: {
                switch(state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (r0 >= 0) {
                            state = 1709;
                            continue;
                        }
                        // A negative flag leaves the switch here and reaches the assignment of
                        // 1678 below.
                        break fallback;
                    case 204:
                        // Each argument is cast without a check. A wrong type throws
                        // ClassCastException, which onSuccess catches and reports as a load
                        // failure.
                        TTATInterstitialAdapter.startLoad((TTATInterstitialAdapter) o, (Context) o1, (Map) o2,
                                (Map) o3);
                        break;
                    case 239:
                        {
                            // Inner trace: 1740 ^ 1757 = 17, which sets 1771, and 1771 ^ 1757 = 54
                            // returns. So when the flag is negative the method ends without
                            // starting the load.
                            int innerState = 1740;
                            while(true) {
                                innerState ^= 1757;
                                switch(innerState) {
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
            // 1678 ^ 1633 = 239 on the next pass, which enters the inner loop that returns.
            state = 1678;
        }
    }

    // Returns the captured context while the state flag is not positive, otherwise null.
    public static Context getContext(Object o) {
        int r0 = AdxArgChecker.stateFlag();
        int state = 1616;
        while(true) {
            state ^= 1633;
            fallback: {
                Context result;
                switch(state) {
                    case 14:
                        break fallback;
                    case 49:
                        // The test is the reverse of startLoad's. A flag of zero or below goes
                        // through 1709 to case 204 and returns the field. A positive flag goes
                        // through 1678 to case 239, where the inner loop returns the null preset
                        // at the top of that block.
                        if (r0 <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The cast to this class means o must be a TTATInterstitialInitCallback.
                        // onSuccess and onFail always pass this.
                        result = ((TTATInterstitialInitCallback) o).context;
                        break;
                    case 239:
                        {
                            result = null;
                            int innerState = 1740;
                            while(true) {
                                innerState ^= 1757;
                                switch(innerState) {
                                    case 17:
                                        innerState = 1771;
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

    // Reports a load failure on the adapter while the state flag is not negative.
    public static void notifyLoadFail(Object o, Object o1, Object o2) {
        // A different helper class supplies the flag here than for the getters, so failure
        // reporting can be enabled while a getter returns null.
        int r0 = AdxClassNames.stateFlag();
        int state = 1616;
        while(true) {
            state ^= 1633;
            fallback: {
                switch(state) {
                    case 14:
                        break fallback;
                    case 49:
                        // Zero or above reaches case 204 through 1709 ^ 1633 = 204. A negative
                        // flag drops the failure report silently through 239.
                        if (r0 >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        ((ATBaseAdAdapter) o).notifyATLoadFail((String) o1, (String) o2);
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while(true) {
                                innerState ^= 1757;
                                switch(innerState) {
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

    // Returns the captured server extras while the state flag is not positive, otherwise null.
    public static Map getServerExtras(Object o) {
        int r0 = AdxArgChecker.stateFlag();
        int state = 1616;
        while(true) {
            state ^= 1633;
            fallback: {
                Map result;
                switch(state) {
                    case 14:
                        break fallback;
                    case 49:
                        // Same shape as getContext: the field is returned only for a flag of zero
                        // or below, otherwise the block at 239 returns null.
                        if (r0 <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        result = ((TTATInterstitialInitCallback) o).serverExtras;
                        break;
                    case 239:
                        {
                            result = null;
                            int innerState = 1740;
                            while(true) {
                                innerState ^= 1757;
                                switch(innerState) {
                                    case 17:
                                        innerState = 1771;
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

    // Returns the captured local extras while the state flag is not negative, otherwise null.
    public static Map getLocalExtras(Object o) {
        int r0 = DirectlyAdHelper.stateFlag();
        int state = 1616;
        while(true) {
            state ^= 1633;
            fallback: {
                Map result;
                switch(state) {
                    case 14:
                        break fallback;
                    case 49:
                        // Unlike getServerExtras, this one returns the field for a flag of zero or
                        // above, so the two extras maps can disagree on whether null is returned.
                        if (r0 >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        result = ((TTATInterstitialInitCallback) o).localExtras;
                        break;
                    case 239:
                        {
                            result = null;
                            int innerState = 1740;
                            while(true) {
                                innerState ^= 1757;
                                switch(innerState) {
                                    case 17:
                                        innerState = 1771;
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

    // Returns the captured adapter while the state flag is not positive, otherwise null.
    public static TTATInterstitialAdapter getAdapter(Object o) {
        int r0 = PangleAdHelper.stateFlag();
        int state = 1616;
        while(true) {
            state ^= 1633;
            fallback: {
                TTATInterstitialAdapter result;
                switch(state) {
                    case 14:
                        break fallback;
                    case 49:
                        // Returns the adapter for a flag of zero or below. The result feeds both
                        // startLoad and every notifyLoadFail call in this class.
                        if (r0 <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        result = ((TTATInterstitialInitCallback) o).adapter;
                        break;
                    case 239:
                        {
                            result = null;
                            int innerState = 1740;
                            while(true) {
                                innerState ^= 1757;
                                switch(innerState) {
                                    case 17:
                                        innerState = 1771;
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

    @Override
    public final void onSuccess() {
        try {
            // Arguments are evaluated left to right, so all four getters run before startLoad. Any
            // getter that fails its flag test passes null in place of its field.
            startLoad(getAdapter(this), getContext(this), getServerExtras(this), getLocalExtras(this));
        } catch (Throwable t) {
            // Catches any Throwable from the getters or from startLoad. It reports the shared load
            // error code with the text AdxErrorUtil.messageOf gives for the throwable, so a
            // failure while starting becomes a load failure on the adapter.
            notifyLoadFail(getAdapter(this), MapWriter.loadErrorCode(), AdxErrorUtil.messageOf(t));
        }
    }

    @Override
    public final void onFail(String message) {
        // Each pass maps the current key string through AdxErrorUtil.stateKey to a case, runs one
        // step and sets the next key. The loop ends only when a key maps to 1749634.
        String r0 = "\u06e4\u06e5\u06e5";
        String errorMsg = null;
        // Both locals start as null. The default branch passes whatever has been assigned to them
        // by the time it runs.
        TTATInterstitialAdapter adapter = null;
        while(true) {
            switch(AdxErrorUtil.stateKey(r0)) {
                case 1749634:
                    return;
                case 1749852:
                    errorMsg = MapWriter.loadErrorCode();
                    r0 = "\u06e0\u06e5\u06e0";
                    continue;
                case 1751684:
                    adapter = getAdapter(this);
                    r0 = "\u06e2\u06e8\u06e2";
                    continue;
                default:
                    // The mediation failure message is forwarded unchanged as the error detail. It
                    // is paired with the same load error code onSuccess uses for thrown failures.
                    notifyLoadFail(adapter, errorMsg, message);
                    r0 = "\u06e2\u06e1\u06e1";
                    continue;
            }
        }
    }
}
