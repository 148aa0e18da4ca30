/*
 * Receives express-ad load results for a native load task and passes them to that task's adapter.
 * When ads load, onNativeExpressAdLoad reads the task from the listener, then the task's adapter
 * and context and the listener's bidding flag, and hands the ad list to
 * TTATAdapter.loadNativeExpressAds with a trailing false. When loading fails, onError turns the
 * numeric code into text with AdxArgChecker.errorCodeToMessage and reports it, with the SDK
 * message, through notifyATLoadFail. Every field read and forwarded call goes through a static
 * helper that tests an outside value first and returns null, false or nothing when that test
 * fails.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Express-ad listener created with its TTATNativeLoadTask. The bidding flag is fixed at construction
 * and forwarded on every load result.
 */
final class TTATExpressAdListener implements TTAdNative.NativeExpressAdListener {
    /**
     * Set only in the constructor. It is read back through getBidding and passed as the fourth
     * argument of loadNativeExpressAds.
     */
    final boolean bidding;
    /**
     * The owning load task, which supplies the adapter and context used in both callbacks. If it
     * is null, getAdapter and getContext throw once their guards pass.
     */
    final TTATNativeLoadTask outer;

    TTATExpressAdListener(TTATNativeLoadTask outer, boolean bidding) {
        this.outer = outer;
        this.bidding = bidding;
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // Each step below fills one of these locals. getOuter has to run before getContext and
        // getAdapter, and all four values have to be set before the load call; otherwise empty
        // values reach it.
        String state = "\u06e3\u06e1\u06e3";
        Context context = null;
        TTATAdapter adapter = null;
        TTATNativeLoadTask outerInstance = null;
        // This local shadows the field of the same name. It only gets the field's value through
        // getBidding in the default step.
        boolean bidding = false;
        // Steps are chosen by the hash of the state string.
        while (true) {
            switch (AdxErrorUtil.stateKey(state)) {
                case 56323:
                    // This is the only case that leaves the loop; every other step sets a new
                    // state and loops again.
                    return;
                case 56451:
                    context = getContext(outerInstance);
                    state = "\u06df\u06e8\u06e1";
                    break;
                case 1749603:
                    // The ad list is forwarded exactly as received, whether it is empty or null.
                    // The listener never inspects it.
                    invokeLoadNativeExpressAds(adapter, context, ads, bidding, false);
                    state = "\u06e0\u06e3";
                    break;
                case 1750597:
                    outerInstance = getOuter(this);
                    state = "\u06e5\u06e0\u06e1";
                    break;
                case 1752486:
                    adapter = getAdapter(outerInstance);
                    state = "\u06e4\u06e7";
                    break;
                // Any key not listed above lands here. This step reads the bidding flag and moves
                // to the next state.
                default:
                    bidding = getBidding(this);
                    state = "\u06e2\u06e0\u06e1";
                    break;
            }
        }
    }

