/*
 * Runs the interstitial request as a Runnable. It collects the captured adapter, context and
 * extras, and reads the adapter's placement id, slot mode and full screen video listener. From
 * these it builds an AdSlot through TTATCustomAdSlotBuilder, then asks a TTAdNative created from
 * PangleAdHelper.getAdManager to load a full screen video ad, with results going to the adapter's
 * listener. The static helpers use the same XOR state loop as the init callback and return a field
 * only when a flag from another helper class passes a sign test; otherwise they return null or 0.
 * run moves through its steps with a string-keyed state loop.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.Map;

/**
 * The fields mirror those of TTATInterstitialInitCallback and are set once by the constructor. run
 * reads them only through the static getters, never directly.
 */
final class TTATInterstitialLoadTask implements Runnable {
    final TTATInterstitialAdapter adapter;
    final Context context;
    final Map serverExtras;
    final Map localExtras;

    TTATInterstitialLoadTask(TTATInterstitialAdapter adapter, Context context, Map serverExtras, Map localExtras) {
        this.adapter = adapter;
        this.context = context;
        this.serverExtras = serverExtras;
        this.localExtras = localExtras;
    }

    // Returns the adapter's placement id while the state flag is not negative, otherwise null.
    public static String getAdapterString(Object o) {
        // The flag is read once before the loop, so one call returns either the field or null,
        // never a mix.
        int r0 = AdxClassNames.stateFlag();
        int state = 1616;
        while(true) {
            // Trace: 1616 ^ 1633 = 49. For a flag of zero or above, 1709 ^ 1633 = 204 returns
            // placementId. For a negative flag, 1678 ^ 1633 = 239, then 1740 ^ 1757 = 17 and 1771
            // ^ 1757 = 54 return null.
            state ^= 1633;
            fallback: {
                String result;
                switch(state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (r0 >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // Reads the adapter's placementId field directly, so o must be a
                        // TTATInterstitialAdapter. A null o throws NullPointerException.
                        result = ((TTATInterstitialAdapter) o).placementId;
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

    // Returns the adapter's full screen video listener while the state flag is not negative, otherwise null.
    public static TTAdNative.FullScreenVideoAdListener getAdapterListener(Object o) {
        int r0 = AdxErrorUtil.stateFlag();
        int state = 1616;
        while(true) {
            state ^= 1633;
            fallback: {
                TTAdNative.FullScreenVideoAdListener result;
                switch(state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (r0 >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // run hands this listener to loadFullScreenVideoAd, so load results reach
                        // the adapter through it rather than through this task.
                        result = ((TTATInterstitialAdapter) o).fullScreenVideoAdListener;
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

    // Returns the adapter's slot mode while the state flag is not negative, otherwise 0.
    public static int getSlotMode(Object o) {
        int r0 = AdxClassNames.stateFlag();
        int state = 1616;
        while(true) {
            state ^= 1633;
            fallback: {
                int result;
                switch(state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (r0 >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        result = ((TTATInterstitialAdapter) o).slotMode;
                        break;
                    case 239:
                        {
                            // The fallback is 0 rather than null because the result is a primitive
                            // int. run passes the value to AdxClassNames.setSlotMode either way.
                            result = 0;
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

    // Returns the captured context while the state flag is not negative, otherwise null.
    public static Context getContext(Object o) {
        // Returns the context for a flag of zero or above. The context then goes with the ad
        // manager into AdxErrorUtil.createAdNative in run.
        int r0 = DirectlyCallbackHelper.stateFlag();
        int state = 1616;
        while(true) {
            state ^= 1633;
            fallback: {
                Context result;
                switch(state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (r0 >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        result = ((TTATInterstitialLoadTask) o).context;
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

    // Returns the captured server extras while the state flag is negative, otherwise null.
    public static Map getServerExtras(Object o) {
        int r0 = PangleAdHelper.stateFlag();
        int state = 1616;
        while(true) {
            state ^= 1633;
            fallback: {
                Map result;
                switch(state) {
                    case 14:
                        break fallback;
                    case 49:
                        // The test is strict: only a negative flag reaches case 204 through 1709.
                        // Zero or above falls through 1678 ^ 1633 = 239 to the null return, the
                        // opposite of getContext's rule.
                        if (r0 < 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        result = ((TTATInterstitialLoadTask) o).serverExtras;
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

    // Returns the captured local extras while the state flag is negative, otherwise null.
    public static Map getLocalExtras(Object o) {
        int r0 = AdCallBridge.stateFlag();
        int state = 1616;
        while(true) {
            state ^= 1633;
            fallback: {
                Map result;
                switch(state) {
                    case 14:
                        break fallback;
                    case 49:
                        // Same strict negative test as getServerExtras. Both maps go into the
                        // TTATCustomAdSlotBuilder constructor, so null here reaches the builder.
                        if (r0 < 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        result = ((TTATInterstitialLoadTask) o).localExtras;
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

    // Returns the captured adapter while the state flag is not negative, otherwise null.
    public static TTATInterstitialAdapter getAdapter(Object o) {
        int r0 = AdxErrorUtil.stateFlag();
        int state = 1616;
        while(true) {
            state ^= 1633;
            fallback: {
                TTATInterstitialAdapter result;
                switch(state) {
                    case 14:
                        break fallback;
                    case 49:
                        // Returns the adapter for a flag of zero or above. run depends on it for
                        // the placement id, slot mode and listener.
                        if (r0 >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        result = ((TTATInterstitialLoadTask) o).adapter;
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
    public final void run() {
        // Each pass maps the key string through AdxErrorUtil.stateKey to a case, runs one step and
        // sets the next key. Any key that maps to no listed case ends the method, so the order of
        // calls is set by the chain of keys, not by the order of the cases.
        String r0 = "\u06e3\u06e3\u06e5";
        // Every local starts as null or 0. A step reached before the value it needs passes that
        // null or 0 on instead of failing at once.
        TTATInterstitialAdapter adapter = null;
        String placementId = null;
        int slotMode = 0;
        Map serverExtras = null;
        Map localExtras = null;
        TTAdNative mTTAdNative = null;
        AdSlot adSlot = null;
        Context context = null;
        TTAdManager ttAdManager = null;
        TTAdNative.FullScreenVideoAdListener ttFullVideoListener = null;
        TTATCustomAdSlotBuilder customAdSlotBuilder = null;
        while(true) {
            switch(AdxErrorUtil.stateKey(r0)) {
                case 1746908:
                    // Uses ttAdManager and context from other steps. The returned TTAdNative is
                    // the object that issues the request.
                    mTTAdNative = AdxErrorUtil.createAdNative(ttAdManager, context);
                    r0 = "\u06e8\u06e1\u06e5";
                    continue;
                case 1748649:
                    // Changes the builder in place, so the option only reaches the AdSlot if this
                    // step runs before buildAdSlot.
                    AdxArgChecker.setBuilderOption(customAdSlotBuilder, 1);
                    r0 = "\u06e7\u06e3\u06e0";
                    continue;
                case 1748769:
                    // Turns the builder, with whatever options have been set on it so far, into
                    // the AdSlot passed to loadFullScreenVideoAd.
                    adSlot = AdxErrorUtil.buildAdSlot(customAdSlotBuilder);
                    r0 = "\u06e8\u06e4\u06e2";
                    continue;
                case 1748892:
                    context = getContext(this);
                    r0 = "\u06df\u06e6\u06e3";
                    continue;
                case 1749855:
                    // Copies the adapter's slot mode onto the builder. This is 0 if getSlotMode
                    // failed its flag test or has not yet run.
                    AdxClassNames.setSlotMode(customAdSlotBuilder, slotMode);
                    r0 = "\u06e1\u06e4\u06e4";
                    continue;
                case 1750536:
                    slotMode = getSlotMode(adapter);
                    r0 = "\u06e2\u06e8\u06e5";
                    continue;
                case 1750661:
                    ttAdManager = PangleAdHelper.getAdManager();
                    r0 = "\u06e1\u06e8\u06e3";
                    continue;
                case 1750751:
                    serverExtras = getServerExtras(this);
                    r0 = "\u06e7\u06e0\u06e3";
                    continue;
                case 1750785:
                    placementId = getAdapterString(adapter);
                    r0 = "\u06e3\u06e6\u06e2";
                    continue;
                case 1751590:
                    ttFullVideoListener = getAdapterListener(adapter);
                    r0 = "\u06e8\u06e0\u06e1";
                    continue;
                case 1751746:
                    // Needs placementId, localExtras and serverExtras already assigned. Any that
                    // is not yet set is passed as null.
                    customAdSlotBuilder = new TTATCustomAdSlotBuilder(placementId, localExtras, serverExtras);
                    r0 = "\u06e1\u06e0\u06e8";
                    continue;
                case 1754410:
                    localExtras = getLocalExtras(this);
                    r0 = "\u06e4\u06e7\u06e5";
                    continue;
                case 1754500:
                    // adapter is fetched in three separate steps. Each call rereads the same
                    // captured field under the same flag test, so the repeats change only the next
                    // key.
                    adapter = getAdapter(this);
                    r0 = "\u06e3\u06df\u06e4";
                    continue;
                case 1755369:
                    // Starts the request. Results arrive through ttFullVideoListener, the
                    // adapter's own listener, so nothing in this class receives them.
                    AdxClassNames.loadFullScreenVideoAd(mTTAdNative, adSlot, ttFullVideoListener);
                    r0 = "\u06e0\u06e5\u06df";
                    continue;
                case 1755404:
                    adapter = getAdapter(this);
                    r0 = "\u06e3\u06e7\u06e5";
                    continue;
                case 1755494:
                    adapter = getAdapter(this);
                    r0 = "\u06e4\u06e2\u06e4";
                    continue;
                default:
                    // The only exit from the loop, reached once stateKey returns a value none of
                    // the cases list.
                    return;
            }
        }
    }
}
