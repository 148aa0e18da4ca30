/*
 * Tests the adx interstitial adapter with the helpers from AdxATBannerAdapterTest. A loaded ad is
 * ready, shows a screen over the activity, reports a click and closes from that screen's child 0.
 * A show called right after internalLoad, with no idle in between, reports a video error with code
 * 10002. An empty placement fails the load.
 */
package com.anythink.network.adx;

import static com.anythink.network.adx.AdxATBannerAdapterTest.adScreen;
import static com.anythink.network.adx.AdxATBannerAdapterTest.assertEmptyPlacementFails;
import static com.anythink.network.adx.AdxATBannerAdapterTest.create;
import static com.anythink.network.adx.AdxATBannerAdapterTest.load;
import static com.anythink.network.adx.AdxATBannerAdapterTest.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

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
public class AdxATInterstitialAdapterTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final Callbacks events = new Callbacks();

    @Test
    public void loadedAdIsReadyShowsIsClickedAndCloses() throws Exception {
        CustomInterstitialAdapter adapter = create("AdxATInterstitialAdapter");
        adapter.setAdEventListener(events.as(CustomInterstitialEventListener.class));
        // load idles before returning, so the data and cache events are both in its list.
        assertEquals("[onAdDataLoaded, onAdCacheLoaded]", load(activity, adapter, "interstitial-placement").calls.toString());
        assertTrue(adapter.isAdReady());
        adapter.show(activity);
        // The screen is the last content child, and child 0 is its close control.
        ViewGroup screen = adScreen(activity);
        screen.performClick();
        screen.getChildAt(0).performClick();
        // Video start and end come before the click's event in the list, so they were raised
        // during show itself. The same list holds events from show, the click and the close, with
        // no idle between them.
        assertEquals("[onInterstitialAdShow, onInterstitialAdVideoStart, onInterstitialAdVideoEnd, onInterstitialAdClicked, onInterstitialAdClose]",
                events.calls.toString());
        assertEquals(1, adapter.getTrackingInfo().getClickType());
    }

    @Test
    public void showBeforeLoadedFailsShow() throws Exception {
        CustomInterstitialAdapter adapter = create("AdxATInterstitialAdapter");
        adapter.setAdEventListener(events.as(CustomInterstitialEventListener.class));
        // Unlike load, this call skips Callbacks.idle(), so show comes straight after
        // internalLoad.
        adapter.internalLoad(activity, server("interstitial-placement"), new HashMap<>(), new Callbacks().as(ATCustomLoadListener.class));
        adapter.show(activity);
        assertEquals("[onInterstitialAdVideoError]", events.calls.toString());
        // The error's first argument is the platform code 10002 as a string, the same code the
        // rewarded and splash tests expect.
        assertEquals("10002", events.argsOf("onInterstitialAdVideoError")[0]);
    }

    @Test
    public void emptyPlacementFailsLoad() throws Exception {
        assertEmptyPlacementFails(activity, "AdxATInterstitialAdapter");
    }
}
