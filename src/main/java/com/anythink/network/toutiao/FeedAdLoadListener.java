/*
 * Turns the result of a feed ad request into native ads or a load failure for the adapter of the
 * owning TTATNativeLoadTask. On success each TTFeedAd is wrapped in a TTATNativePatchAd built from
 * the task's context, the adapter's placementId and this listener's flag, bitmap and index, and
 * the whole batch goes to handleBiddingResult. On error, or when no ads come back, the adapter's
 * notifyATLoadFail gets an error code and a message. Every field read goes through a static
 * accessor that returns the real value or a default depending on the sign of a guard value.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class FeedAdLoadListener implements TTAdNative.FeedAdListener {
    /**
     * Coded table of 17 entries, read by AdxClassNames.decode from offset 0 with key 1500 to build
     * the message sent when no ads arrive.
     */
    private static final short[] encodedKeys = {1437, 1464, 1532, 1456, 1461, 1455, 1448, 1532, 1461, 1455, 1532, 1465, 1457, 1452, 1448, 1445, 1522};
    /**
     * Bitmap, flag and index are copied unchanged into every ad this listener builds.
     */
    final Bitmap bitmap;
    final int index;
    final boolean flag;
    /**
     * Load task that owns this listener and supplies the context and adapter.
     */
    final TTATNativeLoadTask outer;

    FeedAdLoadListener(TTATNativeLoadTask outer, boolean flag, Bitmap bitmap, int index) {
        this.outer = outer;
        this.flag = flag;
        this.bitmap = bitmap;
        this.index = index;
    }

    @Override
    public final void onError(int code, String message) {
        // These locals start as null and are filled in by the switch cases; nothing checks them
        // for null before use.
        String aDNType = null;
        String stateKey = "\u06e4\u06e0\u06e5";
        TTATAdapter adapter = null;
        TTATNativeLoadTask outer = null;
        // state machine: each step sets the key of the next one
        for (; ; ) {
            switch (AdxErrorUtil.stateHash(stateKey)) {
                case 1754381:
                    notifyLoadFail(adapter, aDNType, message);
                    stateKey = "\u06e3\u06e7\u06e5";
                    break;
                case 1750785:
                    // This case is the only way out of the loop.
                    return;
                case 1754473:
                    adapter = getAdapter(outer);
                    stateKey = "\u06e7\u06e3\u06e0";
                    break;
                case 1754500:
                    // Turns the numeric SDK error code into the string passed to notifyATLoadFail.
                    aDNType = AdxArgChecker.valueOf(code);
                    stateKey = "\u06e7\u06df\u06e5";
                    break;
                default:
                    outer = getOuter(this);
                    stateKey = "\u06e7\u06e2\u06e4";
                    break;
            }
        }
    }

    @Override
    public final void onFeedAdLoad(List<TTFeedAd> list) {
        // A null list and an empty list both end in the same load failure, with MapWriter's error
        // code and the decoded message.
        if (list != null) {
            final boolean isEmpty = MapWriter.isEmpty(list);
            if (!isEmpty) {
                // Wrappers are collected here so that all ads from one callback are reported
                // together in one call.
                final List nativeAds = new ArrayList();
                final Iterator it = MapWriter.iterator(list);
                while (PangleAdHelper.hasNext(it)) {
                    final TTFeedAd feedAd = (TTFeedAd) AdxErrorUtil.next(it);
                    final TTATNativeLoadTask outer = getOuter(this);
                    // Context and placementId are read again from the outer task for each ad
                    // instead of once for the whole batch.
                    DirectlyAdHelper.add(nativeAds, new TTATNativePatchAd(getContext(outer), getPlacementId(getAdapter(outer)), feedAd, getFlag(this), getBitmap(this), getIndex(this)));
                }
                // The array is sized to the list, so toArray fills it in place in the list's
                // order.
                final CustomNativeAd[] ads = (CustomNativeAd[]) PangleAdHelper.toArray(nativeAds, new CustomNativeAd[AdCallBridge.size(nativeAds)]);
                // Gets both the raw SDK list and the wrapped ads, in matching order.
                invokeHandleBidding(getAdapter(getOuter(this)), list, ads);
                return;
            }
            notifyLoadFail(getAdapter(getOuter(this)), MapWriter.getErrorCode(), AdxClassNames.decode(getEncodedKeys(), 0, 17, 1500));
            return;
        }
        notifyLoadFail(getAdapter(getOuter(this)), MapWriter.getErrorCode(), AdxClassNames.decode(getEncodedKeys(), 0, 17, 1500));
    }

    // The accessors below read a guard value; its sign decides whether the real value is returned.

    public static Bitmap getBitmap(Object holder) {
        // Gives the stored bitmap only when the guard is negative; otherwise it gives null.
        final int guard = AdCallBridge.guardValue();
        if (guard < 0) {
            return ((FeedAdLoadListener) holder).bitmap;
        }
        return null;
    }

    public static boolean getFlag(Object holder) {
        final int guard = AdxErrorUtil.guardValue();
        if (guard > 0) {
            return ((FeedAdLoadListener) holder).flag;
        }
        return false;
    }

    /**
     * Reports the failure only when the guard is zero or less; otherwise the call does nothing.
     */
    public static void notifyLoadFail(Object holder, Object value, Object value2) {
        final int guard = AdxArgChecker.guardValue();
        if (guard <= 0) {
            ((ATBaseAdAdapter) holder).notifyATLoadFail((String) value, (String) value2);
        }
    }

    public static short[] getEncodedKeys() {
        final int guard = AdxErrorUtil.guardValue();
        if (guard >= 0) {
            return FeedAdLoadListener.encodedKeys;
        }
        return null;
    }

    /**
     * A null result here would make the later adapter lookup fail with a cast or null error.
     */
    public static TTATNativeLoadTask getOuter(Object holder) {
        final int guard = DirectlyCallbackHelper.guardValue();
        if (guard > 0) {
            return ((FeedAdLoadListener) holder).outer;
        }
        return null;
    }

    public static String getPlacementId(Object holder) {
        final int guard = PangleAdHelper.guardValue();
        if (guard < 0) {
            return ((TTATAdapter) holder).placementId;
        }
        return null;
    }

    public static Context getContext(Object holder) {
        final int guard = DirectlyCallbackHelper.guardValue();
        if (guard > 0) {
            return ((TTATNativeLoadTask) holder).context;
        }
        return null;
    }

    /**
     * When the guard is positive, the bidding result is dropped without any failure being
     * reported.
     */
    public static void invokeHandleBidding(Object holder, Object value, Object value2) {
        final int guard = AdCallBridge.guardValue();
        if (guard <= 0) {
            ((TTATAdapter) holder).handleBiddingResult((List) value, (CustomNativeAd[]) value2);
        }
    }

    public static int getIndex(Object holder) {
        final int guard = AdxErrorUtil.guardValue();
        if (guard > 0) {
            return ((FeedAdLoadListener) holder).index;
        }
        return 0;
    }

    /**
     * Reads the adapter field of a TTATNativeLoadTask, so the holder passed in must be the task
     * and not this listener.
     */
    public static TTATAdapter getAdapter(Object holder) {
        final int guard = AdCallBridge.guardValue();
        if (guard <= 0) {
            return ((TTATNativeLoadTask) holder).adapter;
        }
        return null;
    }
}
