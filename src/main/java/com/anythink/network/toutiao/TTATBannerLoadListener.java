/*
 * Handles the result of a native express banner load. A non-empty list stores its first ad on the
 * adapter, sets that ad's slide interval, installs the interaction listener and asks for
 * rendering, while a null or empty list, or an error callback, reports a load failure. The static
 * helpers each read a guard value from a helper class and only then read or write adapter state
 * (stored ad, interval, adapter reference, encoded message) or call notifyATLoadFail, returning
 * null, zero or nothing when the guard fails. onNativeExpressAdLoad runs setAd before the ad is
 * read back through getAd.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

final class TTATBannerLoadListener implements TTAdNative.NativeExpressAdListener {
    // Encoded failure message, decoded at runtime when no ad was loaded
    private static final short[] encoded = {1747, 1764, 1781, 1780, 1779, 1775, 1697, 1728, 1765, 1697, 1773, 1768, 1778, 1781, 1697, 1768, 1778, 1697, 1764, 1772, 1777, 1781, 1784, 1711};

    /**
     * Reached only through getAdapter, which returns it when DirectlyCallbackHelper.guardValue()
     * is zero or above.
     */
    final TTATBannerAdapter adapter;

    TTATBannerLoadListener(TTATBannerAdapter outer) {
        this.adapter = outer;
    }

    // Flattened dispatch: the body runs only when the guard value allows it, otherwise null is returned.
    public static TTNativeExpressAd setAd(Object obj, Object obj2) {
        // Writes obj2 into the adapter's nativeExpressAd field and returns it only when
        // AdxClassNames.guardValue() is above zero; at zero or below the field is left untouched
        // and null is returned.
        int num = AdxClassNames.guardValue();
        int key = 1616;
        TTNativeExpressAd ad;
        while (true) {
            key ^= 0x661;
            switch (key) {
                case 14:
                    break;
                case 49:
                    if (num > 0) {
                        key = 1709;
                        continue;
                    } else {
                        break;
                    }
                case 204:
                    ad = ((TTATBannerAdapter) obj).nativeExpressAd = (TTNativeExpressAd) obj2;
                    return ad;
                case 239:
                    ad = null;
                    for (int key2 = 1740; key2 != 54; key2 ^= 0x6dd) {
                        key2 = key2 != 17 ? key2 : 1771;
                    }
                    return ad;
                default:
                    continue;
            }
            key = 1678;
        }
    }

    /**
     * Reads the stored ad through TTATBannerAdapter.expressAdOf when PangleAdHelper.guardValue()
     * is zero or below, else returns null.
     */
    public static TTNativeExpressAd getAd(Object obj) {
        int num = PangleAdHelper.guardValue();
        int key = 1616;
        TTNativeExpressAd ad;
        while (true) {
            key ^= 0x661;
            switch (key) {
                case 14:
                    break;
                case 49:
                    if (num <= 0) {
                        key = 1709;
                        continue;
                    } else {
                        break;
                    }
                case 204:
                    ad = TTATBannerAdapter.expressAdOf((TTATBannerAdapter) obj);
                    return ad;
                case 239:
                    ad = null;
                    for (int key2 = 1740; key2 != 54; key2 ^= 0x6dd) {
                        key2 = key2 != 17 ? key2 : 1771;
                    }
                    return ad;
                default:
                    continue;
            }
            key = 1678;
        }
    }

    /**
     * Passes the adapter to setInteractionListener when the guard value is zero or above; otherwise it does
     * nothing.
     */
    public static void release(Object obj) {
        // A num of zero or above sets 1709, which XORs to 204 and calls setInteractionListener; a
        // negative value leaves via 1678, which XORs to 239.
        int num = AdxErrorUtil.guardValue();
        int key = 1616;
        while (true) {
            key ^= 0x661;
            switch (key) {
                case 14:
                    break;
                case 49:
                    if (num >= 0) {
                        key = 1709;
                        continue;
                    } else {
                        break;
                    }
                case 204:
                    TTATBannerAdapter.setInteractionListener((TTATBannerAdapter) obj);
                    return;
                case 239:
                    for (int key2 = 1740; key2 != 54; key2 ^= 0x6dd) {
                        key2 = key2 != 17 ? key2 : 1771;
                    }
                    return;
                default:
                    continue;
            }
            key = 1678;
        }
    }

    /**
     * Casts obj to ATBaseAdAdapter and passes obj2 and obj3 as the two strings of
     * notifyATLoadFail, but only when AdxArgChecker.guardValue() is zero or below; a positive
     * value drops the failure report.
     */
    public static void notifyLoadFail(Object obj, Object obj2, Object obj3) {
        int num = AdxArgChecker.guardValue();
        int key = 1616;
        while (true) {
            key ^= 0x661;
            switch (key) {
                case 14:
                    break;
                case 49:
                    if (num <= 0) {
                        key = 1709;
                        continue;
                    } else {
                        break;
                    }
                case 204:
                    ((ATBaseAdAdapter) obj).notifyATLoadFail((String) obj2, (String) obj3);
                    return;
                case 239:
                    for (int key2 = 1740; key2 != 54; key2 ^= 0x6dd) {
                        key2 = key2 != 17 ? key2 : 1771;
                    }
                    return;
                default:
                    continue;
            }
            key = 1678;
        }
    }

    public static TTATBannerAdapter getAdapter(Object obj) {
        int num = DirectlyCallbackHelper.guardValue();
        int key = 1616;
        TTATBannerAdapter adapter;
        while (true) {
            key ^= 0x661;
            switch (key) {
                case 14:
                    break;
                case 49:
                    if (num >= 0) {
                        key = 1709;
                        continue;
                    } else {
                        break;
                    }
                case 204:
                    adapter = ((TTATBannerLoadListener) obj).adapter;
                    return adapter;
                case 239:
                    adapter = null;
                    for (int key2 = 1740; key2 != 54; key2 ^= 0x6dd) {
                        key2 = key2 != 17 ? key2 : 1771;
                    }
                    return adapter;
                default:
                    continue;
            }
            key = 1678;
        }
    }

    /**
     * Returns the adapter's interval field when AdxArgChecker.guardValue() is zero or below,
     * otherwise 0. onNativeExpressAdLoad handles that 0 like any non-positive interval and sets a
     * slide interval of 0.
     */
    public static int getInterval(Object obj) {
        int num = AdxArgChecker.guardValue();
        int key = 1616;
        int i;
        while (true) {
            key ^= 0x661;
            switch (key) {
                case 14:
                    break;
                case 49:
                    if (num <= 0) {
                        key = 1709;
                        continue;
                    } else {
                        break;
                    }
                case 204:
                    i = ((TTATBannerAdapter) obj).interval;
                    return i;
                case 239:
                    i = 0;
                    for (int key2 = 1740; key2 != 54; key2 ^= 0x6dd) {
                        key2 = key2 != 17 ? key2 : 1771;
                    }
                    return i;
                default:
                    continue;
            }
            key = 1678;
        }
    }

    /**
     * Returns the shared encoded array when DirectlyCallbackHelper.guardValue() is zero or above,
     * else null; both failure paths of onNativeExpressAdLoad pass the result straight to
     * decodeString.
     */
    public static short[] getEncoded() {
        int num = DirectlyCallbackHelper.guardValue();
        int key = 1616;
        short[] data;
        while (true) {
            key ^= 0x661;
            switch (key) {
                case 14:
                    break;
                case 49:
                    if (num >= 0) {
                        key = 1709;
                        continue;
                    } else {
                        break;
                    }
                case 204:
                    data = TTATBannerLoadListener.encoded;
                    return data;
                case 239:
                    data = null;
                    for (int key2 = 1740; key2 != 54; key2 ^= 0x6dd) {
                        key2 = key2 != 17 ? key2 : 1771;
                    }
                    return data;
                default:
                    continue;
            }
            key = 1678;
        }
    }

    @Override
    public final void onError(int i, String str) {
        // The loop is driven by AdxErrorUtil.stateCode on the key string, and each state sets the
        // next key. One state fetches the adapter, one turns the numeric code i into a string with
        // AdxArgChecker.codeToString, one reports the failure with that string and str, and one
        // returns. The report uses whatever adapter and error earlier states assigned; both start
        // as null.
        String error = null;
        String key = "\u06e4\u06df\u06e3";
        TTATBannerAdapter adapter = null;
        while (true) {
            switch (AdxErrorUtil.stateCode(key)) {
                case 1747781:
                    error = AdxArgChecker.codeToString(i);
                    key = "\u06e3\u06e8\u06e3";
                    break;
                case 1750814:
                    notifyLoadFail(adapter, error, str);
                    key = "\u06e1\u06df\u06df";
                    break;
                case 1748609:
                    return;
                default:
                    adapter = getAdapter(this);
                    key = "\u06e0\u06e3\u06e8";
                    break;
            }
        }
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // 1616 ^ 0x661 gives 49, so the null check on list runs first.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // A non-null list sets 1709, which XORs to 204, where an empty list still
                    // fails; a null list falls to 1678, which XORs to 239 and reports failure.
                    if (list != null) {
                        state = 1709;
                        continue;
                    } else {
                        break;
                    }
                case 204: {
                    // The inner loop starts at 1740 ^ 0x6dd = 17 to test size, moving to 1833 and
                    // then 500 when it is positive, or to 1802 and then 471 when it is not. For
                    // example, an empty list gives size 0, so case 471 reports the same failure as
                    // a null list.
                    int size = AdCallBridge.listSize(list);
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                if (size > 0) {
                                    innerState = 1833;
                                    continue;
                                }
                                break;
                            case 54:
                                break;
                            case 471:
                                // Offset 0 and length 24 cover all 24 entries of encoded; the
                                // error code comes from MapWriter.errorCode().
                                notifyLoadFail(getAdapter(this), MapWriter.errorCode(),
                                        DirectlyCallbackHelper.decodeString(getEncoded(), 0, 24, 1665));
                                return;
                            case 500: {
                                // Only element 0 is stored on the adapter; any further ads in the
                                // list are not kept.
                                setAd(getAdapter(this), (TTNativeExpressAd) AdxClassNames.listGet(list, 0));
                                TTATBannerAdapter adapter = getAdapter(this);
                                // interval and ad are read once here, after setAd, and interval
                                // picks the branch. 1864 ^ 0x759 gives 17; a positive interval
                                // then sets 48736, which XORs to 47417, and zero or below sets
                                // 48705, which XORs to 47384.
                                int interval = getInterval(adapter);
                                TTNativeExpressAd ad = getAd(adapter);
                                int innerState2 = 1864;
                                while (true) {
                                    innerState2 ^= 0x759;
                                    switch (innerState2) {
                                        case 17:
                                            if (interval > 0) {
                                                innerState2 = 48736;
                                                continue;
                                            }
                                            break;
                                        case 47384:
                                            // With no positive interval the slide interval is set
                                            // to 0, then the interaction listener is installed and
                                            // rendering is requested, in that order.
                                            PangleAdHelper.setSlideIntervalTime(ad, 0);
                                            release(getAdapter(this));
                                            AdCallBridge.renderAd(getAd(getAdapter(this)));
                                            return;
                                        case 47417:
                                            // The interval is read again through getInterval
                                            // instead of reusing the local copy; with an adapter
                                            // interval of 30 and a passing guard, the ad gets a
                                            // slide interval of 30.
                                            PangleAdHelper.setSlideIntervalTime(ad, getInterval(getAdapter(this)));
                                            // Two passes, 48767 to 239 and then 48798 to 14, with
                                            // no effect outside the loop.
                                            for (int step = 48767; step != 14; step ^= 0xbe90) {
                                                step = step != 239 ? step : 48798;
                                            }
                                            // Same closing order as the zero-interval branch:
                                            // release first, then renderAd on the ad fetched again
                                            // from the adapter.
                                            release(getAdapter(this));
                                            AdCallBridge.renderAd(getAd(getAdapter(this)));
                                            return;
                                        case 47483:
                                            break;
                                        default:
                                            continue;
                                    }
                                    innerState2 = 48705;
                                }
                            }
                            default:
                                continue;
                        }
                        innerState = 1802;
                    }
                }
                case 239:
                    // Reached only when list is null; it sends the same error code and message as
                    // the empty-list case.
                    notifyLoadFail(getAdapter(this), MapWriter.errorCode(),
                            DirectlyCallbackHelper.decodeString(getEncoded(), 0, 24, 1665));
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }
}
