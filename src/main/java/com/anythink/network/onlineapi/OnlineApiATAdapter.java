/*
 * Bridges the ad mediation layer to an online-API native ad source. loadCustomNetworkAd reads a
 * placement id and a RequestConfig from the server map, builds a NativeAdManager, works out an ad
 * width and height from the local extras and the screen size, and starts the load.
 * NativeLoadListener receives the result: it stamps each returned ad with that size, wraps the ads
 * for the mediation layer, or passes the error code and message on. Most field reads and calls go
 * through static accessors that take an Object, cast it, and act only when a helper's guardValue
 * passes a sign check.
 */
package com.anythink.network.onlineapi;

import android.content.Context;

import com.anythink.basead.ad.NativeAdData;
import com.anythink.basead.ad.NativeAdManager;
import com.anythink.basead.c.AdError2;
import com.anythink.basead.d.AdInfoReader;
import com.anythink.basead.listener.NativeAdListener;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.entity.RequestConfig;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.pangle.PangleAdHelper;

import java.util.Map;

public class OnlineApiATAdapter extends CustomNativeAdapter {
    // Encoded string data, read through the decodeString helpers
    private static final short[] encryptedData = {1730, 1753, 1758, 1731, 1768, 1758, 1747, 2091, 2088, 2106, 2092, 2088, 2093, 2070, 2105, 2088, 2107, 2088, 2084, 2106, 3082, 3089, 3094, 3083, 3104, 3094, 3099, 1636, 1639, 1653, 1635, 1639, 1634, 1625, 1654, 1639, 1652, 1639, 1643, 1653, 1181, 1171, 1167, 1193, 1153, 1183, 1170, 1154, 1182, 1964, 1954, 1982, 1944, 1967, 1954, 1966, 1952, 1967, 1971};
    /**
     * Built in loadCustomNetworkAd, read back through getNativeAdManager, and set to null by
     * destory.
     */
    NativeAdManager nativeAdManager;
    RequestConfig requestConfig;
    /**
     * Holds the value stored under the decoded placement key, or MapWriter.defaultString() when
     * the map has no such value; getNetworkPlacementId returns it.
     */
    String placementId;

    /**
     * Repeats the first half of loadCustomNetworkAd (placement id, RequestConfig, manager), but
     * decodes its keys from other slices of encryptedData and starts no load.
     */
    private void initAdManager(Context context, Map<String, Object> map) {
        String placementKey = AdxClassNames.decodeString(getEncryptedData(), 0, 7, 1719);
        Object placementValue = AdxErrorUtil.getValue(map, placementKey);
        String id;
        if (placementValue != null) {
            id = AdxClassNames.toStringValue(AdxErrorUtil.getValue(map, placementKey));
        } else {
            id = MapWriter.defaultString();
        }
        placementId = id;
        // The chained assignment stores the config in the field and the local at once; a map value
        // that is not a RequestConfig throws ClassCastException here.
        RequestConfig config = requestConfig = (RequestConfig) AdxErrorUtil.getValue(map,
                AdxErrorUtil.decodeString(getEncryptedData(), 7, 13, 2121));
        nativeAdManager = new NativeAdManager(context, getOfferRequestType(), config);
    }

    /**
     * Returns the online API request type when the DirectlyAdHelper guard is non-negative,
     * otherwise null, and that null then goes into the NativeAdManager constructor.
     */
    public static AdInfoReader.RequestType getOfferRequestType() {
        int guard = DirectlyAdHelper.guardValue();
        if (guard >= 0) {
            return AdInfoReader.RequestType.ONLINE_API_OFFER_REQUEST_TYPE;
        }
        return null;
    }

    /**
     * Starts the load on the manager with the given listener, but only when the AdxArgChecker
     * guard is negative; otherwise nothing is requested.
     */
    public static void setNativeAdListener(Object obj, Object obj2) {
        int guard = AdxArgChecker.guardValue();
        if (guard < 0) {
            ((NativeAdManager) obj).loadAd((NativeAdListener) obj2);
        }
    }

