/*
 * Checks GDTATBannerAdapter under Robolectric. One test loads a banner, attaches it to the
 * activity's content, clicks it and then clicks its child 0, and expects show, click, download
 * confirm and close in that order. The bidding and empty-id cases reuse the static helpers from
 * GDTATAdapterTest.
 */
package com.anythink.network.gdt;

import static com.anythink.network.gdt.GDTATAdapterTest.assertBidsOnce;
import static com.anythink.network.gdt.GDTATAdapterTest.assertDownloadConfirm;
import static com.anythink.network.gdt.GDTATAdapterTest.assertEmptyIdFails;
import static com.anythink.network.gdt.GDTATAdapterTest.create;
import static com.anythink.network.gdt.GDTATAdapterTest.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.testing.Callbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class GDTATBannerAdapterTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final Callbacks load = new Callbacks();

    @Test
    public void loadedBannerShowsWhenAttachedClicksAndCloses() throws Exception {
        CustomBannerAdapter adapter = create("GDTATBannerAdapter");
        Callbacks events = new Callbacks();
        adapter.setAdEventListener(events.as(CustomBannerEventListener.class));
        adapter.internalLoad(activity, server("banner-unit", 0), new HashMap<>(), load.as(ATCustomLoadListener.class));
        Callbacks.idle();
        // A banner load records only onAdCacheLoaded, while the GDT interstitial and rewarded
        // loads record onAdDataLoaded first.
        assertEquals("[onAdCacheLoaded]", load.calls.toString());
        ViewGroup banner = (ViewGroup) adapter.getBannerView();
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(banner);
        // The show event is expected once the banner is attached and pending work has run, which
        // keeps it ahead of the click in the recorded order.
        Callbacks.idle();
        banner.performClick();
        // Child 0 acts as the close control. The download confirm is expected between the click
        // and the close.
        banner.getChildAt(0).performClick();
        assertEquals("[onBannerAdShow, onBannerAdClicked, onDownloadConfirm, onBannerAdClose]", events.calls.toString());
        // Besides the order, the confirm's arguments must hold an activity, an app info URL and a
        // callback.
        assertDownloadConfirm(events);
    }

    @Test
    public void biddingReportsOnce() throws Exception {
        // Unit type 0 is passed, so the banner bids with its default unit type.
        assertBidsOnce(activity, "GDTATBannerAdapter", 0);
    }

    @Test
    public void emptyUnitIdFailsLoad() throws Exception {
        assertEmptyIdFails(activity, "GDTATBannerAdapter");
    }
}
