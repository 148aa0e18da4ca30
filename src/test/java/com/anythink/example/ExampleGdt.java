/*
 * Runs the gdt adapters through the host's side of their contract, covering native ads and bidding
 * as well as the full-screen formats. The native adapter is loaded for three unit types, and each
 * ad it delivers is printed, given a listener, prepared against a fresh view and asked for its
 * media view. Banner, interstitial, two rewarded unit types and splash are then loaded, and each
 * is shown only after onAdCacheLoaded. An empty-id load and two bid requests follow, and the bid
 * results are handed to Example.tellWinAndLoss. Every request takes its server extras from
 * server(), which starts from the init config's parameters.
 */
package com.anythink.example;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.NativeAdEventListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.gdt.GDTATInitConfig;
import com.anythink.network.gdt.GDTBidRequestInfo;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.anythink.testing.Callbacks;

import java.util.HashMap;
import java.util.Map;

/** The host's part for each gdt adapter: create it by name, load it, then show it or read its ads. */
public final class ExampleGdt {
    public static void run(Activity activity) {
        // Each unit type gets a new adapter instance and reaches it only through the "unit_type"
        // server extra.
        for (int unitType : new int[] {0, 1, 4}) { // self-rendered, express, patch
            Callbacks load = load(activity, create("GDTATAdapter"), "gdt native type " + unitType, "native-unit", unitType);
            if (load.has("onAdCacheLoaded")) {
                // The first argument recorded for onAdCacheLoaded is the array of loaded ads, so
                // one load can print several ads.
                for (CustomNativeAd ad : (CustomNativeAd[]) load.argsOf("onAdCacheLoaded")[0]) {
                    System.out.println("gdt native ad " + ad.getClass().getSimpleName() + ": " + ad.getTitle()
                            + (ad.getAdAppInfo() == null ? "" : ", offers " + ad.getAdAppInfo().getAppName() + " (" + ad.getAdAppInfo().getAppSize() + " bytes)"));
                    // The listener is set before prepare, so events raised from here on are
                    // recorded under the "gdt native ad" tag.
                    ad.setNativeEventListener(new Callbacks("gdt native ad").as(NativeAdEventListener.class));
                    ad.prepare(new FrameLayout(activity), new ATNativePrepareInfo());
                    // The returned view is discarded; the call is made only to exercise the
                    // adapter's media view path.
                    ad.getAdMediaView();
                }
            }
        }
        CustomBannerAdapter banner = create("GDTATBannerAdapter");
        banner.setAdEventListener(new Callbacks("gdt banner event").as(CustomBannerEventListener.class));
        if (load(activity, banner, "gdt banner", "banner-unit", 0).has("onAdCacheLoaded")) {
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(banner.getBannerView());
        }
        CustomInterstitialAdapter interstitial = create("GDTATInterstitialAdapter");
        interstitial.setAdEventListener(new Callbacks("gdt interstitial event").as(CustomInterstitialEventListener.class));
        if (load(activity, interstitial, "gdt interstitial", "interstitial-unit", 0).has("onAdCacheLoaded")) {
            interstitial.show(activity);
        }
        // A new adapter and listener are made per unit type, so the second load does not reuse
        // state from the first.
        for (int unitType : new int[] {0, 2}) { // rewarded video, full-screen video
            CustomRewardVideoAdapter rewarded = create("GDTATRewardedVideoAdapter");
            rewarded.setAdEventListener(new Callbacks("gdt rewarded event").as(CustomRewardedVideoEventListener.class));
            if (load(activity, rewarded, "gdt rewarded type " + unitType, "reward-unit", unitType).has("onAdCacheLoaded")) {
                rewarded.show(activity);
            }
        }
        CustomSplashAdapter splash = create("GDTATSplashAdapter");
        splash.setAdEventListener(new Callbacks("gdt splash event").as(CustomSplashEventListener.class));
        if (load(activity, splash, "gdt splash", "splash-unit", 0).has("onAdCacheLoaded")) {
            splash.show(activity, new FrameLayout(activity));
        }
        // The empty-id load's result is not inspected; its printed callbacks are the only output.
        load(activity, create("GDTATAdapter"), "gdt native empty id", "", 0);
        for (String unitId : new String[] {"native-unit", ""}) { // a bid, and one with an empty id that fails
            Callbacks bid = new Callbacks("gdt native bid");
            // Bidding goes through startBiddingRequest rather than internalLoad, with unit type 0
            // and a new adapter each time.
            create("GDTATAdapter").startBiddingRequest(activity, server(unitId, 0), new HashMap<>(), bid.as(ATBiddingListener.class));
            Callbacks.idle();
            // tellWinAndLoss prints the error and returns when the result carries an error
            // message; otherwise it reports a win at the price, then a loss to a price one higher.
            Example.tellWinAndLoss(bid);
        }
    }

    private static Callbacks load(Activity activity, ATBaseAdAdapter adapter, String tag, String unitId, int unitType) {
        Callbacks load = new Callbacks(tag);
        // Local extras are empty; everything the adapter reads comes from the server map.
        adapter.internalLoad(activity, server(unitId, unitType), new HashMap<>(), load.as(ATCustomLoadListener.class));
        Callbacks.idle();
        return load;
    }

    /** Server extras as the host hands them: the init config's params (the app id) plus the unit. */
    private static Map<String, Object> server(String unitId, int unitType) {
        // The param map is copied, so the puts below never change the init config's own map.
        Map<String, Object> server = new HashMap<>(new GDTATInitConfig("demo-app").paramMap);
        server.put(DirectlyCallbackHelper.decode(GDTBidRequestInfo.getCodeTable(), 0, 7, 441), unitId); // the unit id key, as the adapters build it
        // The unit type is stored as a boxed Integer under "unit_type".
        server.put("unit_type", unitType);
        return server;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ATBaseAdAdapter> T create(String name) {
        try {
            // As in the other examples, the caller's declared type fixes T, and a mismatched name
            // fails at the assignment.
            return (T) Class.forName("com.anythink.network.gdt." + name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown unchecked, so the test stops at the first bad
            // adapter name.
            throw new IllegalStateException(e);
        }
    }
}