    /**
     * Hands the shared encoded table to the decodeString callers only when the guard is positive,
     * otherwise null.
     */
    public static short[] getEncryptedData() {
        int guard = DirectlyCallbackHelper.guardValue();
        if (guard > 0) {
            return encryptedData;
        }
        return null;
    }

    /**
     * Reads the mLoadListener inherited from ATBaseAdAdapter, which is the channel for reporting
     * load results back to mediation.
     */
    public static ATCustomLoadListener getLoadListener(Object obj) {
        int guard = AdxArgChecker.guardValue();
        if (guard < 0) {
            return ((ATBaseAdAdapter) obj).mLoadListener;
        }
        return null;
    }

    public static String getPlacementId(Object obj) {
        int guard = DirectlyCallbackHelper.guardValue();
        if (guard >= 0) {
            return ((OnlineApiATAdapter) obj).placementId;
        }
        return null;
    }

    public static NativeAdManager getNativeAdManager(Object obj) {
        int guard = DirectlyCallbackHelper.guardValue();
        if (guard >= 0) {
            return ((OnlineApiATAdapter) obj).nativeAdManager;
        }
        return null;
    }

    @Override
    public void destory() {
        NativeAdManager manager = getNativeAdManager(this);
        if (manager != null) {
            nativeAdManager = null;
        }
    }

    @Override
    public String getNetworkName() {
        return MapWriter.defaultString();
    }

    @Override
    public String getNetworkPlacementId() {
        return getPlacementId(this);
    }

    @Override
    public String getNetworkSDKVersion() {
        return MapWriter.defaultString();
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> map, Map<String, Object> map2) {
        // Starts at -1 so that a missing or unparsable height in the extras falls through to the
        // fallback below.
        int height = -1;
        String placementKey = MapWriter.decodeString(getEncryptedData(), 20, 7, 3199);
        Object placementValue = AdxErrorUtil.getValue(map, placementKey);
        String id;
        if (placementValue != null) {
            id = AdxClassNames.toStringValue(AdxErrorUtil.getValue(map, placementKey));
        } else {
            id = MapWriter.defaultString();
        }
        placementId = id;
        RequestConfig config = requestConfig = (RequestConfig) AdxErrorUtil.getValue(map,
                DirectlyAdHelper.decodeString(getEncryptedData(), 27, 13, 1542));
        nativeAdManager = new NativeAdManager(context, getOfferRequestType(), config);

        int width;
        // Without local extras, width is set to -1 and height keeps its -1, so both sizes come
        // from the screen.
        if (map2 != null) {
            try {
                // Any failure, whether a missing key, a null value or a non-numeric string, is
                // caught here and leaves width at -1.
                width = DirectlyAdHelper.parseInt(AdxClassNames.toStringValue(AdxErrorUtil.getValue(map2,
                        AdCallBridge.decodeString(getEncryptedData(), 40, 9, 1270))));
            } catch (Throwable th) {
                width = -1;
            }
            try {
                height = DirectlyAdHelper.parseInt(AdxClassNames.toStringValue(AdxErrorUtil.getValue(map2,
                        DirectlyCallbackHelper.decodeString(getEncryptedData(), 49, 10, 1991))));
            } catch (Throwable th) {
                // height keeps its default
            }
        } else {
            width = -1;
        }

        // Screen width and height in pixels, from the display metrics of the context's resources.
        int screenWidth = PangleAdHelper.getWidthPixels(PangleAdHelper.getDisplayMetrics(AdxErrorUtil.getResources(context)));
        int screenHeight = AdCallBridge.getHeightPixels(PangleAdHelper.getDisplayMetrics(AdxErrorUtil.getResources(context)));

        // Fall back to a screen-based size and keep the ad within the screen
        if (width <= 0) {
            // With a 1080x2340 screen and no width given, width takes MapWriter.min(1080, 2340);
            // if that yields 1080, the next step sets height to 1080*3/4 = 810 by integer
            // division.
            width = MapWriter.min(screenWidth, screenHeight);
        }
        if (height <= 0) {
            // Height is taken from width before the clamps below. A large requested width with no
            // height gives a height from the unclamped width, so the ratio can change once each
            // side is clamped on its own.
            height = width * 3 / 4;
        }
        // Each side is capped separately to the screen, so a 2000x1500 request on a 1080x2340
        // screen becomes 1080x1500.
        if (width > screenWidth) {
            width = screenWidth;
        }
        if (height > screenHeight) {
            height = screenHeight;
        }

        // The listener keeps the application context, not the caller's context, for wrapping the
        // loaded ads later.
        Context appContext = PangleAdHelper.getApplicationContext(context);
        // The request is only issued here; the result comes back through NativeLoadListener's
        // callbacks.
        setNativeAdListener(getNativeAdManager(this), new NativeLoadListener(this, width, height, appContext));
    }

