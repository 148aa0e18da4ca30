/*
 * Runs each adx ad format through the host's side of the adapter contract on a Robolectric
 * activity. Each adapter is built by reflection from its simple name in the adx package and given
 * a recording event listener. It is then loaded through internalLoad with an OfferInfo that
 * carries the placement id. The ad is shown, or its banner view attached, only when the load
 * recorder saw onAdCacheLoaded. A final load with an empty placement exercises the failure path.
 */
package com.anythink.example;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.OfferInfo;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.anythink.testing.Callbacks;

import java.util.HashMap;
import java.util.Map;

/** The host's part for each adx adapter: create it by name, load it, then show it or take its view. */
public final class ExampleAdx {
    /**
     * Each event listener is set before its load, so show-time events go to a recorder of their
     * own, apart from the load recorder.
     */
    public static void run(Activity activity) {
        CustomBannerAdapter banner = create("AdxATBannerAdapter");
        banner.setAdEventListener(new Callbacks("adx banner event").as(CustomBannerEventListener.class));
        // getBannerView is called only after a cached load, and its view is added to the
        // activity's content root.
        if (load(activity, banner, "adx banner", "banner-placement").has("onAdCacheLoaded")) {
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(banner.getBannerView());
        }
        CustomInterstitialAdapter interstitial = create("AdxATInterstitialAdapter");
        interstitial.setAdEventListener(new Callbacks("adx interstitial event").as(CustomInterstitialEventListener.class));
        if (load(activity, interstitial, "adx interstitial", "interstitial-placement").has("onAdCacheLoaded")) {
            interstitial.show(activity);
        }
        CustomRewardVideoAdapter rewarded = create("AdxATRewardedVideoAdapter");
        rewarded.setAdEventListener(new Callbacks("adx rewarded event").as(CustomRewardedVideoEventListener.class));
        if (load(activity, rewarded, "adx rewarded", "reward-placement").has("onAdCacheLoaded")) {
            rewarded.show(activity);
        }
        CustomSplashAdapter splash = create("AdxATSplashAdapter");
        splash.setAdEventListener(new Callbacks("adx splash event").as(CustomSplashEventListener.class));
        if (load(activity, splash, "adx splash", "splash-placement").has("onAdCacheLoaded")) {
            // Splash also needs a container; a fresh FrameLayout is passed and is never attached
            // to the activity.
            splash.show(activity, new FrameLayout(activity));
        }
        // No event listener is set and the result is not checked; only the printed load callbacks
        // show how an empty placement is reported.
        load(activity, create("AdxATInterstitialAdapter"), "adx interstitial empty placement", "");
        // A final idle call runs after the last load, so its queued callbacks are flushed before
        // run returns.
        Callbacks.idle();
    }

    /**
     * A fresh recorder per load keeps each tag's callbacks separate; server extras hold only the
     * "offer" key, and local extras are empty.
     */
    private static Callbacks load(Activity activity, ATBaseAdAdapter adapter, String tag, String placementId) {
        Callbacks load = new Callbacks(tag);
        Map<String, Object> server = new HashMap<>();
        server.put("offer", new OfferInfo(placementId)); // the host's offer settings for its own formats
        adapter.internalLoad(activity, server, new HashMap<>(), load.as(ATCustomLoadListener.class));
        Callbacks.idle();
        return load;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ATBaseAdAdapter> T create(String name) {
        try {
            // T is inferred from the caller's variable, so a name whose class does not match that
            // type fails with a ClassCastException at the assignment.
            return (T) Class.forName("com.anythink.network.adx." + name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // A missing class or no-arg constructor stops the run at once, instead of failing
            // later on a null adapter.
            throw new IllegalStateException(e);
        }
    }
}
