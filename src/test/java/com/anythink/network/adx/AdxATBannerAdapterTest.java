/*
 * Tests the adx banner adapter and holds the static helpers that the interstitial, rewarded video
 * and splash tests import. server wraps a placement id in an OfferInfo under
 * AdxATInitManager.OFFER, and create builds an adapter of this package by class name. load runs
 * internalLoad with a recording listener and then idles. adScreen picks the view a full-screen
 * show added last, and assertEmptyPlacementFails checks the failing load. The banner test loads an
 * offer that carries a deeplink, attaches and clicks the banner, and then checks the event order,
 * the started activity's data and the click type.
 */
package com.anythink.network.adx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
        // Any reflection failure propagates as the declared Exception and fails the calling test.
        return (T) Class.forName("com.anythink.network.adx." + name).getDeclaredConstructor().newInstance();
    }

    /** Loads as the host does and returns what the load listener heard. */
    static Callbacks load(Activity activity, ATBaseAdAdapter adapter, String placementId) {
        return load(activity, adapter, server(placementId));
    }

    /**
     * The local extras map is always empty, so everything the adapter reads comes from server.
     */
    static Callbacks load(Activity activity, ATBaseAdAdapter adapter, Map<String, Object> server) {
        Callbacks load = new Callbacks();
        adapter.internalLoad(activity, server, new HashMap<>(), load.as(ATCustomLoadListener.class));
        // The idle call runs before the recorder is returned, so callers can compare the full call
        // list right away.
        Callbacks.idle();
        return load;
    }

    /** The full-screen ad's screen that its show put over the activity; child 0 is its close control. */
    static ViewGroup adScreen(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // This takes the last child, so it relies on show adding its screen after every other
        // content child. With no children, getChildAt(-1) returns null, and the test then fails on
        // the first use of the screen.
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    /** A load with an empty placement ends in the ad module's error, reported as the load failure. */
    static void assertEmptyPlacementFails(Activity activity, String name) throws Exception {
        Callbacks load = load(activity, create(name), "");
        // The whole call list must equal the single error, so an onAdDataLoaded before it would
        // fail the check.
        assertEquals("[onAdLoadError]", load.calls.toString());
        // The first argument is the module's code as a string.
        assertEquals("10001", load.argsOf("onAdLoadError")[0]);
    }

    @Test
    public void loadedBannerShowsClicksIntoDeeplinkAndCloses() throws Exception {
        CustomBannerAdapter adapter = create("AdxATBannerAdapter");
        Callbacks events = new Callbacks();
        adapter.setAdEventListener(events.as(CustomBannerEventListener.class));
        Map<String, Object> server = server("banner-placement");
        ((OfferInfo) server.get(AdxATInitManager.OFFER)).deeplink = "offer-app://detail";
        assertEquals("[onAdDataLoaded, onAdCacheLoaded]", load(activity, adapter, server).calls.toString());
        // The view is attached to the content view before the clicks.
        ViewGroup view = (ViewGroup) adapter.getBannerView();
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        view.performClick();
        view.getChildAt(0).performClick();
        // The idle call comes before reading events, so work queued by the clicks is included.
        Callbacks.idle();
        // onBannerAdShow comes first, ahead of both clicks' events, and onBannerAdClose comes
        // last.
        assertEquals("[onBannerAdShow, onBannerAdClicked, onDeeplinkCallback, onBannerAdClose]", events.calls.toString());
        assertEquals(true, events.argsOf("onDeeplinkCallback")[0]);
        // The deeplink is opened as an activity start whose data is exactly the offer's deeplink
        // string.
        assertEquals("offer-app://detail", shadowOf(activity).getNextStartedActivity().getDataString());
        // After the click the tracking info records click type 1. The interstitial, rewarded and
        // splash tests expect the same value.
        assertEquals(1, adapter.getTrackingInfo().getClickType());
    }

    @Test
    public void emptyPlacementFailsLoad() throws Exception {
        assertEmptyPlacementFails(activity, "AdxATBannerAdapter");
    }
}
