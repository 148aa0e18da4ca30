package com.anythink.network.onlineapi;

import android.content.Context;

import com.anythink.basead.c.AdError2;
import com.anythink.basead.ad.NativeAdData;
import com.anythink.basead.listener.NativeAdListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.pangle.PangleAdHelper;

/**
 * Callback for a single load request. It carries the final size and a context to every ad that
 * request returns.
 */
final class OnlineApiATAdapter$1 implements NativeAdListener {
    final OnlineApiATAdapter adapter;
    final int firstValue;
    final Context context;
    final int secondValue;

    /**
     * The argument order is width, height, then context. firstValue holds the width and
     * secondValue holds the height.
     */
    OnlineApiATAdapter$1(OnlineApiATAdapter adapter, int firstValue, int secondValue, Context context) {
        this.adapter = adapter;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.context = context;
    }

    /**
     * Returns 0 when the guard value is negative, so the ad would then be sized with zero width.
     */
    public static int getFirstValue(Object obj) {
        int guard = DirectlyAdHelper.guardValue();
        if (guard >= 0) {
            return ((OnlineApiATAdapter$1) obj).firstValue;
        }
        return 0;
    }

    /**
     * Returns 0 when the guard value is negative, so the ad would then be sized with zero height.
     */
    public static int getSecondValue(Object obj) {
        int guard = DirectlyCallbackHelper.guardValue();
        if (guard >= 0) {
            return ((OnlineApiATAdapter$1) obj).secondValue;
        }
        return 0;
    }

    public static void notifyLoadError(Object obj, Object obj2, Object obj3) {
        int guard = DirectlyCallbackHelper.guardValue();
        if (guard >= 0) {
            ((ATCustomLoadListener) obj).onAdLoadError((String) obj2, (String) obj3);
        }
    }

    public static ATCustomLoadListener getCacheListener(Object obj) {
        int guard = DirectlyCallbackHelper.guardValue();
        if (guard > 0) {
            return OnlineApiATAdapter.getLoadListener((OnlineApiATAdapter) obj);
        }
        return null;
    }

    public static ATCustomLoadListener getErrorListener(Object obj) {
        int guard = DirectlyCallbackHelper.guardValue();
        if (guard > 0) {
            return OnlineApiATAdapter.getLoadListener((OnlineApiATAdapter) obj);
        }
        return null;
    }

    public static ATCustomLoadListener getLoadedListener(Object obj) {
        int guard = PangleAdHelper.guardValue();
        if (guard <= 0) {
            return OnlineApiATAdapter.getLoadListener((OnlineApiATAdapter) obj);
        }
        return null;
    }

    public static void notifyAdCacheLoaded(Object obj, Object obj2) {
        int guard = DirectlyCallbackHelper.guardValue();
        if (guard > 0) {
            ((ATCustomLoadListener) obj).onAdCacheLoaded((BaseAd[]) obj2);
        }
    }

    /**
     * setAdSize is called only when the guard value is non-negative. Otherwise the ad keeps its
     * own size.
     */
    public static void applyNativeAdSize(Object obj, int i, int i2) {
        int guard = DirectlyAdHelper.guardValue();
        if (guard >= 0) {
            ((NativeAdData) obj).setAdSize(i, i2);
        }
    }

    public static OnlineApiATAdapter getAdapter(Object obj) {
        int guard = AdxErrorUtil.guardValue();
        if (guard >= 0) {
            return ((OnlineApiATAdapter$1) obj).adapter;
        }
        return null;
    }

    public static String getErrorCode(Object obj) {
        int guard = PangleAdHelper.guardValue();
        if (guard < 0) {
            return ((AdError2) obj).getCode();
        }
        return null;
    }

    public static Context getContext(Object obj) {
        int guard = AdCallBridge.guardValue();
        if (guard <= 0) {
            return ((OnlineApiATAdapter$1) obj).context;
        }
        return null;
    }

    public static ATCustomLoadListener getListenerFromAdapter(Object obj) {
        int guard = AdxArgChecker.guardValue();
        if (guard < 0) {
            return OnlineApiATAdapter.getLoadListener((OnlineApiATAdapter) obj);
        }
        return null;
    }

    public static String getErrorMessage(Object obj) {
        int guard = AdxClassNames.guardValue();
        if (guard >= 0) {
            return ((AdError2) obj).getMessage();
        }
        return null;
    }

    @Override
    public final void onNativeAdLoadError(AdError2 adError2) {
        // The error is reported only when a load listener is attached. The code and message are
        // passed on unchanged.
        ATCustomLoadListener listener = getErrorListener(getAdapter(this));
        if (listener != null) {
            notifyLoadError(getListenerFromAdapter(getAdapter(this)), getErrorCode(adError2), getErrorMessage(adError2));
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAdData... nativeAds) {
        // The output array has the same length as the input. An empty call still reports an empty
        // array.
        OnlineApiATNativeAd[] atNativeAds = new OnlineApiATNativeAd[nativeAds.length];
        for (int i = 0; i < nativeAds.length; i++) {
            // The size is set on the data object before the data is wrapped.
            applyNativeAdSize(nativeAds[i], getFirstValue(this), getSecondValue(this));
            atNativeAds[i] = new OnlineApiATNativeAd(getContext(this), nativeAds[i]);
        }
        // Loaded ads are dropped when no load listener is attached.
        ATCustomLoadListener listener = getLoadedListener(getAdapter(this));
        if (listener != null) {
            notifyAdCacheLoaded(getCacheListener(getAdapter(this)), atNativeAds);
        }
    }
}
