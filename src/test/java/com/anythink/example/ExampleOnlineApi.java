/*
 * Drives each onlineapi format the way a host would. The native, banner, interstitial, rewarded
 * video and splash adapters are built by reflection from their names and given server extras that
 * hold a placement id under a key decoded at run time. Each is loaded through load, which returns
 * the recorder of its listener calls. A format is shown, or its ads prepared, only when that
 * recorder holds onAdCacheLoaded. The native adapter gets a RequestConfig, the banner an OfferInfo
 * and the other three a j_2. A last native load uses an empty placement id, and its result is
 * dropped.
 */
package com.anythink.example;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.entity.RequestConfig;
import com.anythink.core.common.f.OfferInfo;
import com.anythink.core.common.f.j_2;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.NativeAdEventListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxMapHelper;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.onlineapi.OnlineApiATAdapter;
import com.anythink.network.onlineapi.OnlineApiATBannerAdapter;
import com.anythink.network.onlineapi.OnlineApiATInterstitialAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.anythink.testing.Callbacks;

import java.util.HashMap;
import java.util.Map;

/**
 * The host's part for each onlineapi adapter: create it by name, hand it the host's offer settings
 * in the server extras (under the key each adapter reads), load it, then show it or read its ads.
 */
public final class ExampleOnlineApi {
    /**
     * Every format runs in turn on the same activity, and the content view collects both the
     * native ad containers and the banner view.
     */
    public static void run(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        Callbacks load = load(activity, create("OnlineApiATAdapter"), "onlineapi native", nativeExtras("native-placement"));
        if (load.has("onAdCacheLoaded")) {
            // The first argument of onAdCacheLoaded is the array of loaded ads, so a load that
            // returned three ads gets three containers and three prepare calls.
            for (CustomNativeAd ad : (CustomNativeAd[]) load.argsOf("onAdCacheLoaded")[0]) {
                // Each ad gets its own recorder, set before prepare so that it is already in place
                // when the prepared view starts raising events.
                ad.setNativeEventListener(new Callbacks("onlineapi native ad").as(NativeAdEventListener.class));
                FrameLayout view = new FrameLayout(activity);
                // The container joins the content view before prepare, so each ad is prepared on
                // an attached view.
                content.addView(view);
                ad.prepare(view, new ATNativePrepareInfo());
            }
        }
        CustomBannerAdapter banner = create("OnlineApiATBannerAdapter");
        // The event listener is set before the load, so events from a show that follows a
        // successful load are recorded.
        banner.setAdEventListener(new Callbacks("onlineapi banner event").as(CustomBannerEventListener.class));
        Map<String, Object> bannerExtras = new HashMap<>();
        // The banner builds its own map instead of using offerExtras. Its key is decoded from the
        // banner adapter's own data, and the value is an OfferInfo rather than a j_2.
        bannerExtras.put(DirectlyAdHelper.decodeString(OnlineApiATBannerAdapter.getEncodedData(), 71, 13, 375), new OfferInfo("banner-placement"));
        if (load(activity, banner, "onlineapi banner", bannerExtras).has("onAdCacheLoaded")) {
            content.addView(banner.getBannerView());
        }
        CustomInterstitialAdapter interstitial = create("OnlineApiATInterstitialAdapter");
        interstitial.setAdEventListener(new Callbacks("onlineapi interstitial event").as(CustomInterstitialEventListener.class));
        if (load(activity, interstitial, "onlineapi interstitial", offerExtras("interstitial-placement")).has("onAdCacheLoaded")) {
            // When the load did not report onAdCacheLoaded, show is never called and the run moves
            // on to the next format.
            interstitial.show(activity);
        }
        CustomRewardVideoAdapter rewarded = create("OnlineApiATRewardedVideoAdapter");
        rewarded.setAdEventListener(new Callbacks("onlineapi rewarded event").as(CustomRewardedVideoEventListener.class));
        if (load(activity, rewarded, "onlineapi rewarded", offerExtras("reward-placement")).has("onAdCacheLoaded")) {
            rewarded.show(activity);
        }
        CustomSplashAdapter splash = create("OnlineApiATSplashAdapter");
        splash.setAdEventListener(new Callbacks("onlineapi splash event").as(CustomSplashEventListener.class));
        if (load(activity, splash, "onlineapi splash", offerExtras("splash-placement")).has("onAdCacheLoaded")) {
            // This splash container is new and is never added to the activity.
            splash.show(activity, new FrameLayout(activity));
        }
        // The returned recorder is discarded, so nothing in run reacts to how the empty id load
        // ends.
        load(activity, create("OnlineApiATAdapter"), "onlineapi native empty id", nativeExtras(""));
        Callbacks.idle();
    }

    /**
     * Shared by every format. A fresh Callbacks named by the tag serves as the load listener, and
     * the local extras map is always empty. Callbacks.idle() runs before the recorder is returned,
     * so the callers' has and argsOf checks come after it.
     */
    private static Callbacks load(Activity activity, ATBaseAdAdapter adapter, String tag, Map<String, Object> server) {
        Callbacks load = new Callbacks(tag);
        adapter.internalLoad(activity, server, new HashMap<>(), load.as(ATCustomLoadListener.class));
        Callbacks.idle();
        return load;
    }

    private static Map<String, Object> nativeExtras(String placementId) {
        Map<String, Object> server = new HashMap<>();
        // The key is decoded from OnlineApiATAdapter's data. Each call returns a new map, so
        // separate loads never share extras.
        server.put(DirectlyAdHelper.decodeString(OnlineApiATAdapter.getEncryptedData(), 27, 13, 1542), new RequestConfig(placementId));
        return server;
    }

    /** The interstitial, rewarded and splash adapters read the offer under the interstitial's key. */
    private static Map<String, Object> offerExtras(String placementId) {
        Map<String, Object> server = new HashMap<>();
        // Each call makes a new map and a new j_2 from the placement id, which may be empty.
        server.put(AdxMapHelper.decode(OnlineApiATInterstitialAdapter.getEncodedKeys(), 15, 13, 1632), new j_2(placementId));
        return server;
    }

    /**
     * The cast is unchecked beyond the ATBaseAdAdapter bound. A class of the wrong format only
     * fails with ClassCastException at the caller's assignment.
     */
    @SuppressWarnings("unchecked")
    private static <T extends ATBaseAdAdapter> T create(String name) {
        try {
            return (T) Class.forName("com.anythink.network.onlineapi." + name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // A missing class or constructor, or a constructor that throws, becomes an unchecked
            // IllegalStateException, so run declares no checked exceptions.
            throw new IllegalStateException(e);
        }
    }
}
