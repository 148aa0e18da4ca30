package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.nativead.unitgroup.NativeAdEventListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.lang.ref.WeakReference;

/**
 * Listener handed to the express ad. It forwards clicks and shows to the owning
 * TTATNativeExpressAd and ignores render results.
 */
final class TTATNativeExpressAd$4 implements TTNativeExpressAd.ExpressAdInteractionListener {
    /**
     * Holds ten entries and is read only through getShortTable. onAdShow converts exactly 10 of
     * them, so a change in length must be matched there.
     */
    private static final short[] shortTable;
    /**
     * Set once by the constructor and read only through getOuterAd.
     */
    final TTATNativeExpressAd outerAd;
    
    static {
        shortTable = new short[]{1797, 1796, 1835, 1806, 1849, 1794, 1797, 1821, 1858, 1859};
    }
    
    TTATNativeExpressAd$4(final TTATNativeExpressAd outerAd) {
        this.outerAd = outerAd;
    }
    
    // Each helper below does its work only when the seed check passes; otherwise it yields null or does nothing.
    public static String getAdKey() {
        // Returns TTATNativeExpressAd.getAdKey() only when checkSeed() is zero or negative.
        final int checkSeed = AdxArgChecker.checkSeed();
        int n = 1616;
        while (true) {
            // 1616 ^ 0x661 is 49, so the first pass always reaches the seed check. From there 1709
            // ^ 0x661 is 204, the branch that does the work, and 1678 ^ 0x661 is 239, the branch
            // that yields nothing. Every helper below uses these same numbers.
            n ^= 0x661;
            String adKey;
            switch (n) {
                case 14: {
                    n = 1678;
                    continue;
                }
                case 49: {
                    if (checkSeed <= 0) {
                        n = 1709;
                        continue;
                    }
                    n = 1678;
                    continue;
                }
                case 204: {
                    adKey = TTATNativeExpressAd.getAdTag();
                    return adKey;
                }
                case 239: {
                    adKey = null;
                    int m = 1740;
                    while (true) {
                        // 1740 ^ 0x6dd is 17, which sets 1771, and 1771 ^ 0x6dd is 54, so this
                        // loop returns on its second pass.
                        m ^= 0x6dd;
                        switch (m) {
                            case 17: {
                                m = 1771;
                                continue;
                            }
                            case 54: {
                                return adKey;
                            }
                            default: {
                                continue;
                            }
                        }
                    }
                }
                default: {
                    continue;
                }
            }
        }
    }
    
    public static TTATNativeExpressAd getOuterAd(final Object o) {
        // Works only when errorSeed() is zero or more. The argument must be a
        // TTATNativeExpressAd$4, or the cast throws ClassCastException.
        final int errorSeed = AdxErrorUtil.errorSeed();
        int n = 1616;
        while (true) {
            n ^= 0x661;
            TTATNativeExpressAd outerAd;
            switch (n) {
                case 14: {
                    n = 1678;
                    continue;
                }
                case 49: {
                    if (errorSeed >= 0) {
                        n = 1709;
                        continue;
                    }
                    n = 1678;
                    continue;
                }
                case 204: {
                    outerAd = ((TTATNativeExpressAd$4) o).outerAd;
                    return outerAd;
                }
                case 239: {
                    outerAd = null;
                    int m = 1740;
                    while (true) {
                        m ^= 0x6dd;
                        switch (m) {
                            case 17: {
                                m = 1771;
                                continue;
                            }
                            case 54: {
                                return outerAd;
                            }
                            default: {
                                continue;
                            }
                        }
                    }
                }
                default: {
                    continue;
                }
            }
        }
    }
    
    public static short[] getShortTable() {
        // Hands out the shared static array itself, not a copy, and only when directSeed() is
        // positive. Writes through the result change every later read.
        final int directSeed = DirectlyAdHelper.directSeed();
        int n = 1616;
        while (true) {
            n ^= 0x661;
            short[] shortTable;
            switch (n) {
                case 14: {
                    n = 1678;
                    continue;
                }
                case 49: {
                    if (directSeed > 0) {
                        n = 1709;
                        continue;
                    }
                    n = 1678;
                    continue;
                }
                case 204: {
                    shortTable = TTATNativeExpressAd$4.shortTable;
                    return shortTable;
                }
                case 239: {
                    shortTable = null;
                    int m = 1740;
                    while (true) {
                        m ^= 0x6dd;
                        switch (m) {
                            case 17: {
                                m = 1771;
                                continue;
                            }
                            case 54: {
                                return shortTable;
                            }
                            default: {
                                continue;
                            }
                        }
                    }
                }
                default: {
                    continue;
                }
            }
        }
    }
    
