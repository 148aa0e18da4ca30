/*
 * Robolectric tests for the splash adapter, built with the banner test's helpers and extras. A
 * loaded splash is shown in a container, and a tap on its single child view is expected to report
 * a click and then a dismiss. A second test advances the main looper's clock past the countdown
 * before tapping. It expects the dismiss ahead of the click and the dismiss forwarded to the
 * splash-eye listener.
 */
package com.anythink.network.toutiao;

import static com.anythink.network.toutiao.TTATBannerAdapterTest.assertBidsOnce;
import static com.anythink.network.toutiao.TTATBannerAdapterTest.assertEmptySlotIdFailsLoad;
import static com.anythink.network.toutiao.TTATBannerAdapterTest.create;
import static com.anythink.testing.Callbacks.idle;
import static com.anythink.network.toutiao.TTATBannerAdapterTest.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.splashad.api.ATSplashEyeAdListener;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.anythink.testing.Callbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class TTATSplashAdapterTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final Callbacks load = new Callbacks();

    @Test
    public void loadCachesAndShownSplashReportsShowClickAndDismiss() throws Exception {
        CustomSplashAdapter adapter = create("TTATSplashAdapter");
        Callbacks events = new Callbacks();
        adapter.setAdEventListener(events.as(CustomSplashEventListener.class));
        adapter.internalLoad(activity, server("splash-slot"), new HashMap<>(), load.as(ATCustomLoadListener.class));
        idle();
        // The splash load reports only onAdCacheLoaded, and the adapter is then expected to be
        // ready.
        assertEquals("[onAdCacheLoaded]", load.calls.toString());
        assertTrue(adapter.isAdReady());
        FrameLayout container = new FrameLayout(activity);
        adapter.show(activity, container);
        // show is expected to add exactly one child to the container, and that child is what the
        // tests tap.
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        idle();
        assertEquals("[onSplashAdShow, onSplashAdClicked, onSplashAdDismiss]", events.calls.toString());
    }

    @Test
    public void clickEyeAdAfterTheCountdownReportsClickAndDismiss() throws Exception {
        CustomSplashAdapter adapter = create("TTATSplashAdapter");
        Callbacks events = new Callbacks();
        adapter.setAdEventListener(events.as(CustomSplashEventListener.class));
        adapter.internalLoad(activity, server("splash-slot"), new HashMap<>(), load.as(ATCustomLoadListener.class));
        idle();
        FrameLayout container = new FrameLayout(activity);
        adapter.show(activity, container);
        // Only the main looper's clock moves, by five seconds; getSplashEyeAd is expected to
        // return a TTATSplashEyeAd once that time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the countdown ends: the eye is ready
        TTATSplashEyeAd eye = (TTATSplashEyeAd) adapter.getSplashEyeAd();
        Callbacks eyeEvents = new Callbacks();
        // The eye listener must be set before the tap, otherwise its onAdDismiss would not be
        // recorded.
        eye.setSplashEyeAdListener(eyeEvents.as(ATSplashEyeAdListener.class));
        container.getChildAt(0).performClick();
        idle();
        // After the countdown, the dismiss is expected before the click, in the reverse of the
        // order the first test expects.
        assertEquals("[onSplashAdShow, onSplashAdDismiss, onSplashAdClicked]", events.calls.toString());
        assertEquals("[onAdDismiss]", eyeEvents.calls.toString());
    }

    @Test
    public void biddingReportsOnce() throws Exception {
        // Same bidding rule as the other formats: one result with cache, and no cache-loaded.
        assertBidsOnce(activity, "TTATSplashAdapter");
    }

    @Test
    public void emptySlotIdFailsLoad() throws Exception {
        assertEmptySlotIdFailsLoad(activity, "TTATSplashAdapter");
    }
}
