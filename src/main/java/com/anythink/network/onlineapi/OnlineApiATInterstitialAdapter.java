/*
 * Adapts an online-API interstitial ad to the interstitial adapter base class. Both
 * loadCustomNetworkAd and initNetworkObjectByPlacementId go through invokeLoadAdInternal into
 * loadAdInternal. That method reads a placement id, two integer settings, an offer and an optional
 * key from the service extras, then builds a d_2 loader from them. Loading attaches an
 * OnlineApiATInterstitialLoadCallback, and show attaches an OnlineApiATInterstitialEventListener
 * before passing a scenario/device-value map. Most members reach fields and the loader through
 * static helpers that act only when a guard value from another helper class passes their
 * comparison; otherwise they return null, false or 0, or do nothing.
 */
package com.anythink.network.onlineapi;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.d.b_2;
import com.anythink.basead.d.c_2;
import com.anythink.basead.d.d_2;
import com.anythink.basead.e.a_2;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.common.f.j_2;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdxMapHelper;
import com.anythink.network.adx.AdxRewardHelper;
import com.anythink.network.adx.AdxTextHelper;
import com.anythink.network.directly.DirectlyGuard;
import com.anythink.network.directly.DirectlyValueHelper;
import com.anythink.network.gdt.GdtAdHelper;
import com.anythink.network.pangle.PangleSdkHelper;

import java.util.HashMap;
import java.util.Map;

public class OnlineApiATInterstitialAdapter extends CustomInterstitialAdapter {

    // encoded lookup keys, decoded by offset, length and seed
    private static final short[] encodedKeys = {

            1848, 1827, 1828, 1849, 1810, 1828, 1833, 2833, 2872, 2826,
            2880, 2924, 2896, 2924, 2887, 1538, 1537, 1555, 1541, 1537,
            1540, 1599, 1552, 1537, 1554, 1537, 1549, 1555, 2275, 2296,
            2303, 2274, 2249, 2274, 2287, 2278, 2291, 2115, 2142, 2130,
            2132, 2119, 2169, 2133, 2117, 2115, 2120, 2119, 2132, 2127,
            2121, 1497, 1476, 1480, 1486, 1501, 1507, 1491, 1486, 1493,
            1497, 1490, 1480, 1501, 1480, 1493, 1491, 1490,

    };
    /**
     * Reassigned on every loadAdInternal call and returned by getNetworkPlacementId through
     * getNameOf.
     */
    String placementId;
    /**
     * Filled lazily by isAdReady, only while it is still null.
     */
    Map<String, Object> networkInfo;

    /**
     * Cast straight from the service extras, so a value of another type throws ClassCastException
     * during loading.
     */
    j_2 offer;
    /**
     * Replaced on each load and set to null by destory.
     */
    d_2 interstitialAd;

    private void loadAdInternal(Context context, Map<String, Object> serviceExtras) {
        // Keeps 0 when the key is absent or maps to null.
        int first = 0;
        // stays -1 when the extras do not carry a value
        int second = -1;
        // Decoded key from slice 0..7; the map is read twice, once to test for null and once to
        // convert.
        String placementKey = OnlineApiHelper.decode(getEncodedKeys(), 0, 7, 1869);
        if (AdxMapHelper.get(serviceExtras, placementKey) != null) {
            placementId = AdxTextHelper.valueOf(AdxMapHelper.get(serviceExtras, placementKey));
        } else {
            placementId = OnlineApiHelper.defaultString();
        }
        String firstKey = DirectlyValueHelper.decode(getEncodedKeys(), 7, 3, 2919);
        // Both containsKey and a non-null value are required, so a key mapped to null leaves the
        // default in place.
        if (AdxMapHelper.containsKey(serviceExtras, firstKey)) {
            Object pRe = AdxMapHelper.get(serviceExtras, firstKey);
            if (pRe != null) {
                first = DirectlyValueHelper.parseInt(AdxTextHelper.valueOf(pRe));
            }
        }
        String secondKey = AdxTextHelper.decode(getEncodedKeys(), 10, 5, 2867);
        if (AdxMapHelper.containsKey(serviceExtras, secondKey)) {
            Object pFi = AdxMapHelper.get(serviceExtras, secondKey);
            if (pFi != null) {
                second = DirectlyValueHelper.parseInt(AdxTextHelper.valueOf(pFi));
            }
        }

        // Must be assigned before the next line, because getOffer reads this field when the loader
        // is constructed.
        offer = (j_2) AdxMapHelper.get(serviceExtras, AdxMapHelper.decode(getEncodedKeys(), 15, 13, 1632));
        interstitialAd = new d_2(context, requestType(), getOffer(this));
        // The builder is configured in a fixed order: first, then second, then build, and the
        // result is set on the new loader. For example, extras with first "3" and no second give
        // a(3) followed by b(-1).
        setParams(interstitialAd, buildParams(applySecond(applyFirst(new c_2.a_2(), first), second)));

        // Optional key from slice 28..37, applied to the loader only when OnlineApiHelper.isEmpty
        // rejects it as empty.
        String adsourceKey = readString(serviceExtras, AdxTextHelper.decode(getEncodedKeys(), 28, 9, 2198));
        if (!OnlineApiHelper.isEmpty(adsourceKey)) setKey(getLoader(this), adsourceKey);

    }