    // Each accessor below runs a guard check and only acts when the check passes.
    public static void invokeLoadNativeExpressAds(Object adapter, Object context, Object ads, boolean bidding, boolean flag) {
        // The call happens only when AdxClassNames.getFlag() is positive. Otherwise the method
        // returns and the ads are not forwarded.
        int check = AdxClassNames.getFlag();
        int state = 1616;
        while (true) {
            // 1616 ^ 0x661 = 49, so the first pass reaches the guard case. A passing guard sets
            // 1709, and 1709 ^ 0x661 = 204 selects the action. The other helpers in this file
            // follow the same path.
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (check > 0) {
                        state = 1709;
                        break;
                    } else {
                        return;
                    }
                case 204:
                    TTATAdapter.loadNativeExpressAds((TTATAdapter) adapter, (Context) context, (List) ads, bidding, flag);
                    return;
                case 239:
                    // Here 1740 ^ 1757 = 17 sets 1771, then 1771 ^ 1757 = 54, so this branch
                    // returns after two inner passes.
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }

    @Override
    public final void onError(int code, String message) {
        // As in the load callback, the task must be read before its adapter, and the code must be
        // converted before notifyLoadFail uses it.
        String state = "\u06e7\u06e7";
        TTATAdapter adapter = null;
        String errorCode = null;
        TTATNativeLoadTask outerInstance = null;
        while (true) {
            switch (AdxErrorUtil.stateKey(state)) {
                case 56322:
                    // Only the numeric code is converted. The SDK's message is passed unchanged as
                    // the second text argument.
                    errorCode = AdxArgChecker.errorCodeToMessage(code);
                    state = "\u06e2\u06e1\u06e7";
                    break;
                case 1746754:
                    return;
                case 1749640:
                    notifyLoadFail(adapter, errorCode, message);
                    state = "\u06df\u06e1\u06e4";
                    break;
                case 1752555:
                    adapter = getAdapter(outerInstance);
                    state = "\u06e0\u06e2";
                    break;
                default:
                    outerInstance = getOuter(this);
                    state = "\u06e5\u06e2\u06e8";
                    break;
            }
        }
    }

    /**
     * Returns the listener's task only when DirectlyCallbackHelper.getCheck() is zero or more. A
     * negative value gives null.
     */
    public static TTATNativeLoadTask getOuter(Object listener) {
        int check = DirectlyCallbackHelper.getCheck();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            TTATNativeLoadTask outer = null;
            switch (state) {
                case 14:
                    return outer;
                case 49:
                    if (check >= 0) {
                        state = 1709;
                        break;
                    } else {
                        return outer;
                    }
                case 204:
                    // The cast throws ClassCastException if the argument is not a
                    // TTATExpressAdListener.
                    outer = ((TTATExpressAdListener) listener).outer;
                    return outer;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return outer;
                        }
                    }
            }
        }
    }

    /**
     * Returns the task's adapter only when AdCallBridge.getOffset() is zero or less. A positive
     * offset gives null.
     */
    public static TTATAdapter getAdapter(Object outer) {
        int offset = AdCallBridge.getOffset();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            TTATAdapter adapter = null;
            switch (state) {
                case 14:
                    return adapter;
                case 49:
                    if (offset <= 0) {
                        state = 1709;
                        break;
                    } else {
                        return adapter;
                    }
                case 204:
                    adapter = ((TTATNativeLoadTask) outer).adapter;
                    return adapter;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return adapter;
                        }
                    }
            }
        }
    }

    /**
     * Reports the failure only when PangleAdHelper.getLevel() is negative. A level of zero or more
     * drops the failure without any signal.
     */
    public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMsg) {
        int level = PangleAdHelper.getLevel();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (level < 0) {
                        state = 1709;
                        break;
                    } else {
                        return;
                    }
                // Both text arguments are cast to String, so passing anything else throws here.
                case 204:
                    ((ATBaseAdAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
                    return;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }

    /**
     * Uses the same test as getAdapter, so a positive AdCallBridge.getOffset() gives false
     * whatever the field holds.
     */
    public static boolean getBidding(Object listener) {
        int offset = AdCallBridge.getOffset();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            boolean bidding = false;
            switch (state) {
                case 14:
                    return bidding;
                case 49:
                    if (offset <= 0) {
                        state = 1709;
                        break;
                    } else {
                        return bidding;
                    }
                case 204:
                    bidding = ((TTATExpressAdListener) listener).bidding;
                    return bidding;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return bidding;
                        }
                    }
            }
        }
    }

    /**
     * Uses the same guard as getOuter. With a negative check it returns null before the cast, so a
     * null task is never dereferenced here.
     */
    public static Context getContext(Object outer) {
        int check = DirectlyCallbackHelper.getCheck();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            Context context = null;
            switch (state) {
                case 14:
                    return context;
                case 49:
                    if (check >= 0) {
                        state = 1709;
                        break;
                    } else {
                        return context;
                    }
                case 204:
                    context = ((TTATNativeLoadTask) outer).context;
                    return context;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return context;
                        }
                    }
            }
        }
    }
}
