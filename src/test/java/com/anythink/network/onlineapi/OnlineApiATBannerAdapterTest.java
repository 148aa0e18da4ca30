/*
 * Checks OnlineApiATBannerAdapter under Robolectric. loadBanner puts an OfferInfo for the
 * placement under the banner's computed key, attaches the event recorder and loads. A good
 * placement must load with data then cache, and must report show and click once attached and
 * clicked. An empty placement must fail the load.
 */
package com.anythink.network.onlineapi;

import static com.anythink.network.onlineapi.OnlineApiATAdapterTest.create;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.OfferInfo;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.testing.Callbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OnlineApiATBannerAdapterTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final Callbacks load = new Callbacks();
    /**
     * The event recorder is a field because loadBanner attaches it before the load and the tests
     * read it afterwards.
     */
    final Callbacks events = new Callbacks();

    private CustomBannerAdapter loadBanner(String placementId) throws Exception {
        CustomBannerAdapter adapter = create("OnlineApiATBannerAdapter");
        adapter.setAdEventListener(events.as(CustomBannerEventListener.class));
        Map<String, Object> server = new HashMap<>();
        // The key comes from DirectlyAdHelper.decodeString over the banner's encoded data, which
        // differs from the key the native and full-screen adapters use.
        server.put(DirectlyAdHelper.decodeString(OnlineApiATBannerAdapter.getEncodedData(), 71, 13, 375), new OfferInfo(placementId));
        adapter.internalLoad(activity, server, new HashMap<>(), load.as(ATCustomLoadListener.class));
        Callbacks.idle();
        return adapter;
    }

    @Test
    public void loadedBannerShowsWhenAttachedAndReportsClick() throws Exception {
        CustomBannerAdapter adapter = loadBanner("banner-placement");
        // Unlike the GDT banner, this banner is expected to report onAdDataLoaded before
        // onAdCacheLoaded.
        assertEquals("[onAdDataLoaded, onAdCacheLoaded]", load.calls.toString());
        View view = adapter.getBannerView();
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        // There is no idle here, so the show from attaching and the click must both be recorded
        // synchronously.
        view.performClick();
        assertEquals("[onBannerAdShow, onBannerAdClicked]", events.calls.toString());
    }

    @Test
    public void emptyPlacementFailsLoad() throws Exception {
        loadBanner("");
        // Only the load recorder is checked. The banner's event recorder is not asserted on.
        assertEquals("[onAdLoadError]", load.calls.toString());
    }
}
