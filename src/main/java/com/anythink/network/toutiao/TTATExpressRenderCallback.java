/*
 * Turns the render result for a batch of express ads into adapter callbacks. On success, each
 * rendered ad is wrapped in a TTATNativeExpressAd built from the stored context, the adapter's
 * placement id and the two stored flags. The wrapped array is then handed, with the raw list, to
 * the adapter's bidding report. On failure, the numeric error code is turned into text and passed
 * with the message to the adapter's load-fail notice. Fields are read through static accessors
 * that cast an Object argument and fall back to null or false when their guard value fails.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.CodeResolver;
import com.anythink.network.adx.ErrorDescriber;
import com.anythink.network.adx.SeedProvider;
import com.anythink.network.directly.AdListHelper;
import com.anythink.network.directly.KeyProvider;
import com.anythink.network.gdt.ListSizer;
import com.anythink.network.onlineapi.IteratorProvider;
import com.anythink.network.pangle.CollectionBridge;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class TTATExpressRenderCallback implements TTATNativeExpressHandler.RenderCallback {
    final TTATAdapter adapter;
    final Context context;
    final boolean enabledFlag;
    /**
     * Both flags are passed unchanged into every wrapper built on success.
     */
    final boolean secondFlag;

    TTATExpressRenderCallback(TTATAdapter adapter, Context context, boolean enabled, boolean second) {
        this.adapter = adapter;
        this.context = context;
        this.enabledFlag = enabled;
        this.secondFlag = second;
    }

    @Override
    public final void onRenderSuccess(List<TTNativeExpressAd> list) {
        boolean hasMore = true;
        // Wrappers are added in the list's iteration order, so index i here matches index i of the
        // raw list.
        ArrayList nativeAds = new ArrayList<>();
        Iterator it = IteratorProvider.iteratorOf(list);
        while (hasMore) {
            if (!CollectionBridge.hasNextOf(it)) {
                hasMore = false;
            } else {
                TTNativeExpressAd expressAd = (TTNativeExpressAd) CodeResolver.nextElement(it);
                AdListHelper.addAd(nativeAds, new TTATNativeExpressAd(getContext(this), getPlacementId(getAdapter(this)), expressAd, getEnabled(this), getSecondFlag(this)));
            }
        }
        // The array length equals the number of wrapped ads, so three rendered ads give a length
        // of three.
        CustomNativeAd[] customNativeAds = new CustomNativeAd[ListSizer.sizeOf(nativeAds)];
        // The call's return value is reassigned, so whichever array it returns is the one passed
        // on.
        customNativeAds = (CustomNativeAd[]) CollectionBridge.toArray(nativeAds, customNativeAds);
        callHandleBidding(getAdapter(this), list, customNativeAds);
    }

    @Override
    public final void onRenderFail(String errorMsg, int errorCode) {
        // Both locals start as null and keep values set by earlier branches across passes of the
        // loop, so the notify branch sees them.
        String errorCodeText = null;
        // State key driving the steps below until the terminal state returns
        String key = "\u06e7\u06e2\u06e2";
        TTATAdapter failedAdapter = null;
        while (true) {
            switch (CodeResolver.resolveCode(key)) {
                case 1751625:
                    return;
                case 1752454:
                    callNotifyLoadFail(failedAdapter, errorCodeText, errorMsg);
                    key = "\u06e4\u06e3\u06e8";
                    break;
                case 1754471:
                    failedAdapter = getAdapter(this);
                    key = "\u06e6\u06df\u06e3";
                    break;
                default:
                    // Any key not matched above lands here, where the int code becomes the String
                    // form that the load-fail notice takes.
                    errorCodeText = ErrorDescriber.describeError(errorCode);
                    key = "\u06e5\u06df\u06e0";
                    break;
            }
        }
    }

    // Each accessor below only acts when its guard value passes the check.
    public static Context getContext(Object obj) {
        int key = KeyProvider.key();
        if (key >= 0) {
            return ((TTATExpressRenderCallback) obj).context;
        }
        return null;
    }

    public static boolean getEnabled(Object obj) {
        int seed = SeedProvider.seed();
        if (seed >= 0) {
            return ((TTATExpressRenderCallback) obj).enabledFlag;
        }
        return false;
    }

    /**
     * Arguments arrive as Object and are cast inside, so passing the wrong types throws
     * ClassCastException rather than failing at compile time.
     */
    public static void callHandleBidding(Object adapter, Object expressAds, Object customNativeAds) {
        int mask = ListSizer.mask();
        if (mask < 0) {
            TTATAdapter.reportBiddingResult((TTATAdapter) adapter, (List) expressAds, (CustomNativeAd[]) customNativeAds);
        }
    }

    /**
     * The code text is the first argument and the message is the second, matching
     * notifyATLoadFail's order.
     */
    public static void callNotifyLoadFail(Object adapter, Object errorCode, Object errorMsg) {
        int key = KeyProvider.key();
        if (key >= 0) {
            ((ATBaseAdAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
        }
    }

    public static TTATAdapter getAdapter(Object obj) {
        int salt = AdListHelper.salt();
        if (salt > 0) {
            return ((TTATExpressRenderCallback) obj).adapter;
        }
        return null;
    }

    public static boolean getSecondFlag(Object obj) {
        int seed = SeedProvider.seed();
        if (seed > 0) {
            return ((TTATExpressRenderCallback) obj).secondFlag;
        }
        return false;
    }

    /**
     * This accessor takes the adapter, not this callback, and reads the adapter's placementId
     * field.
     */
    public static String getPlacementId(Object obj) {
        int seed = SeedProvider.seed();
        if (seed > 0) {
            return ((TTATAdapter) obj).placementId;
        }
        return null;
    }
}
