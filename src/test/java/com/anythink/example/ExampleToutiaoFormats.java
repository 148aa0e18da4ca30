/*
 * Runs the toutiao banner, interstitial, rewarded video and splash adapters the way a host would.
 * Each one is built by reflection, given an event recorder and loaded with extras from server. It
 * is shown only when its load reported onAdCacheLoaded. Next, a rewarded adapter is loaded with an
 * empty slot id. Last, a new splash adapter sends a bidding request, and its recorder goes to
 * Example.tellWinAndLoss after Callbacks.idle(). Every load carries the same app id and differs
 * only in slot id.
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
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.toutiao.TTATAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.anythink.testing.Callbacks;

import java.util.HashMap;
import java.util.Map;

/** The host's part for the toutiao banner, interstitial, rewarded video and splash adapters. */
public final class ExampleToutiaoFormats {
    public static void run(Activity activity) {
        CustomBannerAdapter banner = create("TTATBannerAdapter");
        banner.setAdEventListener(new Callbacks("toutiao banner event").as(CustomBannerEventListener.class));
        // The banner view is added to the content view only after a load that reported
        // onAdCacheLoaded.
        if (load(activity, banner, "toutiao banner", "banner-slot").has("onAdCacheLoaded")) {
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(banner.getBannerView());
        }
        CustomInterstitialAdapter interstitial = create("TTATInterstitialAdapter");
        interstitial.setAdEventListener(new Callbacks("toutiao interstitial event").as(CustomInterstitialEventListener.class));
        if (load(activity, interstitial, "toutiao interstitial", "interstitial-slot").has("onAdCacheLoaded")) {
            interstitial.show(activity);
        }
        CustomRewardVideoAdapter rewarded = create("TTATRewardedVideoAdapter");
        rewarded.setAdEventListener(new Callbacks("toutiao rewarded event").as(CustomRewardedVideoEventListener.class));
        if (load(activity, rewarded, "toutiao rewarded", "reward-slot").has("onAdCacheLoaded")) {
            rewarded.show(activity);
        }
        CustomSplashAdapter splash = create("TTATSplashAdapter");
        splash.setAdEventListener(new Callbacks("toutiao splash event").as(CustomSplashEventListener.class));
        if (load(activity, splash, "toutiao splash", "splash-slot").has("onAdCacheLoaded")) {
            // This container is attached to the activity and fills it, since -1 is MATCH_PARENT
            // for both width and height. It is attached before show runs.
            FrameLayout container = new FrameLayout(activity);
            activity.addContentView(container, new ViewGroup.LayoutParams(-1, -1));
            splash.show(activity, container);
        }
        // The empty slot id load runs on a new adapter, and its recorder is dropped unread.
        load(activity, create("TTATRewardedVideoAdapter"), "toutiao rewarded empty id", "");
        // The bid uses a separate splash instance from the one shown. The cast on the next line
        // fixes T, which create leaves unbounded; without it T would be inferred as Object and
        // startBiddingRequest would not resolve.
        Callbacks bid = new Callbacks("toutiao splash bid");
        ((ATBaseAdAdapter) create("TTATSplashAdapter")).startBiddingRequest(activity, server("splash-slot"), new HashMap<>(), bid.as(ATBiddingListener.class));
        // The idle call comes before tellWinAndLoss, so the bid's recorder is read only after
        // queued work has run.
        Callbacks.idle();
        Example.tellWinAndLoss(bid);
    }

    /**
     * Same shape as ExampleOnlineApi.load, except that the extras are built here from the slot id.
     * The local extras map is empty.
     */
    private static Callbacks load(Activity activity, ATBaseAdAdapter adapter, String tag, String slotId) {
        Callbacks load = new Callbacks(tag);
        adapter.internalLoad(activity, server(slotId), new HashMap<>(), load.as(ATCustomLoadListener.class));
        Callbacks.idle();
        return load;
    }

    /** The app and slot ids under the keys TTATAdapter.parseParams reads, built with its own decode calls. */
    private static Map<String, Object> server(String slotId) {
        // One read of TTATAdapter's table serves both keys, and each key is decoded with its own
        // helper and arguments. The app id is a fixed string, and the slot id is the only part
        // that varies, as in "" for the failing load.
        short[] t = TTATAdapter.getEncodedValues();
        Map<String, Object> server = new HashMap<>();
        server.put(DirectlyCallbackHelper.decodeText(t, 46, 6, 3191), "5001121");
        server.put(AdxClassNames.decodeText(t, 52, 7, 1880), slotId);
        return server;
    }

    /**
     * T has no bound here, so a caller that does not assign the result needs the explicit cast
     * used for the bid.
     */
    @SuppressWarnings("unchecked")
    private static <T> T create(String name) {
        try {
            return (T) Class.forName("com.anythink.network.toutiao." + name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