    /**
     * Called only from destory.
     */
    public static void releaseLoader(Object loader) {
        if (DirectlyGuard.guardValue() > 0) ((d_2) loader).b();
    }

    /**
     * Returns the string from ATInitMediation.getStringFromMap when the guard is at most 0, and
     * null otherwise.
     */
    public static String readString(Object store, Object key) {
        if (PangleSdkHelper.guardValue() <= 0) {
            return ATInitMediation.getStringFromMap((Map) store, (String) key);
        }
        return null;
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        if (PangleSdkHelper.guardValue() < 0) {
            return ((ATBaseAdAdapter) adapter).mLoadListener;
        }
        return null;
    }

    /**
     * Supplies the request type passed to the d_2 constructor.
     */
    public static b_2.a_2 requestType() {
        if (DirectlyGuard.guardValue() >= 0) {
            return b_2.a_2.ONLINE_API_OFFER_REQUEST_TYPE;
        }
        return null;
    }

    /**
     * Every decode call in this class gets its input array through this accessor.
     */
    public static short[] getEncodedKeys() {
        if (AdxMapHelper.guardValue() >= 0) {
            return encodedKeys;
        }
        return null;
    }

    public static void setKey(Object instance, Object key) {
        if (AdxMapHelper.guardValue() > 0) ((b_2) instance).a((String) key);
    }

    public static String getNameOf(Object instance) {
        if (DirectlyValueHelper.guardValue() > 0) {
            return ((OnlineApiATInterstitialAdapter) instance).placementId;
        }
        return null;
    }

    /**
     * Gives isAdReady its readiness test, and false when the guard fails.
     */
    public static boolean checkReady(Object instance) {
        if (GdtAdHelper.guardValue() < 0) {
            return ((b_2) instance).c();
        }
        return false;
    }

    public static void setParams(Object instance, Object p) {
        if (DirectlyGuard.guardValue() >= 0) {
            ((b_2) instance).a((c_2) p);
        }
    }

    public static j_2 getOffer(Object instance) {
        if (AdxTextHelper.guardValue() >= 0) {
            return ((OnlineApiATInterstitialAdapter) instance).offer;
        }
        return null;
    }

    /**
     * The shared entry point for initNetworkObjectByPlacementId and loadCustomNetworkAd.
     */
    public static void invokeLoadAdInternal(Object adapter, Object context, Object serviceExtras) {
        if (AdxRewardHelper.guardValue() <= 0)
            ((OnlineApiATInterstitialAdapter) adapter).loadAdInternal((Context) context, (Map) serviceExtras);
    }

    public static Map getNetworkInfo(Object adapter) {
        if (AdxTextHelper.guardValue() >= 0) {
            return ((OnlineApiATInterstitialAdapter) adapter).networkInfo;
        }
        return null;
    }

    public static d_2 getLoader(Object adapter) {
        if (PangleSdkHelper.guardValue() < 0) {
            return ((OnlineApiATInterstitialAdapter) adapter).interstitialAd;
        }
        return null;
    }

    public static CustomInterstitialEventListener getImpressListener(Object adapter) {
        if (PangleSdkHelper.guardValue() < 0) {
            return ((CustomInterstitialAdapter) adapter).mImpressListener;
        }
        return null;
    }

    public static void showAd(Object loader, Object a, Object m) {
        if (AdxRewardHelper.guardValue() < 0)
            ((d_2) loader).a((Activity) a, (Map) m);
    }

    public static void setAdListener(Object loader, Object l) {
        if (AdxMapHelper.guardValue() >= 0)
            ((b_2) loader).a((a_2) l);
    }

