package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.network.adx.AdxFlags;
import com.anythink.network.adx.AdxUtils;
import com.anythink.network.directly.DirectlyFlags;
import com.anythink.network.directly.DirectlyState;
import com.anythink.network.gdt.GdtFlags;
import com.anythink.network.onlineapi.OnlineApiErrors;
import com.anythink.splashad.api.ATSplashEyeAdListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEyeAd;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * Passes the CSJ click-eye callbacks on to the adapter's event listener and its splash-eye ad.
 */
final class TTATSplashAdapter$3 implements CSJSplashAd.SplashClickEyeListener {
    final TTATSplashAdapter adapter;

    TTATSplashAdapter$3(TTATSplashAdapter adapter) {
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

    /**
     * Reads the same adapter listener as getEventListener, but under a different flag check, so
     * one can return null while the other does not.
     */
    public static CustomSplashEventListener getClickListener(Object o) {
        if (AdxFlags.flag() < 0) {
            return TTATSplashAdapter.getSplashListener((TTATSplashAdapter) o);
        }
        return null;
    }

    public static TTATSplashAdapter getAdapter(Object o) {
        if (DirectlyState.flag() > 0) {
            return ((TTATSplashAdapter$3) o).adapter;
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
        // XOR walk. 1616 ^ 1633 = 49 is the null check. A non-null listener sets 1709, and 1709 ^
        // 1633 = 204 notifies. A null listener breaks to 1678, and 1678 ^ 1633 = 239 returns. Any
        // other value loops again.
        int i = 1616;
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // The listener notified comes from getClickListener, not the one checked
                    // above. Case 204 has no break, so it falls through to the return.
                    notifyClicked(getClickListener(getAdapter(this)));
                case 239:
                    return;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    @Override
    public final void onSplashClickEyeClose() {
        TTATSplashAdapter adapter = getAdapter(this);
        // Dismiss is reported only after onSplashClickEyeReadyToShow has set splashEyeReady, and
        // only when the eye ad and its listener exist. It passes true and the unknown-error code
        // as the message.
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
        View view = null;
        TTATSplashEyeAd newEyeAd = null;
        CSJSplashAd splashAd = null;
        TTATSplashAdapter adapter = null;
        String s = "\u06e0\u06e0\u06e1";
        TTATSplashEyeAd eyeAd = null;
        // State machine keyed on AdxUtils.hashOf(s)
        while (true) {
            // Each case sets s to the key of the next step. Only hash 1755371 leaves the loop. Any
            // hash with no case runs default, which stores newEyeAd on the adapter.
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
                    setSplashView(eyeAd, view);
                    s = "\u06e8\u06e0\u06e3";
                    break;
                case 1755371:
                    return;
                default:
                    adapter.splashEyeAd = newEyeAd;
                    s = "\u06e4\u06e5\u06e6";
                    break;
            }
        }
    }
}
