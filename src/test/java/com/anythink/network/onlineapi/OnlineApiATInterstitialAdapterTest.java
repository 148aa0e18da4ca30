/*
 * Checks OnlineApiATInterstitialAdapter under Robolectric with extras from offerExtras. A loaded
 * ad is shown, its screen is clicked and its child 0 close control is pressed, and the expected
 * events and the tracked click type are checked. Two more cases cover a show with no load, which
 * must report nothing, and a show after a failed load, which must report a video error.
 */
package com.anythink.network.onlineapi;

import static com.anythink.network.onlineapi.OnlineApiATAdapterTest.adScreen;
import static com.anythink.network.onlineapi.OnlineApiATAdapterTest.create;
import static com.anythink.network.onlineapi.OnlineApiATAdapterTest.offerExtras;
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
public class OnlineApiATInterstitialAdapterTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final Callbacks load = new Callbacks();
    final Callbacks events = new Callbacks();

    private CustomInterstitialAdapter loadInterstitial(String placementId) throws Exception {
        CustomInterstitialAdapter adapter = create("OnlineApiATInterstitialAdapter");
        adapter.setAdEventListener(events.as(CustomInterstitialEventListener.class));
        // The extras carry the offer under the interstitial's key, built from placementId. An
        // empty id makes this load fail.
        adapter.internalLoad(activity, offerExtras(placementId), new HashMap<>(), load.as(ATCustomLoadListener.class));
        Callbacks.idle();
        return adapter;
    }

    @Test
    public void loadedAdShowsIsClickedAndCloses() throws Exception {
        CustomInterstitialAdapter adapter = loadInterstitial("interstitial-placement");
        assertEquals("[onAdDataLoaded, onAdCacheLoaded]", load.calls.toString());
        assertTrue(adapter.isAdReady());
        adapter.show(activity);
        ViewGroup screen = adScreen(activity);
        // The screen is clicked first and its close control second. The expected list has the
        // video start and end before the click, and the close last.
        screen.performClick();
        screen.getChildAt(0).performClick();
        assertEquals("[onInterstitialAdShow, onInterstitialAdVideoStart, onInterstitialAdVideoEnd, onInterstitialAdClicked, onInterstitialAdClose]",
                events.calls.toString());
        // After the click, the tracking info's click type is expected to be 1.
        assertEquals(1, adapter.getTrackingInfo().getClickType());
    }

    @Test
    public void showBeforeAnyLoadShowsNothing() throws Exception {
        CustomInterstitialAdapter adapter = create("OnlineApiATInterstitialAdapter");
        adapter.setAdEventListener(events.as(CustomInterstitialEventListener.class));
        // With no load at all, show is expected to record no event, not even an error.
        adapter.show(activity);
        assertEquals("[]", events.calls.toString());
    }

    @Test
    public void emptyPlacementFailsLoadThenShow() throws Exception {
        CustomInterstitialAdapter adapter = loadInterstitial("");
        assertEquals("[onAdLoadError]", load.calls.toString());
        adapter.show(activity);
        // Unlike a show before any load, a show after a failed load is expected to report a video
        // error.
        assertEquals("[onInterstitialAdVideoError]", events.calls.toString());
    }
}
