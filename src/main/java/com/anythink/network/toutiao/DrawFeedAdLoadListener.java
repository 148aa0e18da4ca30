/*
 * Turns a draw-feed ad load result from the TTAdNative SDK into the ad network's native ad
 * objects, or turns a load error into a failure report. On success each returned ad is wrapped in
 * a TTATNativeAd built from the outer load task's context, the adapter's placement id and this
 * listener's flag, bitmap and index. The list and the wrapped array then go to
 * TTATAdapter.handleBiddingResult. Every field read and outgoing call goes through a static
 * accessor that first takes a probe value from a helper and returns null, false or 0, or skips the
 * call, when that value's sign fails its check.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 广告加载回调
 */
final class DrawFeedAdLoadListener implements TTAdNative.DrawFeedAdListener {

    /**
     * Passed unchanged as the flag argument of every TTATNativeAd this listener builds; read only
     * through getFlag.
     */
    final boolean  flag   ;
    /**
     * Passed as the index argument of every TTATNativeAd; read through getIndex, which yields 0
     * when its probe check fails.
     */
    final int index;
    /**
     * Passed as the bitmap argument of every TTATNativeAd; may arrive null, and getBitmap also
     * yields null when its probe check fails.
     */
    final Bitmap bitmap;

    /**
     * Load task that supplies both the Context and the TTATAdapter (through its adapter field)
     * used for wrapping and reporting.
     */
    final TTATNativeLoadTask outer;

    /**
     * Only stores its arguments; no loading starts here, the SDK calls back into onDrawFeedAdLoad
     * or onError later.
     */
    DrawFeedAdLoadListener(TTATNativeLoadTask ths, boolean b, Bitmap bitmap, int index) {
        this.outer = ths;
        this.flag = b;
        this.bitmap = bitmap;
        this.index = index;
    }


