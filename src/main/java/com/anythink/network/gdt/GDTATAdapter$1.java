package com.anythink.network.gdt;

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
import com.anythink.network.pangle.PangleAdHelper;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * Load callback bound to a single GDTATAdapter, which it reaches only through this$0 as set by the
 * constructor.
 */
final class GDTATAdapter$1 implements CustomAdLoadListener {
    final GDTATAdapter this$0;

    GDTATAdapter$1(GDTATAdapter this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void notifyLoaded(final CustomNativeAd... customNativeAds) {
        GDTATAdapter gDTATAdapter = getOuterAdapter(this);
        if (isInitialized(gDTATAdapter)) {
            // Only index 0 is checked, and an empty array throws ArrayIndexOutOfBoundsException
            // here.
            CustomNativeAd customNativeAd = customNativeAds[0];
            if (customNativeAd instanceof GDTATNativeExpressAd) {
                GDTATNativeExpressAd gDTATNativeExpressAd = (GDTATNativeExpressAd) customNativeAd;
                ATBiddingListener bidListener = biddingListenerOf(gDTATAdapter);
                // With no bidding listener nothing is reported for the express ad, and the return
                // below still skips the load listener.
                if (bidListener != null) {
                    double price = AdxClassNames.priceOf(expressViewOf(gDTATNativeExpressAd));
                    GDTATBiddingNotice gDTATBiddingNotice = new GDTATBiddingNotice(gDTATNativeExpressAd);
                    ATBiddingListener biddingListenerOf = biddingListenerOf(getOuterAdapter(this));
                    StringBuilder sb = new StringBuilder();
                    AdxArgChecker.appendTo(sb, AdxErrorUtil.defaultText());
                    // The price read from the express view is sent in RMB_CENT units. The text
                    // built in sb is passed as the serialized bidding result, and the notice wraps
                    // the same ad that goes to the cache.
                    invokeBiddingResult(biddingListenerOf, createBiddingResult(price, PangleAdHelper.buildString(sb), gDTATBiddingNotice, rmbCentCurrency()), gDTATNativeExpressAd);
                }
                return;
            }
        }
        ATCustomLoadListener loadListener = listenerOfAdapter(gDTATAdapter);
        // The null check and the callback each fetch the listener separately, each behind its own
        // gate.
        if (loadListener != null) {
            invokeCacheLoaded(listenerOf(getOuterAdapter(this)), customNativeAds);
        }
    }

    @Override
    public final void notifyError(String errorCode, String errorMsg) {
        GDTATAdapter gDTATAdapter = null;
        String state = "\u06e2\u06e2\u06e4";
        // each step is selected through its string key
        while (true) {
            // Each case sets the key for the next step, and the loop exits only through the
            // returning case.
            switch (AdxErrorUtil.dispatchKey(state)) {
                case 1749668:
                    gDTATAdapter = getOuterAdapter(this);
                    state = "\u06e3\u06e3\u06e3";
                    break;
                case 1749729:
                    return;
                default:
                    invokeLoadFail(gDTATAdapter, errorCode, errorMsg);
                    state = "\u06e2\u06e4\u06e3";
                    break;
            }
        }
    }

    /**
     * Every static helper below acts only when its gate check passes. Otherwise it returns null or
     * false, or does nothing.
     */
    public static GDTATAdapter getOuterAdapter(Object gdtatAdapter$1) {
        GDTATAdapter gDTATAdapter = null;
        if (AdCallBridge.gate() <= 0) {
            gDTATAdapter = ((GDTATAdapter$1) gdtatAdapter$1).this$0;
        }
        return gDTATAdapter;
    }

    public static ATCustomLoadListener listenerOf(Object adapter) {
        ATCustomLoadListener aTCustomLoadListener = null;
        if (AdxErrorUtil.gate() > 0) {
            aTCustomLoadListener = GDTATAdapter.getLoadListener((GDTATAdapter) adapter);
        }
        return aTCustomLoadListener;
    }

    /**
     * A false result, including one caused by the gate, sends notifyLoaded down the cache-loaded
     * path.
     */
    public static boolean isInitialized(Object adapter) {
        boolean z = false;
        if (AdxClassNames.gate() > 0) {
            z = ((GDTATAdapter) adapter).isBidding;
        }
        return z;
    }

    /**
     * Reports failure only when AdxArgChecker.gate() is negative.
     */
    public static void invokeLoadFail(Object adapter, Object errorCode, Object errorMessage) {
        if (AdxArgChecker.gate() < 0) {
            ((ATBaseAdAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMessage);
        }
    }

    public static ATCustomLoadListener listenerOfAdapter(Object adapter) {
        ATCustomLoadListener aTCustomLoadListener = null;
        if (DirectlyCallbackHelper.gate() > 0) {
            aTCustomLoadListener = GDTATAdapter.getLoadListener((GDTATAdapter) adapter);
        }
        return aTCustomLoadListener;
    }

    public static void invokeCacheLoaded(Object listener, Object ads) {
        if (DirectlyAdHelper.gate() > 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    public static NativeExpressADView expressViewOf(Object ad) {
        NativeExpressADView nativeExpressADView = null;
        if (DirectlyCallbackHelper.gate() >= 0) {
            nativeExpressADView = ((GDTATNativeExpressAd) ad).expressView;
        }
        return nativeExpressADView;
    }

    public static ATBiddingListener biddingListenerOf(Object adapter) {
        ATBiddingListener aTBiddingListener = null;
        if (DirectlyAdHelper.gate() > 0) {
            aTBiddingListener = ((ATBaseAdAdapter) adapter).mBiddingListener;
        }
        return aTBiddingListener;
    }

    public static void invokeBiddingResult(Object biddingListener, Object biddingResult, Object gDTATNativeExpressAd) {
        if (DirectlyCallbackHelper.gate() > 0) {
            ((ATBiddingListener) biddingListener).onC2SBiddingResultWithCache((ATBiddingResult) biddingResult, (BaseAd) gDTATNativeExpressAd);
        }
    }

    public static ATBiddingResult createBiddingResult(double price, Object serializedBiddingResult, Object gDTATBiddingNotice, Object currency) {
        ATBiddingResult aTBiddingResult = null;
        if (AdxClassNames.gate() >= 0) {
            aTBiddingResult = ATBiddingResult.success(price, (String) serializedBiddingResult, (ATBiddingNotice) gDTATBiddingNotice, (ATAdConst.CURRENCY) currency);
        }
        return aTBiddingResult;
    }

    public static ATAdConst.CURRENCY rmbCentCurrency() {
        ATAdConst.CURRENCY currency = null;
        if (DirectlyCallbackHelper.gate() > 0) {
            currency = ATAdConst.CURRENCY.RMB_CENT;
        }
        return currency;
    }
}
