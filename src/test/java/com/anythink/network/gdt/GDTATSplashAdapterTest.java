/*
 * Checks GDTATSplashAdapter under Robolectric. A load must record only onAdCacheLoaded. Showing
 * into a caller's FrameLayout and clicking the view placed there must report show, click, download
 * confirm and dismiss. A mixed-format load is expected to produce a native wrapper, and the
 * bidding and empty-id cases reuse GDTATAdapterTest's helpers.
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
import android.widget.FrameLayout;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.anythink.testing.Callbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class GDTATSplashAdapterTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final Callbacks load = new Callbacks();

    @Test
    public void loadedSplashShowsInContainerIsClickedAndDismissed() throws Exception {
        CustomSplashAdapter adapter = create("GDTATSplashAdapter");
        Callbacks events = new Callbacks();
        adapter.setAdEventListener(events.as(CustomSplashEventListener.class));
        adapter.internalLoad(activity, server("splash-unit", 0), new HashMap<>(), load.as(ATCustomLoadListener.class));
        Callbacks.idle();
        // The splash reports only the cache callback, without the onAdDataLoaded that the
        // interstitial records.
        assertEquals("[onAdCacheLoaded]", load.calls.toString());
        FrameLayout container = new FrameLayout(activity);
        // The splash is shown into a container that is never attached to the activity. The ad is
        // then expected as child 0 of that container.
        adapter.show(activity, container);
        // One click is expected to produce the click, the download confirm and the dismiss, after
        // the show reported by show.
        container.getChildAt(0).performClick();
        Callbacks.idle();
        assertEquals("[onSplashAdShow, onSplashAdClicked, onDownloadConfirm, onSplashAdDismiss]", events.calls.toString());
        assertDownloadConfirm(events);
    }

    @Test
    public void mixedFormatLoadsThroughNativeAdapter() throws Exception {
        CustomSplashAdapter adapter = create("GDTATSplashAdapter");
        // Mixed format type 0 routes the load through the native path. The cached array's first
        // element must then be a GDTATNativeAd.
        adapter.setMixedFormatAdType(0);
        adapter.internalLoad(activity, server("splash-unit", 0), new HashMap<>(), load.as(ATCustomLoadListener.class));
        Callbacks.idle();
        assertTrue(((Object[]) load.argsOf("onAdCacheLoaded")[0])[0] instanceof GDTATNativeAd);
    }

    @Test
    public void biddingReportsOnce() throws Exception {
        // Unit type 0 is passed, so the default splash unit bids.
        assertBidsOnce(activity, "GDTATSplashAdapter", 0);
    }

    @Test
    public void emptyUnitIdFailsLoad() throws Exception {
        assertEmptyIdFails(activity, "GDTATSplashAdapter");
    }
}
