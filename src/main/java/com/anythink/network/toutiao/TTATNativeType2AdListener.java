/*
 * Turns the TTAdNative SDK's native-ad callback into adapter notifications for one load request.
 * On success, each returned TTNativeAd is wrapped in a TTATNativeAd built from the load task's
 * context, the adapter's placement id, and this listener's flag, bitmap and position. The wrappers
 * are then sent as a CustomNativeAd array, together with the raw SDK list, to
 * TTATAdapter.reportBiddingResult. On error, the numeric code becomes a string and goes to the
 * adapter's notifyATLoadFail. Every field read and outgoing call passes through a static accessor
 * that first checks a guard value taken from a helper class.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The four fields are final and set only in the constructor, so one listener instance carries the
 * same flag, bitmap, position and load task into every ad it wraps.
 */
final class TTATNativeType2AdListener implements TTAdNative.NativeAdListener {
    /**
     * Passed unchanged as the flag argument of each TTATNativeAd built in onNativeAdLoad.
     */
    final boolean flag;
    final Bitmap bitmap;
    final int position;
    /**
     * The load task that created this listener; onNativeAdLoad reads its context and adapter, and
     * onError reads its adapter.
     */
    final TTATNativeLoadTask outer;

    /**
     * Stores the arguments as given, with no null or range checks, so a null bitmap or outer task
     * is kept and only surfaces when an accessor reads it.
     */
    TTATNativeType2AdListener(TTATNativeLoadTask outer, boolean flag, Bitmap bitmap, int position) {
        this.outer = outer;
        this.flag = flag;
        this.bitmap = bitmap;
        this.position = position;
    }

    /*
     * The accessors below act only when their guard value passes the check;
     * otherwise they return a default value or do nothing.
     */
    public static boolean getFlag(Object target) {
        // Runs only when the guard is zero or more; any negative guard gives false. The target
        // must be a TTATNativeType2AdListener, or the cast throws ClassCastException.
        int guard = DirectlyAdHelper.guardValue();
        // The walk starts at 1616 ^ 0x661 = 49, so the first pass always reaches the guard check.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            skip: {
                boolean value;
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (guard >= 0) {
                            // A passing guard sets 1709, and 1709 ^ 0x661 = 204 selects the field
                            // read on the next pass.
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        // A null target gets through the cast and then throws NullPointerException
                        // on the field read.
                        value = ((TTATNativeType2AdListener) target).flag;
                        break;
                    case 239:
                        {
                            value = false;
                            // A failing guard breaks out to state 1678, and 1678 ^ 0x661 = 239
                            // lands here. The inner loop then goes 1740 ^ 0x6dd = 17, then 1771 ^
                            // 0x6dd = 54, and returns the default.
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return value;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return value;
            }
            state = 1678;
        }
    }

    public static Context getContext(Object target) {
        // Same rule as getFlag: the guard must be zero or more. The target is cast to
        // TTATNativeLoadTask, not to this class, so a TTATNativeType2AdListener passed here throws.
        int guard = DirectlyAdHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            skip: {
                Context context;
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        // Follows the same state walk as getFlag: 49, then 204 on a passing guard,
                        // or 239 with a null result otherwise.
                        context = ((TTATNativeLoadTask) target).context;
                        break;
                    case 239:
                        {
                            context = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return context;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return context;
            }
            state = 1678;
        }
    }