    public static void notifyClicked(final Object o) {
        // Reports the click only when directSeed() is positive. The argument must implement
        // NativeAdEventListener, and a null argument throws NullPointerException once the check
        // passes.
        final int directSeed = DirectlyAdHelper.directSeed();
        int n = 1616;
        while (true) {
            n ^= 0x661;
            switch (n) {
                case 14: {
                    n = 1678;
                    continue;
                }
                case 49: {
                    if (directSeed > 0) {
                        n = 1709;
                        continue;
                    }
                    n = 1678;
                    continue;
                }
                case 204: {
                    ((NativeAdEventListener)o).notifyAdClicked();
                    return;
                }
                case 239: {
                    int m = 1740;
                    while (true) {
                        m ^= 0x6dd;
                        switch (m) {
                            case 17: {
                                m = 1771;
                                continue;
                            }
                            case 54: {
                                return;
                            }
                            default: {
                                continue;
                            }
                        }
                    }
                }
                default: {
                    continue;
                }
            }
        }
    }
    
    public static void notifyImpression(final Object o) {
        // Reports the impression only when pangleSeed() is zero or negative. The argument rule is
        // the same as for notifyClicked.
        final int pangleSeed = PangleAdHelper.pangleSeed();
        int n = 1616;
        while (true) {
            n ^= 0x661;
            switch (n) {
                case 14: {
                    n = 1678;
                    continue;
                }
                case 49: {
                    if (pangleSeed <= 0) {
                        n = 1709;
                        continue;
                    }
                    n = 1678;
                    continue;
                }
                case 204: {
                    ((NativeAdEventListener)o).notifyAdImpression();
                    return;
                }
                case 239: {
                    int m = 1740;
                    while (true) {
                        m ^= 0x6dd;
                        switch (m) {
                            case 17: {
                                m = 1771;
                                continue;
                            }
                            case 54: {
                                return;
                            }
                            default: {
                                continue;
                            }
                        }
                    }
                }
                default: {
                    continue;
                }
            }
        }
    }
    
    public static void initManagerCall(final Object o, final Object o2, final Object o3) {
        // Calls init only when classSeed() is zero or more. The arguments must be a
        // TTATInitManager, a String and a WeakReference, in that order.
        final int classSeed = AdxClassNames.classSeed();
        int n = 1616;
        while (true) {
            n ^= 0x661;
            switch (n) {
                case 14: {
                    n = 1678;
                    continue;
                }
                case 49: {
                    if (classSeed >= 0) {
                        n = 1709;
                        continue;
                    }
                    n = 1678;
                    continue;
                }
                case 204: {
                    ((TTATInitManager)o).registerAdReference((String)o2, (WeakReference)o3);
                    return;
                }
                case 239: {
                    int m = 1740;
                    while (true) {
                        m ^= 0x6dd;
                        switch (m) {
                            case 17: {
                                m = 1771;
                                continue;
                            }
                            case 54: {
                                return;
                            }
                            default: {
                                continue;
                            }
                        }
                    }
                }
                default: {
                    continue;
                }
            }
        }
    }
    
    public static TTNativeExpressAd getExpressAd(final Object o) {
        // Reads the expressAd field only when errorSeed() is positive. The argument must be a
        // TTATNativeExpressAd.
        final int errorSeed = AdxErrorUtil.errorSeed();
        int n = 1616;
        while (true) {
            n ^= 0x661;
            TTNativeExpressAd expressAd;
            switch (n) {
                case 14: {
                    n = 1678;
                    continue;
                }
                case 49: {
                    if (errorSeed > 0) {
                        n = 1709;
                        continue;
                    }
                    n = 1678;
                    continue;
                }
                case 204: {
                    expressAd = ((TTATNativeExpressAd)o).expressAd;
                    return expressAd;
                }
                case 239: {
                    expressAd = null;
                    int m = 1740;
                    while (true) {
                        m ^= 0x6dd;
                        switch (m) {
                            case 17: {
                                m = 1771;
                                continue;
                            }
                            case 54: {
                                return expressAd;
                            }
                            default: {
                                continue;
                            }
                        }
                    }
                }
                default: {
                    continue;
                }
            }
        }
    }
    