    /**
     * Builds the network info map from the loaded ad through com.anythink.basead.b_2.a.
     */
    public static Map extractMap(Object ad) {
        if (DirectlyGuard.guardValue() > 0) return com.anythink.basead.b_2.a((b_2) ad);
        return null;
    }

    public static c_2.a_2 applyFirst(Object builder, int f) {
        if (GdtAdHelper.guardValue() < 0)
            return ((c_2.a_2) builder).a(f);
        return null;
    }

    /**
     * The result goes into the show configuration map, and is 0 when the guard fails.
     */
    public static int getDeviceValue(Object activityContext) {
        if (AdxTextHelper.guardValue() > 0) {
            return com.anythink.core.common.l.d_2.g((Context) activityContext);
        }
        return 0;
    }

    public static c_2.a_2 applySecond(Object builder, int s) {
        if (AdxRewardHelper.guardValue() < 0) return ((c_2.a_2) builder).b(s);
        return null;
    }

    public static void setLoadCallback(Object ad, Object listener) {
        if (DirectlyValueHelper.guardValue() > 0)
            ((b_2) ad).setLoadCallback((com.anythink.basead.e.LoadCallback) listener);
    }

    public static String getScenario(Object adapter) {
        if (DirectlyValueHelper.guardValue() > 0) return ((ATBaseAdAdapter) adapter).mScenario;
        return null;
    }

    public static c_2 buildParams(Object builder) {
        if (DirectlyValueHelper.guardValue() >= 0) {
            return ((c_2.a_2) builder).a();
        }
        return null;
    }


    /**
     * Reads the base-class listener directly, with no guard check.
     */
    static ATCustomLoadListener getListener(OnlineApiATInterstitialAdapter a) {
        return a.mLoadListener;
    }

    /**
     * Reads the base-class impression listener directly, with no guard check.
     */
    static CustomInterstitialEventListener getEventListener(OnlineApiATInterstitialAdapter a) {
        return a.mImpressListener;
    }

    @Override
    public void destory() {
        // The null check skips release when no loader exists. Clearing the field afterwards means
        // a later call reads null.
        d_2 loader = getLoader(this);
        if (loader != null) {
            releaseLoader(loader);
            interstitialAd = null;
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return getNetworkInfo(this);
    }

    @Override
    public String getNetworkName() {
        return OnlineApiHelper.defaultString();
    }

    @Override
    public String getNetworkPlacementId() {
        return getNameOf(this);
    }

    @Override
    public String getNetworkSDKVersion() {
        return OnlineApiHelper.defaultString();
    }

    @Override
    public boolean initNetworkObjectByPlacementId(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras) {
        invokeLoadAdInternal(this, context, serviceExtras);
        return true;
    }

    @Override
    public boolean isAdReady() {
        // Becomes true only when a loader exists and checkReady reports it ready.
        boolean readyRe = false;
        d_2 loader = getLoader(this);
        if (loader != null) {
            if (checkReady(loader)) {
                readyRe = true;
            }
        }
        // Caches the info map the first time the ad is ready; later calls keep the cached map even
        // after reloading.
        if (readyRe && getNetworkInfo(this) == null)
            networkInfo = extractMap(getLoader(this));
        return readyRe;
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras) {
        // Creates a fresh loader first, so the callback below attaches to the new instance rather
        // than to an earlier one.
        invokeLoadAdInternal(this, context, serviceExtras);
        d_2 loader = getLoader(this);

        setLoadCallback(loader, new OnlineApiATInterstitialLoadCallback(this));
    }

    @Override
    public void show(Activity activity) {
        int v = getDeviceValue(activity);
        // The capacity of 1 is only a hint; the map grows to hold both entries.
        Map<String, String> cfg = new HashMap<>(1);
        // Maps the decoded key from slice 37..51 to the adapter's scenario.
        OnlineApiHelper.put(cfg, DirectlyGuard.decode(getEncodedKeys(), 37, 14, 2086), getScenario(this));
        // Maps the decoded key from slice 51..68 to the device value as a string.
        OnlineApiHelper.put(cfg, DirectlyValueHelper.decode(getEncodedKeys(), 51, 17, 1468), DirectlyValueHelper.valueOf(v));
        d_2 loader = getLoader(this);
        // Nothing is shown once destory has cleared the loader or before any load.
        if (loader != null) {
            // The listener is attached before showAd so that events raised during showing reach
            // it.
            setAdListener(loader, new OnlineApiATInterstitialEventListener(this));
            showAd(loader, activity, cfg);
        }
    }
}
