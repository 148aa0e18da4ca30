/*
 * Robolectric tests that build the splash adapter by name through the shared create and
 * offerExtras helpers. Callbacks proxies stand in for the host's load and event listeners. Each
 * test loads first, then shows the ad in a plain container and compares the recorded callback
 * names, in order. JUnit makes a new instance for each test, so the load and events recorders
 * start empty every time.
 */
package com.anythink.network.onlineapi;

import static com.anythink.network.onlineapi.OnlineApiATAdapterTest.create;
import static com.anythink.network.onlineapi.OnlineApiATAdapterTest.offerExtras;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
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
public class OnlineApiATSplashAdapterTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final Callbacks load = new Callbacks();
    final Callbacks events = new Callbacks();

    /**
     * The event listener is set before loading so that callbacks fired later during show are
     * captured. idle drains the main looper, so every load callback is recorded before this
     * returns.
     */
    private CustomSplashAdapter loadSplash(String placementId) throws Exception {
        CustomSplashAdapter adapter = create("OnlineApiATSplashAdapter");
        adapter.setAdEventListener(events.as(CustomSplashEventListener.class));
        adapter.internalLoad(activity, offerExtras(placementId), new HashMap<>(), load.as(ATCustomLoadListener.class));
        Callbacks.idle();
        return adapter;
    }

    @Test
    public void loadedSplashShowsInContainerIsClickedAndSkipped() throws Exception {
        CustomSplashAdapter adapter = loadSplash("splash-placement");
        assertEquals("[onAdDataLoaded, onAdCacheLoaded]", load.calls.toString());
        FrameLayout container = new FrameLayout(activity);
        adapter.show(activity, container);
        // The shown splash is expected as the container's first child; a tap on it counts as a
        // click, and a tap on its own first child dismisses it and removes it from the container.
        ViewGroup splash = (ViewGroup) container.getChildAt(0);
        splash.performClick();
        splash.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
        assertEquals("[onSplashAdShow, onSplashAdClicked, onSplashAdDismiss]", events.calls.toString());
        // After the single tap on the splash, the tracking info is expected to hold click type 1.
        assertEquals(1, adapter.getTrackingInfo().getClickType());
    }

    @Test
    public void emptyPlacementFailsLoadThenShow() throws Exception {
        // An empty placement makes the load report an error, and a later show reports a show
        // failure instead of adding a view.
        CustomSplashAdapter adapter = loadSplash("");
        assertEquals("[onAdLoadError]", load.calls.toString());
        adapter.show(activity, new FrameLayout(activity));
        assertEquals("[onSplashAdShowFail]", events.calls.toString());
    }
}