    /**
     * Carries the computed size and context from loadCustomNetworkAd into the load callbacks, and
     * translates the manager's results into ATCustomLoadListener calls on the owning adapter.
     */
    static final class NativeLoadListener implements NativeAdListener {
        final OnlineApiATAdapter adapter;
        final int firstValue;
        final Context context;
        final int secondValue;

        NativeLoadListener(OnlineApiATAdapter adapter, int firstValue, int secondValue, Context context) {
            this.adapter = adapter;
            this.firstValue = firstValue;
            this.secondValue = secondValue;
            this.context = context;
        }

        /**
         * Like the other static helpers in this class, it casts its argument and returns a value
         * only when the named helper's guard passes its sign check; otherwise it returns 0 or
         * null, or does nothing.
         */
        public static int getFirstValue(Object obj) {
            int guard = DirectlyAdHelper.guardValue();
            if (guard >= 0) {
                return ((NativeLoadListener) obj).firstValue;
            }
            return 0;
        }

        public static int getSecondValue(Object obj) {
            int guard = DirectlyCallbackHelper.guardValue();
            if (guard >= 0) {
                return ((NativeLoadListener) obj).secondValue;
            }
            return 0;
        }

        /**
         * Casts the two strings and the listener; an argument of the wrong type throws
         * ClassCastException.
         */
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
         * Writes the computed width and height into the ad data before it is wrapped, so each
         * OnlineApiATNativeAd sees the size from loadCustomNetworkAd.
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
                return ((NativeLoadListener) obj).adapter;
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
                return ((NativeLoadListener) obj).context;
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
            // Checks for a listener through getErrorListener, then fetches it again through
            // getListenerFromAdapter, whose guard test differs, before passing on the error code
            // and message.
            ATCustomLoadListener listener = getErrorListener(getAdapter(this));
            if (listener != null) {
                notifyLoadError(getListenerFromAdapter(getAdapter(this)), getErrorCode(adError2), getErrorMessage(adError2));
            }
        }

        @Override
        public final void onNativeAdLoaded(NativeAdData... nativeAds) {
            // The output array matches the input length, so an empty varargs call hands an empty
            // array to onAdCacheLoaded.
            OnlineApiATNativeAd[] atNativeAds = new OnlineApiATNativeAd[nativeAds.length];
            for (int i = 0; i < nativeAds.length; i++) {
                applyNativeAdSize(nativeAds[i], getFirstValue(this), getSecondValue(this));
                atNativeAds[i] = new OnlineApiATNativeAd(getContext(this), nativeAds[i]);
            }
            // The listener is checked through getLoadedListener and used through getCacheListener;
            // the ads reach mediation only when both guards pass.
            ATCustomLoadListener listener = getLoadedListener(getAdapter(this));
            if (listener != null) {
                notifyAdCacheLoaded(getCacheListener(getAdapter(this)), atNativeAds);
            }
        }
    }
}
