/*
 * Checks GDTATInterstitialAdapter under Robolectric. A full load must report data then cache, make
 * the adapter ready, and then a show and one click on the ad placed over the activity must report
 * show, click, download confirm and close. A mixed-format case expects the load to produce a
 * native wrapper instead. The bidding and empty-id cases reuse GDTATAdapterTest's helpers.
 */
package com.anythink.network.gdt;

import static com.anythink.network.gdt.GDTATAdapterTest.assertBidsOnce;
import static com.anythink.network.gdt.GDTATAdapterTest.assertDownloadConfirm;
import static com.anythink.network.gdt.GDTATAdapterTest.assertEmptyIdFails;
import static com.anythink.network.gdt.GDTATAdapterTest.create;
import static com.anythink.network.gdt.GDTATAdapterTest.server;
import static com.anythink.network.gdt.GDTATAdapterTest.shownAd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.testing.Callbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class GDTATInterstitialAdapterTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final Callbacks load = new Callbacks();

    @Test
    public void loadedAdIsReadyShowsAndIsClicked() throws Exception {
        CustomInterstitialAdapter adapter = create("GDTATInterstitialAdapter");
        Callbacks events = new Callbacks();
        adapter.setAdEventListener(events.as(CustomInterstitialEventListener.class));
        adapter.internalLoad(activity, server("interstitial-unit", 0), new HashMap<>(), load.as(ATCustomLoadListener.class));
        Callbacks.idle();
        // Both load callbacks are expected in this order, data first and cache second.
        assertEquals("[onAdDataLoaded, onAdCacheLoaded]", load.calls.toString());
        assertTrue(adapter.isAdReady());
        adapter.show(activity);
        // One click on the view that show put on top of the content is expected to yield the
        // click, the download confirm and the close, as listed below.
        shownAd(activity).performClick();
        Callbacks.idle();
        assertEquals("[onInterstitialAdShow, onInterstitialAdClicked, onDownloadConfirm, onInterstitialAdClose]", events.calls.toString());
        assertDownloadConfirm(events);
    }

    @Test
    public void mixedFormatLoadsThroughNativeAdapter() throws Exception {
        CustomInterstitialAdapter adapter = create("GDTATInterstitialAdapter");
        // With a mixed format type of 0 the load is expected to go through the native path. The
        // cached array's first element must be a GDTATNativeAd.
        adapter.setMixedFormatAdType(0);
        adapter.internalLoad(activity, server("interstitial-unit", 0), new HashMap<>(), load.as(ATCustomLoadListener.class));
        Callbacks.idle();
        // The first argument is cast to Object[] only to reach its first element for the type
        // check.
        assertTrue(((Object[]) load.argsOf("onAdCacheLoaded")[0])[0] instanceof GDTATNativeAd);
    }

    @Test
    public void biddingReportsOnce() throws Exception {
        // Unit type 0 is passed, so the plain interstitial bids.
        assertBidsOnce(activity, "GDTATInterstitialAdapter", 0);
    }

    @Test
    public void emptyUnitIdFailsLoad() throws Exception {
        assertEmptyIdFails(activity, "GDTATInterstitialAdapter");
    }
}
