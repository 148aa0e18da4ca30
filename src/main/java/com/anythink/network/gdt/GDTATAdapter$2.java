package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Listener handed to the native-ad load; it turns the loaded items or the error into one load or
 * bidding callback on the owning adapter.
 */
final class GDTATAdapter$2 implements NativeADUnifiedListener {
    /**
     * Holds 16 values, which the empty-result path decodes in one piece (offset 0, length 16).
     * Resizing it means changing that call too.
     */
    private static final short[] encodedStrings = new short[]{971, 1006, 938, 998, 995, 1017, 1022, 938, 995, 1017, 938, 1007, 999, 1018, 1022, 1011};

    final GDTATAdapter adapter;

    final Context context;

    /**
     * Keeps the adapter and context so the callbacks can build ad wrappers and report back to the
     * same adapter later.
     */
    GDTATAdapter$2(GDTATAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    // Each accessor below only does its work when the check value passes; otherwise it yields a default.
    public static int getThirdAdOption(Object obj) {
        // Dispatch arithmetic shared by every accessor here. 1616 ^ 1633 = 49 selects the check.
        // Then 1678 ^ 1633 = 239 returns the default, while 1709 ^ 1633 = 204 does the real work.
        // Each method differs only in which flag it reads and how it compares it with zero.
        int check = DirectlyAdHelper.flag();
        int state = 1616;
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 204:
                    return ((GDTATAdapter) obj).thirdAdOption;
                case 49:
                    // Here a flag of zero or below gives 0 instead of the field.
                    if (check <= 0) {
                        state = 1678;
                        continue;
                    }
                    state = 1709;
                    continue;
                case 239:
                    return 0;
            }
        }
    }

    public static NativeUnifiedADData getNativeAdData(Object obj) {
        int check = AdxArgChecker.flag();
        int state = 1616;
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 204:
                    return ((GDTATNativeAd) obj).nativeAdData;
                case 49:
                    // The comparison is reversed here: a flag of zero or above gives null, and
                    // only a negative flag reads the field.
                    if (check >= 0) {
                        state = 1678;
                        continue;
                    }
                    state = 1709;
                    continue;
                case 239:
                    return null;
            }
        }
    }

    public static GDTATAdapter getAdapter(Object obj) {
        int check = AdxArgChecker.flag();
        int state = 1616;
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 204:
                    return ((GDTATAdapter$2) obj).adapter;
                case 49:
                    if (check > 0) {
                        state = 1678;
                        continue;
                    }
                    state = 1709;
                    continue;
                case 239:
                    return null;
            }
        }
    }

    public static void notifyCacheLoaded(Object obj, Object data) {
        int check = AdxErrorUtil.flag();
        int state = 1616;
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 204:
                    ((ATCustomLoadListener) obj).onAdCacheLoaded((BaseAd[]) data);
                    return;
                case 49:
                    if (check <= 0) {
                        state = 1678;
                        continue;
                    }
                    state = 1709;
                    continue;
                case 239:
                    return;
            }
        }
    }

    public static ATBiddingResult createBiddingResult(double d, Object obj, Object obj2, Object obj3) {
        int check = DirectlyCallbackHelper.flag();
        int state = 1616;
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 204:
                    // The three objects must be a String, an ATBiddingNotice and a CURRENCY, or
                    // the casts throw ClassCastException.
                    return ATBiddingResult.success(d, (String) obj, (ATBiddingNotice) obj2, (ATAdConst.CURRENCY) obj3);
                case 49:
                    if (check < 0) {
                        state = 1678;
                        continue;
                    }
                    state = 1709;
                    continue;
                case 239:
                    return null;
            }
        }
    }

    public static ATCustomLoadListener getLoadListener(Object obj) {
        int check = PangleAdHelper.flag();
        int state = 1616;
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 204:
                    return GDTATAdapter.getLoadListener((GDTATAdapter) obj);
                case 49:
                    if (check > 0) {
                        state = 1678;
                        continue;
                    }
                    state = 1709;
                    continue;
                case 239:
                    return null;
            }
        }
    }

    public static Context getContext(Object obj) {
        int check = AdxClassNames.flag();
        int state = 1616;
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 204:
                    return ((GDTATAdapter$2) obj).context;
                case 49:
                    if (check < 0) {
                        state = 1678;
                        continue;
                    }
                    state = 1709;
                    continue;
                case 239:
                    return null;
            }
        }
    }

    public static short[] getEncodedStrings() {
        int check = AdxArgChecker.flag();
        int state = 1616;
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 204:
                    return encodedStrings;
                case 49:
                    if (check > 0) {
                        state = 1678;
                        continue;
                    }
                    state = 1709;
                    continue;
                case 239:
                    return null;
            }
        }
    }

    public static ATAdConst.CURRENCY getCurrency() {
        int check = DirectlyAdHelper.flag();
        int state = 1616;
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 204:
                    // Prices passed with this currency are tagged as RMB cents.
                    return ATAdConst.CURRENCY.RMB_CENT;
                case 49:
                    if (check <= 0) {
                        state = 1678;
                        continue;
                    }
                    state = 1709;
                    continue;
                case 239:
                    return null;
            }
        }
    }

    public static boolean isBidding(Object obj) {
        int check = AdCallBridge.flag();
        int state = 1616;
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 204:
                    return ((GDTATAdapter) obj).isBidding;
                case 49:
                    if (check >= 0) {
                        state = 1678;
                        continue;
                    }
                    state = 1709;
                    continue;
                case 239:
                    return false;
            }
        }
    }

    public static int getUnitType(Object obj) {
        int check = PangleAdHelper.flag();
        int state = 1616;
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 204:
                    return ((GDTATAdapter) obj).unitType;
                case 49:
                    if (check > 0) {
                        state = 1678;
                        continue;
                    }
                    state = 1709;
                    continue;
                case 239:
                    return 0;
            }
        }
    }

    /**
     * Same target as getLoadListener, but gated by a different flag and comparison. The two can
     * disagree, so the null check below and the fetch that follows are independent gates.
     */
    public static ATCustomLoadListener getLoadListenerAgain(Object obj) {
        int check = AdxClassNames.flag();
        int state = 1616;
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 204:
                    return GDTATAdapter.getLoadListener((GDTATAdapter) obj);
                case 49:
                    if (check < 0) {
                        state = 1678;
                        continue;
                    }
                    state = 1709;
                    continue;
                case 239:
                    return null;
            }
        }
    }

    public static int getFirstAdOption(Object obj) {
        int check = DirectlyAdHelper.flag();
        int state = 1616;
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 204:
                    return ((GDTATAdapter) obj).firstAdOption;
                case 49:
                    if (check <= 0) {
                        state = 1678;
                        continue;
                    }
                    state = 1709;
                    continue;
                case 239:
                    return 0;
            }
        }
    }

    public static void notifyLoadFail(Object obj, Object obj2, Object obj3) {
        int check = AdxErrorUtil.flag();
        int state = 1616;
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 204:
                    ((ATBaseAdAdapter) obj).notifyATLoadFail((String) obj2, (String) obj3);
                    return;
                case 49:
                    if (check <= 0) {
                        state = 1678;
                        continue;
                    }
                    state = 1709;
                    continue;
                case 239:
                    return;
            }
        }
    }

    public static int getSecondAdOption(Object obj) {
        int check = DirectlyCallbackHelper.flag();
        int state = 1616;
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 204:
                    return ((GDTATAdapter) obj).secondAdOption;
                case 49:
                    if (check <= 0) {
                        state = 1678;
                        continue;
                    }
                    state = 1709;
                    continue;
                case 239:
                    return 0;
            }
        }
    }

    public static ATBiddingListener getBiddingListener(Object obj) {
        int check = AdxArgChecker.flag();
        int state = 1616;
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 204:
                    return ((ATBaseAdAdapter) obj).mBiddingListener;
                case 49:
                    if (check >= 0) {
                        state = 1678;
                        continue;
                    }
                    state = 1709;
                    continue;
                case 239:
                    return null;
            }
        }
    }

    public static void notifyBiddingResult(Object obj, Object obj2, Object obj3) {
        int check = AdxArgChecker.flag();
        int state = 1616;
        while (true) {
            state = state ^ 1633;
            switch (state) {
                case 204:
                    ((ATBiddingListener) obj).onC2SBiddingResultWithCache((ATBiddingResult) obj2, (BaseAd) obj3);
                    return;
                case 49:
                    if (check > 0) {
                        state = 1678;
                        continue;
                    }
                    state = 1709;
                    continue;
                case 239:
                    return;
            }
        }
    }

    @Override
    public final void onADLoaded(List<NativeUnifiedADData> list) {
        ArrayList arrayList = new ArrayList<>();
        // A null or empty list skips all wrapping and goes straight to the load failure at the end
        // of this method.
        if (list != null && AdCallBridge.size(list) > 0) {
            Iterator iterator = MapWriter.iterator(list);
            // Both references are overwritten on every pass. After the loop they hold only the
            // last patch ad and the last plain ad built, and bidding prices only those.
            GDTATNativePatchAd patchAd = null;
            GDTATNativeAd nativeAd = null;
            while (PangleAdHelper.hasNext(iterator)) {
                NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) AdxErrorUtil.next(iterator);
                // unit type 4 loads patch ads, anything else plain native ads
                if (getUnitType(GDTATAdapter$2.getAdapter(this)) == 4) {
                    Context adContext = GDTATAdapter$2.getContext(this);
                    GDTATAdapter currentAdapter = GDTATAdapter$2.getAdapter(this);
                    patchAd = new GDTATNativePatchAd(adContext, nativeUnifiedADData, getFirstAdOption(currentAdapter), getSecondAdOption(currentAdapter), getThirdAdOption(currentAdapter));
                    DirectlyAdHelper.addItem(arrayList, patchAd);
                } else {
                    Context adContext = GDTATAdapter$2.getContext(this);
                    GDTATAdapter currentAdapter = GDTATAdapter$2.getAdapter(this);
                    nativeAd = new GDTATNativeAd(adContext, nativeUnifiedADData, getFirstAdOption(currentAdapter), getSecondAdOption(currentAdapter), getThirdAdOption(currentAdapter));
                    DirectlyAdHelper.addItem(arrayList, nativeAd);
                }
            }
            // The array is sized to the list, so it holds every wrapper in load order.
            CustomNativeAd[] ads = (CustomNativeAd[]) PangleAdHelper.toArray(arrayList, new CustomNativeAd[AdCallBridge.size(arrayList)]);
            GDTATAdapter currentAdapter = GDTATAdapter$2.getAdapter(this);
            // When bidding, the full array is never delivered. Only one ad goes to the bidding
            // listener, and the cache-loaded callback is skipped.
            if (GDTATAdapter$2.isBidding(currentAdapter)) {
                // With no bidding listener, nothing is reported at all: no success and no failure.
                if (GDTATAdapter$2.getBiddingListener(currentAdapter) != null) {
                    // A unit-type-4 result prices the last patch ad. If no patch ad was built, it
                    // falls through and tries the last plain ad.
                    if (getUnitType(currentAdapter) == 4 && patchAd != null) {
                        double price = AdxClassNames.getPrice(getNativeAdData(patchAd));
                        GDTATBiddingNotice biddingNotice = new GDTATBiddingNotice(patchAd);
                        ATBiddingListener biddingListener = GDTATAdapter$2.getBiddingListener(GDTATAdapter$2.getAdapter(this));
                        StringBuilder builder = new StringBuilder();
                        // The bid's string argument is only the separator, with nothing appended
                        // before or after it.
                        AdxArgChecker.append(builder, AdxErrorUtil.getSeparator());
                        // Returning here stops the loaded ads from also reaching the load
                        // listener.
                        notifyBiddingResult(biddingListener, createBiddingResult(price, PangleAdHelper.toText(builder), biddingNotice, getCurrency()), patchAd);
                        return;
                    }
                    // If neither wrapper exists, the method returns without notifying. That can
                    // happen when the unit type flips to 4 after only patch ads were built and the
                    // patch branch still fails.
                    if (nativeAd != null) {
                        double price = AdxClassNames.getPrice(getNativeAdData(nativeAd));
                        GDTATBiddingNotice biddingNotice = new GDTATBiddingNotice(nativeAd);
                        ATBiddingListener biddingListener = GDTATAdapter$2.getBiddingListener(GDTATAdapter$2.getAdapter(this));
                        StringBuilder builder = new StringBuilder();
                        AdxArgChecker.append(builder, AdxErrorUtil.getSeparator());
                        notifyBiddingResult(biddingListener, createBiddingResult(price, PangleAdHelper.toText(builder), biddingNotice, getCurrency()), nativeAd);
                        return;
                    }
                }
                return;
            }
            // The listener is fetched once to test for null and again to notify. Because different
            // flags gate the two fetches, the second can yield null even when the first did not.
            if (GDTATAdapter$2.getLoadListenerAgain(currentAdapter) != null) {
                GDTATAdapter$2.notifyCacheLoaded(GDTATAdapter$2.getLoadListener(GDTATAdapter$2.getAdapter(this)), ads);
            }
            return;
        }
        // Only the empty-list path reaches here. It reports a fixed failure key and a message
        // decoded from the table above.
        notifyLoadFail(GDTATAdapter$2.getAdapter(this), MapWriter.getFailKey(), MapWriter.decodeChars(GDTATAdapter$2.getEncodedStrings(), 0, 16, 906));
    }

    @Override
    public final void onNoAD(AdError adError) {
        // Step dispatcher. Each step sets the key for the next, so execution order follows those
        // keys and not the case order. The loop ends only when stateOf maps a key to 1754437.
        String stepKey = "\u06e1\u06e5\u06e1";
        // Starts at zero and stays there if the code-reading step does not run before the append.
        int errorCode = 0;
        String errorMessage = null;
        String errorCodeText = null;
        GDTATAdapter currentAdapter = null;
        StringBuilder stringBuilder = null;
        while (true) {
            switch (AdxErrorUtil.stateOf(stepKey)) {
                case 1747868:
                    errorCodeText = PangleAdHelper.toText(stringBuilder);
                    stepKey = "\u06e1\u06e0\u06e4";
                    break;
                case 1748645:
                    errorMessage = PangleAdHelper.getErrorMessage(adError);
                    stepKey = "\u06e1\u06e2\u06e7";
                    break;
                case 1748671:
                    // Needs the builder from the default branch and the code from getErrorCode
                    // already in place. Otherwise it appends to null or appends 0.
                    AdxClassNames.appendInt(stringBuilder, errorCode);
                    stepKey = "\u06e0\u06e6\u06e2";
                    break;
                case 1748710:
                    // Reports the numeric code as text together with the SDK message. Both must
                    // have been set by earlier steps, or null is passed through.
                    notifyLoadFail(currentAdapter, errorCodeText, errorMessage);
                    stepKey = "\u06e7\u06e1\u06df";
                    break;
                case 1748797:
                    currentAdapter = GDTATAdapter$2.getAdapter(this);
                    stepKey = "\u06e4\u06e2\u06e6";
                    break;
                case 1754437:
                    return;
                case 1755554:
                    errorCode = DirectlyAdHelper.getErrorCode(adError);
                    stepKey = "\u06e1\u06e1\u06df";
                    break;
                default:
                    // Any key that stateOf maps to no listed case lands here and replaces the
                    // builder. A key that does this repeatedly would discard text appended
                    // earlier.
                    stringBuilder = new StringBuilder();
                    stepKey = "\u06e8\u06e6\u06e0";
                    break;
            }
        }
    }
}