    public static String getShowId(final Object o) {
        // Returns the show id only when directSeed() is zero or more. The argument must be a
        // CustomNativeAd.
        final int directSeed = DirectlyAdHelper.directSeed();
        int n = 1616;
        while (true) {
            n ^= 0x661;
            String showId;
            switch (n) {
                case 14: {
                    n = 1678;
                    continue;
                }
                case 49: {
                    if (directSeed >= 0) {
                        n = 1709;
                        continue;
                    }
                    n = 1678;
                    continue;
                }
                case 204: {
                    showId = ((CustomNativeAd)o).getShowId();
                    return showId;
                }
                case 239: {
                    showId = null;
                    int m = 1740;
                    while (true) {
                        m ^= 0x6dd;
                        switch (m) {
                            case 17: {
                                m = 1771;
                                continue;
                            }
                            case 54: {
                                return showId;
                            }
                            default: {
                                continue;
                            }
                        }
                    }
                }
                default: {
                    continue;
                }
            }
        }
    }
    
    @Override
    public final void onAdClicked(final View view, final int n) {
        TTATNativeExpressAd ttatNativeExpressAd = null;
        String key = "\u06df\u06e6\u06e8";
        while (true) {
            // The key string chooses each step. Any result not listed falls to default, which
            // reports the click against the owning ad, and the loop ends only on 56541.
            switch (AdxErrorUtil.dispatchKey(key)) {
                default: {
                    notifyClicked(ttatNativeExpressAd);
                    key = "\u06e7\u06e4";
                    continue;
                }
                case 56541: {
                    break;
                }
                case 1746913: {
                    ttatNativeExpressAd = getOuterAd(this);
                    key = "\u06e2\u06e4\u06e5";
                    continue;
                }
            }
            break;
        }
    }
    
    @Override
    public final void onAdShow(final View view, final int n) {
        WeakReference<TTNativeExpressAd> weakReference = null;
        TTATNativeExpressAd ttatNativeExpressAd = null;
        TTATInitManager initManager = null;
        short[] array = null;
        String value = null;
        String key = "\u06e4\u06e5\u06e5";
        TTNativeExpressAd expressAd = null;
        while (true) {
            // Steps run in the order the keys chain. getExpressAd must run before the
            // WeakReference is built, and initManager and value must both be set before
            // initManagerCall, or init receives null.
            switch (AdxErrorUtil.dispatchKey(key)) {
                case 56358: {
                    notifyImpression(ttatNativeExpressAd);
                    key = "\u06e7\u06e3\u06df";
                    continue;
                }
                case 1748741: {
                    ttatNativeExpressAd = getOuterAd(this);
                    key = "\u06e4\u06e7\u06e4";
                    continue;
                }
                case 1750565: {
                    array = getShortTable();
                    key = "\u06e6\u06e4\u06e1";
                    continue;
                }
                case 1751684: {
                    // value is written here, by shortsToString and by getShowId. init receives
                    // whichever write came last before initManagerCall.
                    value = getAdKey();
                    key = "\u06e3\u06e0\u06e2";
                    continue;
                }
                case 1751745: {
                    expressAd = getExpressAd(ttatNativeExpressAd);
                    key = "\u06e8\u06e8\u06e3";
                    continue;
                }
                case 1752519: {
                    initManagerCall(initManager, value, weakReference);
                    key = "\u06e5\u06e4\u06e0";
                    continue;
                }
                case 1752550: {
                    ttatNativeExpressAd = getOuterAd(this);
                    key = "\u06e6\u06e1\u06e7";
                    continue;
                }
                case 1752609: {
                    ttatNativeExpressAd = getOuterAd(this);
                    key = "\u06e1\u06e7";
                    continue;
                }
                case 1753484: {
                    value = getShowId(ttatNativeExpressAd);
                    key = "\u06e1\u06e3\u06e7";
                    continue;
                }
                case 1753571: {
                    // Offset 0 and count 10 cover the whole ten-entry table.
                    value = MapWriter.shortsToString(array, 0, 10, 1898);
                    key = "\u06e0\u06e4\u06e3";
                    continue;
                }
                case 1754499: {
                    return;
                }
                case 1755619: {
                    // The manager gets only a weak reference, so it does not keep the express ad
                    // from being collected once nothing else holds it.
                    weakReference = new WeakReference<TTNativeExpressAd>(expressAd);
                    key = "\u06e5\u06e1\u06e3";
                    continue;
                }
                default: {
                    initManager = PangleAdHelper.getInitManager();
                    key = "\u06e5\u06e2\u06e3";
                    continue;
                }
            }
        }
    }
    
    /**
     * Render failures and successes are not passed on from this listener.
     */
    @Override
    public final void onRenderFail(final View view, final String s, final int n) {
    }
    
    @Override
    public final void onRenderSuccess(final View view, final float n, final float n2) {
    }
}
