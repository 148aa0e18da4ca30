package com.anythink.network.adx;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.OfferInfo;
import com.anythink.testing.Callbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdxATBannerAdapterTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final Callbacks load = new Callbacks();

    /** Server extras as the host hands them to its own formats: the offer settings. */
    static Map<String, Object> server(String placementId) {
        Map<String, Object> server = new HashMap<>();
        server.put(AdxATInitManager.OFFER, new OfferInfo(placementId));
        return server;
    }

    static <T extends ATBaseAdAdapter> T create(String name) throws Exception {
        return (T) Class.forName("com.anythink.network.adx." + name).getDeclaredConstructor().newInstance();
    }

    /** Loads as the host does and returns what the load listener heard. */
    static Callbacks load(Activity activity, ATBaseAdAdapter adapter, String placementId) {
        Callbacks load = new Callbacks();
        adapter.internalLoad(activity, server(placementId), new HashMap<>(), load.as(ATCustomLoadListener.class));
        Callbacks.idle();
        return load;
    }

    /** A load with an empty placement ends in the ad module's error, reported as the load failure. */
    static void assertEmptyPlacementFails(Activity activity, String name) throws Exception {
        Callbacks load = load(activity, create(name), "");
        assertEquals("[onAdLoadError]", load.calls.toString());
        assertEquals("10001", load.argsOf("onAdLoadError")[0]);
    }

    @Test
    public void loadedBannerShowsAndClicks() throws Exception {
        CustomBannerAdapter adapter = create("AdxATBannerAdapter");
        Callbacks events = new Callbacks();
        adapter.setAdEventListener(events.as(CustomBannerEventListener.class));
        assertEquals("[onAdDataLoaded, onAdCacheLoaded]", load(activity, adapter, "banner-placement").calls.toString());
        View view = adapter.getBannerView();
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        view.performClick();
        Callbacks.idle();
        assertEquals("[onBannerAdShow, onBannerAdClicked]", events.calls.toString());
        assertEquals("banner-placement", adapter.getNetworkInfoMap().get("placement_id"));
    }

    @Test
    public void emptyPlacementFailsLoad() throws Exception {
        assertEmptyPlacementFails(activity, "AdxATBannerAdapter");
    }
}
