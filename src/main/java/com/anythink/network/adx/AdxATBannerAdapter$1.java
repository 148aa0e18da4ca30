package com.anythink.network.adx;

import android.view.View;

import com.anythink.basead.b_2;
import com.anythink.core.api.AdError;
import com.anythink.basead.d.AdInfoReader;
import com.anythink.basead.e.CustomAdLoadListener;
import com.anythink.basead.e.LoadCallback;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.f.i_2;
import com.anythink.network.onlineapi.MapWriter;

import java.util.Map;

/**
 * Load listener for AdxATBannerAdapter that forwards results to the adapter's
 * ATCustomLoadListener; each callback does nothing when no listener is set.
 */
final class AdxATBannerAdapter$1 implements CustomAdLoadListener {
    // Encoded error message, decoded at runtime through MapWriter.decode
    private static final short[] encodedShorts = {2197, 2224, 2220, 2292, 2230, 2229, 2234, 2234, 2225, 2214, 2178, 2237,
            2225, 2211, 2292, 2281, 2292, 2234, 2209, 2232, 2232};

    final AdxATBannerAdapter adapter;

    AdxATBannerAdapter$1(AdxATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdDataLoaded() {
        ATCustomLoadListener listener = getListener(getAdapter(this));
        if (listener != null) {
            notifyAdDataLoaded(resolveListener(getAdapter(this)));
        }

    }

    @Override
    public final void onAdLoadFailed(AdError error) {
        // The code and description of the AdError are passed through unchanged.
        ATCustomLoadListener listener = fetchListener(getAdapter(this));
        if (listener != null) {
            notifyLoadError(findListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
        }

    }

    /**
     * Reports a cache hit only after a view is stored on the adapter; without a view it reports a
     * load error instead.
     */
    @Override
    public final void onAdCacheLoaded() {
        com.anythink.basead.d.AdViewHolder holder = getAdHolder(getAdapter(this));
        if (holder == null) {
            return;
        }
        ATCustomLoadListener listener = obtainListener(getAdapter(this));
        if (listener == null) {
            return;
        }
        AdxATBannerAdapter owner = getAdapter(this);
        // Taken before the load callback is replaced on the holder below.
        owner.adInfoMap = getAdInfoMap(getAdHolder(owner));
        // The new callback gets the payload as read at this point.
        setLoadListener(getAdHolder(getAdapter(this)), new AdxATBannerAdapter$1$1(this, getAdPayload(getAdHolder(getAdapter(this)))));
        AdxATBannerAdapter target = getAdapter(this);
        setAdapterView(target, getHolderView(getAdHolder(target)));
        View view = getAdapterView(getAdapter(this));
        if (view != null) {
            // An empty BaseAd array is reported, so no native ad objects go with the banner.
            notifyCacheLoaded(readListener(getAdapter(this)), new BaseAd[0]);
            return;
        }

        // 21 matches the length of the encoded array.
        notifyLoadError(lookupListener(getAdapter(this)), MapWriter.errorCode(), MapWriter.decode(getEncodedShorts(), 0, 21, 2260));
    }

    /**
     * Helpers take Object and cast, so a wrong argument type throws ClassCastException.
     */
    public static com.anythink.basead.d.AdViewHolder getAdHolder(Object adapter) {
        return AdxATBannerAdapter.getBannerAd((AdxATBannerAdapter) adapter);
    }
    public static String getErrorCode(Object error) {
        return ((AdError) error).getCode();
    }

    public static String getErrorMessage(Object error) {
        return ((AdError) error).getDesc();
    }

    public static View getAdapterView(Object adapter) {
        return AdxATBannerAdapter.getAdView((AdxATBannerAdapter) adapter);
    }
    public static short[] getEncodedShorts() {
        return encodedShorts;
    }
    public static ATCustomLoadListener getListener(Object adapter) {
        return AdxATBannerAdapter.getLoadListener((AdxATBannerAdapter) adapter);
    }

    public static AdxATBannerAdapter getAdapter(Object owner) {
        return ((AdxATBannerAdapter$1) owner).adapter;
    }

    public static void notifyCacheLoaded(Object listener, Object ads) {
        ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
    }

    /**
     * The holder passed here must also be an AdInfoReader, or the cast fails.
     */
    public static Map getAdInfoMap(Object reader) {
        return b_2.a((AdInfoReader) reader);
    }
    public static void setLoadListener(Object reader, Object callback) {
        ((AdInfoReader) reader).setLoadCallback((LoadCallback) callback);
    }
    public static i_2 getAdPayload(Object reader) {
        return ((AdInfoReader) reader).getAdPayload();
    }
    public static View getHolderView(Object holder) {
        return ((com.anythink.basead.d.AdViewHolder) holder).getView();
    }
    /**
     * Returns the view it assigned, so the call can be used as a value.
     */
    public static View setAdapterView(Object adapter, Object view) {
        return ((AdxATBannerAdapter) adapter).adView = (View) view;
    }

    public static ATCustomLoadListener resolveListener(Object adapter) {
        return AdxATBannerAdapter.getLoadListener((AdxATBannerAdapter) adapter);
    }

    public static void notifyAdDataLoaded(Object listener) {
        ((ATCustomLoadListener) listener).onAdDataLoaded();
    }

    public static ATCustomLoadListener findListener(Object adapter) {
        return AdxATBannerAdapter.getLoadListener((AdxATBannerAdapter) adapter);
    }

    public static void notifyLoadError(Object listener, Object code, Object message) {
        ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
    }
    public static ATCustomLoadListener fetchListener(Object adapter) {
        return AdxATBannerAdapter.getLoadListener((AdxATBannerAdapter) adapter);
    }
    public static ATCustomLoadListener obtainListener(Object adapter) {
        return AdxATBannerAdapter.getLoadListener((AdxATBannerAdapter) adapter);
    }

    public static ATCustomLoadListener readListener(Object adapter) {
        return AdxATBannerAdapter.getLoadListener((AdxATBannerAdapter) adapter);
    }
    public static ATCustomLoadListener lookupListener(Object adapter) {
        return AdxATBannerAdapter.getLoadListener((AdxATBannerAdapter) adapter);
    }
}