    /**
     * Reports only when the PangleAdHelper guard is zero or less; a positive guard makes it return
     * without reporting. The guard direction is the opposite of getFlag's.
     */
    public static void notifyBiddingResult(Object adapter, Object adList, Object nativeAds) {
        int guard = PangleAdHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            skip: {
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        // Each argument is cast to its real type here, so an adapter that is not a
                        // TTATAdapter, or an array of another element type, throws
                        // ClassCastException.
                        TTATAdapter.reportBiddingResult((TTATAdapter) adapter, (List) adList, (CustomNativeAd[]) nativeAds);
                        break;
                    case 239:
                        {
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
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
     * Reads the position only when the AdxArgChecker guard is zero or less. A positive guard
     * returns 0, which looks the same as a real position of 0.
     */
    public static int getPosition(Object target) {
        int guard = AdxArgChecker.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            skip: {
                int value;
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        value = ((TTATNativeType2AdListener) target).position;
                        break;
                    case 239:
                        {
                            // Default for the failed-guard path, reached through the same 239, 17,
                            // 54 sequence as in getFlag.
                            value = 0;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return value;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return value;
            }
            state = 1678;
        }
    }

    /**
     * Unlike the other readers, the target here must be a TTATAdapter. The placement id is read
     * only when the AdCallBridge guard is zero or less; otherwise the result is null.
     */
    public static String getPlacementId(Object target) {
        int guard = AdCallBridge.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            skip: {
                String str;
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        str = ((TTATAdapter) target).placementId;
                        break;
                    case 239:
                        {
                            str = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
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
     * Needs a strictly negative PangleAdHelper guard. A guard of zero gives null here, while
     * getFlag with its own zero guard would still read its field.
     */
    public static Bitmap getBitmap(Object target) {
        int guard = PangleAdHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            skip: {
                Bitmap bitmap;
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        // Strictly less than zero: a guard of 0 fails this test and leads to state
                        // 239.
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        bitmap = ((TTATNativeType2AdListener) target).bitmap;
                        break;
                    case 239:
                        {
                            bitmap = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return bitmap;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return bitmap;
            }
            state = 1678;
        }
    }

    public static TTATAdapter getAdapter(Object target) {
        // Needs a guard of zero or more. The target is a TTATNativeLoadTask, and the field comes from
        // the outer listener, not from this class.
        int guard = AdxClassNames.guardValue();
        // Same 49, 204 or 239 walk as the other accessors; on the failed path the adapter result
        // is null.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            skip: {
                TTATAdapter adapter;
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        adapter = ((TTATNativeLoadTask) target).adapter;
                        break;
                    case 239:
                        {
                            adapter = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return adapter;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return adapter;
            }
            state = 1678;
        }
    }

    /**
     * Returns the enclosing load task only when the AdxArgChecker guard is strictly negative;
     * otherwise it returns null. Callers pass that null straight on to getAdapter or getContext.
     */
    public static TTATNativeLoadTask getOuter(Object target) {
        int guard = AdxArgChecker.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            skip: {
                TTATNativeLoadTask loadTask;
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        // The cast is to this listener class, so onError and onNativeAdLoad pass
                        // this.
                        loadTask = ((TTATNativeType2AdListener) target).outer;
                        break;
                    case 239:
                        {
                            loadTask = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return loadTask;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return loadTask;
            }
            state = 1678;
        }
    }

    /**
     * Calls notifyATLoadFail only when the PangleAdHelper guard is strictly negative; a zero or
     * positive guard drops the failure silently.
     */
    public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMessage) {
        int guard = PangleAdHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            skip: {
                switch (state) {
                    case 14:
                        break skip;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break skip;
                    case 204:
                        ((ATBaseAdAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMessage);
                        break;
                    case 239:
                        {
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 0x6dd;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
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

    @Override
    public final void onError(int nCode, String strMsg) {
        // str, adapter and loadTask start as null and are filled in by separate branches of the
        // state loop below, so their values depend on the order in which tokens are visited.
        String str = null;
        // Initial state token; each branch assigns the token for the next pass, and the loop ends
        // only at the branch that returns.
        String state = "\u06e4\u06e6\u06e7";
        TTATAdapter adapter = null;
        TTATNativeLoadTask loadTask = null;
        // Each state token is mapped to a switch key by AdxErrorUtil.stateKey.
        while (true) {
            switch (AdxErrorUtil.stateKey(state)) {
                case 1747843:
                    // Uses adapter and str from earlier branches. If this branch were reached
                    // first, both would still be null.
                    notifyLoadFail(adapter, str, strMsg);
                    state = "\u06e1\u06e6\u06e6";
                    continue;
                // The only exit from the loop; every other key either matches one of the working
                // branches or falls into default.
                case 1748833:
                    return;
                case 1751711:
                    // Needs loadTask from the getOuter branch. With a null loadTask, a passing
                    // guard in getAdapter would dereference null.
                    adapter = getAdapter(loadTask);
                    state = "\u06e0\u06e0";
                    continue;
                case 1751717:
                    // getOuter casts its argument to this class, so passing this is required here.
                    loadTask = getOuter(this);
                    state = "\u06e4\u06e6\u06e1";
                    continue;
                default:
                    // Every token whose key matches no case ends up here, turning the SDK's
                    // numeric error code into the string that notifyLoadFail expects.
                    str = AdxArgChecker.intToString(nCode);
                    state = "\u06e0\u06e5\u06e8";
                    continue;
            }
        }
    }

    @Override
    public final void onNativeAdLoad(List<TTNativeAd> list) {
        // Collects one TTATNativeAd per SDK ad. Its order follows the iterator, so wrapper i comes
        // from the i-th ad the iterator yields.
        ArrayList nativeAdList = new ArrayList<>();
        // MapWriter.iterator supplies the iterator over the SDK list, and PangleAdHelper.hasNext
        // and AdxErrorUtil.next step through it.
        Iterator it = MapWriter.iterator(list);
        while (PangleAdHelper.hasNext(it)) {
            TTNativeAd tTNativeAd = (TTNativeAd) AdxErrorUtil.next(it);
            // The load task is fetched again on every pass rather than once before the loop. Each
            // wrapper therefore reads the outer task's current context and adapter at the moment
            // it is built.
            TTATNativeLoadTask loadTask = getOuter(this);
            // Each wrapper combines per-request values from two places: the context and placement
            // id come from the load task and its adapter, and the flag, bitmap and position come
            // from this listener. With three ads, for example, all three wrappers share the same
            // flag, bitmap and position.
            DirectlyAdHelper.add(nativeAdList,
                    new TTATNativeAd(getContext(loadTask), getPlacementId(getAdapter(loadTask)),
                    tTNativeAd, getFlag(this), getBitmap(this), getPosition(this)));
        }
        // The array is presized to the list size from AdCallBridge.size. For an empty list this
        // gives a zero-length CustomNativeAd array rather than null.
        CustomNativeAd[] nativeAds = (CustomNativeAd[]) PangleAdHelper.toArray(nativeAdList,
                new CustomNativeAd[AdCallBridge.size(nativeAdList)]);
        // The raw SDK list goes out alongside the wrappers. The report runs even when the iterator
        // yielded nothing, in which case it carries an empty array.
        notifyBiddingResult(getAdapter(getOuter(this)), list, nativeAds);
    }
}
