/*
 * Tests the adx splash adapter with the helpers from AdxATBannerAdapterTest. A loaded splash is
 * added as child 0 of the container passed to show. A click on the splash is reported, and a click
 * on its child 0 removes it and reports a dismiss. A show right after internalLoad, without an
 * idle, fails with an AdError whose platform code is 10002. An empty placement fails the load.
 */
package com.anythink.network.adx;

import static com.anythink.network.adx.AdxATBannerAdapterTest.assertEmptyPlacementFails;
import static com.anythink.network.adx.AdxATBannerAdapterTest.create;
import static com.anythink.network.adx.AdxATBannerAdapterTest.load;
import static com.anythink.network.adx.AdxATBannerAdapterTest.server;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.AdError;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.anythink.testing.Callbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class AdxATSplashAdapterTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final Callbacks events = new Callbacks();

    @Test
    public void loadedSplashShowsInContainerIsClickedAndSkipped() throws Exception {
        CustomSplashAdapter adapter = create("AdxATSplashAdapter");
        adapter.setAdEventListener(events.as(CustomSplashEventListener.class));
        assertEquals("[onAdDataLoaded, onAdCacheLoaded]", load(activity, adapter, "splash-placement").calls.toString());
        FrameLayout container = new FrameLayout(activity);
        // The container is never attached to the activity, so the checks below rely only on the
        // view tree inside it.
        adapter.show(activity, container);
        // The splash is child 0 of the container, unlike the other full-screen formats, which add
        // their screen to the activity's content.
        ViewGroup splash = (ViewGroup) container.getChildAt(0);
        splash.performClick();
        splash.getChildAt(0).performClick();
        // Clicking the splash's child 0 removes the splash from the container, which leaves it
        // with no children.
        assertEquals(0, container.getChildCount());
        // No idle runs after show, so these three events are raised during the calls above.
        assertEquals("[onSplashAdShow, onSplashAdClicked, onSplashAdDismiss]", events.calls.toString());
        assertEquals(1, adapter.getTrackingInfo().getClickType());
    }

    @Test
    public void showBeforeLoadedFailsShow() throws Exception {
        CustomSplashAdapter adapter = create("AdxATSplashAdapter");
        adapter.setAdEventListener(events.as(CustomSplashEventListener.class));
        // Without an idle between load and show, the show finds no ready ad.
        adapter.internalLoad(activity, server("splash-placement"), new HashMap<>(), new Callbacks().as(ATCustomLoadListener.class));
        adapter.show(activity, new FrameLayout(activity));
        assertEquals("[onSplashAdShowFail]", events.calls.toString());
        AdError error = (AdError) events.argsOf("onSplashAdShowFail")[0];
        // Here the failure argument is an AdError, not a plain string. Its code is compared with
        // the value AdxErrorUtil.unpack gives for this table, and its platform code carries the
        // "10002" that the other formats pass directly.
        assertEquals(AdxErrorUtil.unpack(new short[] {3206, 3202, 3202, 3204}, 0, 4, 3250), error.getCode());
        assertEquals("10002", error.getPlatformCode());
    }

    @Test
    public void emptyPlacementFailsLoad() throws Exception {
        assertEmptyPlacementFails(activity, "AdxATSplashAdapter");
    }
}