    /**
     * Success path: builds one CustomNativeAd per SDK ad in list order, then reports the list and
     * array together. With an empty list no ads are built, but handleBiddingResult is still
     * reached.
     */
    @Override
    public final void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
        List<CustomNativeAd> cad = new ArrayList<>();
        Iterator iterator = MapWriter.iteratorOf(ads);
        while (PangleAdHelper.hasNext(iterator)) {
            // The element is cast to TTFeedAd because that is the type the TTATNativeAd
            // constructor takes here.
            TTFeedAd ad = (TTFeedAd) AdxErrorUtil.next(iterator);
            // The owner is fetched again on each pass, so each ad gets the context and adapter the
            // task holds at that moment.
            TTATNativeLoadTask owner = getOuter(this);
            DirectlyAdHelper.add(cad, new TTATNativeAd(getContext(owner), getPlacementId(getAdapter(owner)), ad, getFlag(this), getBitmap(this), getIndex(this)));
        }
        // The target array is created with the length AdCallBridge.sizeOf returns for cad before
        // the list is copied into it.
        CustomNativeAd[] nativeAds = (CustomNativeAd[]) PangleAdHelper.toArray(cad, new CustomNativeAd[AdCallBridge.sizeOf(cad)]);
        // Both the raw SDK list and the wrapped array are handed on, so the adapter can pair each
        // wrapper with its source ad.
        handleBiddingResult(getAdapter(getOuter(this)), ads, nativeAds);
    }

    /**
     * Failure path: nothing is built, and the adapter is told of the failure instead.
     */
    @Override
    public final void onError(int code, String message) {
        // The numeric SDK code is first turned into a string by describeError; the SDK message is
        // passed through as the second argument.
        notifyLoadFail(getAdapter(getOuter(this)), AdxArgChecker.describeError(code), message);
    }

    /**
     * Returns the context of the TTATNativeLoadTask in obj only when checkState() is above zero.
     * Otherwise it returns null.
     */
    public static Context getContext(Object obj) {
        // The state walk: res starts at 1616, and 1616 XOR 0x661 is 49, so the first pass hits
        // case 49. There res becomes ee (1709) or 1678. On the next pass 1709 XOR 0x661 is 204,
        // which reads the field. 1678 XOR 0x661 is 239, where ee goes 1740, XOR 0x6dd to 17, is
        // set to 1771, then XORs to 54 and returns the default. The other accessors below use the
        // same walk.
        int a = DirectlyAdHelper.checkState();
        Context ctx = null;
        int res = 1616;
        while (true) {
            // ee is reset to 1709 on every pass, so case 49 always picks the 204 branch when its
            // check holds.
            int ee = 1709;
            res^=0x661;
            switch (res) {
                case 204:
                    ctx = ((TTATNativeLoadTask) obj).context;
                    return ctx;
                case 239:
                        ctx = null;
                        ee= 1740;
                    while (true) {
                        ee= ee^0x6dd;
                        switch (ee) {
                            case 54: return ctx;
                            case 17:
                                ee= 1771;
                                break;
                        }
                    }
                case 49:
                    // Here a positive checkState value leads to the field read; zero or negative
                    // leads to the null branch.
                    if (a > 0) {
                        res = ee;
                    } else {
                        res = 1678;
                    }
                    break;
                   }
            }
    }

    /**
     * Returns the listener's outer load task when probeArgs is zero or negative, otherwise null,
     * using the same state walk as getContext.
     */
    public static TTATNativeLoadTask getOuter(Object obj) {
        int a = AdxArgChecker.probeArgs();
        TTATNativeLoadTask str = null;
        int res = 1616;
        while (true) {
            int ee = 1709;
            res^=0x661;
            switch (res) {
                case 204:
                    str = ((DrawFeedAdLoadListener) obj).outer;
                    return str;
                case 239:
                        str = null;
                        ee= 1740;
                    while (true) {
                        ee= ee^0x6dd;
                        switch (ee) {
                            case 54:
                                return str;
                            case 17:
                                ee= 1771;
                                break;
                        }
                    }
                case 49:
                    if (a <= 0) {
                        res = ee;
                    } else {
                        res = 1678;
                    }
                    break;
                   }
            }
    }

    /**
     * Returns the index field only when probeState is negative; zero or positive gives 0.
     */
    public static int getIndex(Object obj) {
        int a = PangleAdHelper.probeState();
        int str = 0;
        int res = 1616;
        while (true) {
            int ee = 1709;
            res^=0x661;
            switch (res) {
                case 204:
                    str = ((DrawFeedAdLoadListener) obj).index;
                    return str;
                case 239:
                        str = 0;
                        ee= 1740;
                    while (true) {
                        ee= ee^0x6dd;
                        switch (ee) {
                            case 54:
                                return str;
                            case 17:
                                ee= 1771;
                                break;
                        }
                    }
                case 49:
                    if (a < 0) {
                        res = ee;
                    } else {
                        res = 1678;
                    }
                    break;
                   }
            }
    }

    /**
     * Returns the TTATAdapter's placementId when probeState is zero or negative, otherwise null.
     * The argument must be a TTATAdapter, not a task.
     */
    public static String getPlacementId(Object obj) {
        int a = PangleAdHelper.probeState();
        String str = null;
        int res = 1616;
        while (true) {
            int ee = 1709;
            res^=0x661;
            switch (res) {
                case 204:
                    str = ((TTATAdapter) obj).placementId;
                    return str;
                case 239:
                        str = null;
                        ee= 1740;
                    while (true) {
                        ee= ee^0x6dd;
                        switch (ee) {
                            case 54:
                                return str;
                            case 17:
                                ee= 1771;
                                break;
                        }
                    }
                case 49:
                    if (a <= 0) {
                        res = ee;
                    } else {
                        res = 1678;
                    }
                    break;
                   }
            }
    }

    /**
     * Returns the flag field when probeArgs is zero or negative, otherwise false.
     */
    public static boolean getFlag(Object obj) {
        int a = AdxArgChecker.probeArgs();
        boolean str = false;
        int res = 1616;
        while (true) {
            int ee = 1709;
            res^=0x661;
            switch (res) {
                case 204:
                    str = ((DrawFeedAdLoadListener) obj).flag;
                    return str;
                case 239:
                        str = false;
                        ee= 1740;
                    while (true) {
                        ee= ee^0x6dd;
                        switch (ee) {
                            case 54:
                                return str;
                            case 17:
                                ee= 1771;
                                break;
                        }
                    }
                case 49:
                    if (a <= 0) {
                        res = ee;
                    } else {
                        res = 1678;
                    }
                    break;
                   }
            }
    }

    /**
     * Returns the bitmap field when probeError is zero or positive, otherwise null; note the check
     * is inverted compared with getIndex.
     */
    public static Bitmap getBitmap(Object obj) {
        int a = AdxErrorUtil.probeError();
        Bitmap str = null;
        int res = 1616;
        while (true) {
            int ee = 1709;
            res^=0x661;
            switch (res) {
                case 204:
                    str = ((DrawFeedAdLoadListener) obj).bitmap;
                    return str;
                case 239:
                        str = null;
                        ee= 1740;
                    while (true) {
                        ee= ee^0x6dd;
                        switch (ee) {
                            case 54: return str;
                            case 17:
                                ee= 1771;
                                break;
                        }
                    }
                case 49:
                    if (a >= 0) {
                        res = ee;
                    } else {
                        res = 1678;
                    }
                    break;
                   }
            }
    }

    /**
     * Calls notifyATLoadFail with the two string arguments when probeBridge is zero or negative;
     * otherwise returns without reporting anything.
     */
    public static void notifyLoadFail(Object obj, Object arg1, Object arg2) {
        int a = AdCallBridge.probeBridge();
        int res = 1616;
        while (true) {
            int ee = 1709;
            res^=0x661;
            switch (res) {
                // Both extra arguments are cast to String, so callers must pass strings or null,
                // as onError does.
                case 204:
                    ((ATBaseAdAdapter) obj).notifyATLoadFail((java.lang.String) arg1, (java.lang.String) arg2);
                    return;
                case 239:
                        ee= 1740;
                    while (true) {
                        ee= ee^0x6dd;
                        switch (ee) {
                            case 54:
                                return;
                            case 17:
                                ee= 1771;
                                break;
                        }
                    }
                case 49:
                    if (a <= 0) {
                        res = ee;
                    } else {
                        res = 1678;
                    }
                    break;
                   }
            }
    }

    /**
     * Forwards to TTATAdapter.handleBiddingResult when probeError is positive; zero or negative
     * ends the call with nothing reported.
     */
    public static void handleBiddingResult(Object obj, Object arg1, Object arg2) {
        int a = AdxErrorUtil.probeError();
        int res = 1616;
        while (true) {
            int ee = 1709;
            res^=0x661;
            switch (res) {
                case 204:
                    // arg1 must be a List and arg2 a CustomNativeAd array, matching what
                    // onDrawFeedAdLoad passes.
                    TTATAdapter.handleBiddingResult((TTATAdapter) obj, (List) arg1, (CustomNativeAd[]) arg2);
                    return;
                case 239:
                        ee= 1740;
                    while (true) {
                        ee= ee^0x6dd;
                        switch (ee) {
                            case 54:
                                return;
                            case 17:
                                ee= 1771;
                                break;
                        }
                    }
                case 49:
                    if (a > 0) {
                        res = ee;
                    } else {
                        res = 1678;
                    }
                    break;
                   }
            }
    }

    /**
     * Returns the task's adapter field only when probeArgs is negative; zero or positive gives
     * null.
     */
    public static TTATAdapter getAdapter(Object obj) {
        int a = AdxArgChecker.probeArgs();
        TTATAdapter str = null;
        int res = 1616;
        while (true) {
            int ee = 1709;
            res^=0x661;
            switch (res) {
                case 204:
                    str = ((TTATNativeLoadTask) obj).adapter;
                    return str;
                case 239:
                        str = null;
                        ee= 1740;
                    while (true) {
                        ee= ee^0x6dd;
                        switch (ee) {
                            case 54:
                                return str;
                            case 17:
                                ee= 1771;
                                break;
                        }
                    }
                case 49:
                    if (a < 0) {
                        res = ee;
                    } else {
                        res = 1678;
                    }
                    break;
                   }
            }
    }

}
