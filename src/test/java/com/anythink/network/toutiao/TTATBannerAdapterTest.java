/*
 * Robolectric tests for the banner adapter, plus helpers shared by the interstitial,
 * rewarded-video and splash test classes. server builds extras with only the app and slot keys;
 * create builds any adapter in this package from its simple class name. dislike and player drive
 * views the ad SDK puts on screen. assertBidsOnce and assertEmptySlotIdFailsLoad hold the bidding
 * and empty-slot checks that every format repeats. Each banner test loads, attaches the banner
 * view to the activity and drains the looper so that the show is reported before it acts.
 */
package com.anythink.network.toutiao;

import static com.anythink.testing.Callbacks.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.testing.Callbacks;
import com.bytedance.sdk.openadsdk.StubDislike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TTATBannerAdapterTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final Callbacks load = new Callbacks();

    /** Server extras under the app and slot keys TTATAdapter.parseParams reads, built with its decode calls. */
    static Map<String, Object> server(String slotId) {
        short[] t = TTATAdapter.getEncodedValues();
        Map<String, Object> server = new HashMap<>();
        server.put(DirectlyCallbackHelper.decodeText(t, 46, 6, 3191), "5001121");
        server.put(AdxClassNames.decodeText(t, 52, 7, 1880), slotId);
        return server;
    }

    @SuppressWarnings("unchecked")
    static <T> T create(String name) throws Exception {
        return (T) Class.forName("com.anythink.network.toutiao." + name).getDeclaredConstructor().newInstance();
    }

    @Test
    public void loadRendersAndShownBannerReportsShowAndClick() throws Exception {
        CustomBannerAdapter adapter = create("TTATBannerAdapter");
        Callbacks events = new Callbacks();
        adapter.setAdEventListener(events.as(CustomBannerEventListener.class));
        adapter.internalLoad(activity, server("banner-slot"), new HashMap<>(), load.as(ATCustomLoadListener.class));
        idle();
        // The banner load reports only onAdCacheLoaded, with no onAdDataLoaded before it.
        assertEquals("[onAdCacheLoaded]", load.calls.toString());
        View view = adapter.getBannerView();
        assertNotNull(view);
        // Attaching the view and draining the looper is what triggers the show report; the click
        // comes after, so show precedes click.
        activity.setContentView(view);
        idle();
        view.performClick();
        assertEquals("[onBannerAdShow, onBannerAdClicked]", events.calls.toString());
    }

    @Test
    public void dislikeChoiceClosesBanner() throws Exception {
        CustomBannerAdapter adapter = create("TTATBannerAdapter");
        Callbacks events = new Callbacks();
        adapter.setAdEventListener(events.as(CustomBannerEventListener.class));
        adapter.internalLoad(activity, server("banner-slot"), new HashMap<>(), load.as(ATCustomLoadListener.class));
        idle();
        // The host's banner view, made with the activity, holds the network's view.
        FrameLayout bannerView = new FrameLayout(activity);
        activity.setContentView(bannerView);
        bannerView.addView(adapter.getBannerView());
        idle();
        // Reason 0 in the dislike dialog is expected to close the banner after it was shown.
        dislike((ViewGroup) adapter.getBannerView(), 0);
        assertEquals("[onBannerAdShow, onBannerAdClose]", events.calls.toString());
    }

    /** The user taps the express view's dislike button (its first child), then a reason in the dialog. */
    static void dislike(ViewGroup expressView, int reason) {
        expressView.getChildAt(0).performClick();
        ((StubDislike) ShadowDialog.getLatestDialog()).select(reason);
    }

    /** The player view a full-screen stand-in ad put over the activity's content. */
    static ViewGroup player(Activity activity) {
        // The player is taken as the last child of the content frame, the view most recently added
        // over the activity's content.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void biddingReportsOnce() throws Exception {
        assertBidsOnce(activity, "TTATBannerAdapter");
    }

    @Test
    public void emptySlotIdFailsLoad() throws Exception {
        assertEmptySlotIdFailsLoad(activity, "TTATBannerAdapter");
    }

    /** A bidding request as the host starts it: one bid result, and no cache-loaded. */
    static void assertBidsOnce(Activity activity, String name) throws Exception {
        ATBaseAdAdapter adapter = create(name);
        Callbacks load = new Callbacks();
        Callbacks bid = new Callbacks();
        // The load listener is assigned directly so that a stray onAdCacheLoaded during bidding
        // would be recorded and fail the check.
        adapter.mLoadListener = load.as(ATCustomLoadListener.class);
        adapter.startBiddingRequest(activity, server("slot-1"), new HashMap<>(), bid.as(ATBiddingListener.class));
        idle();
        assertEquals("[onC2SBiddingResultWithCache]", bid.calls.toString());
        assertFalse(load.has("onAdCacheLoaded"));
    }

    /**
     * The load listener must see exactly one callback, the load error, and nothing before or after
     * it.
     */
    static void assertEmptySlotIdFailsLoad(Activity activity, String name) throws Exception {
        Callbacks load = new Callbacks();
        ((ATBaseAdAdapter) create(name)).internalLoad(activity, server(""), new HashMap<>(), load.as(ATCustomLoadListener.class));
        idle();
        assertEquals("[onAdLoadError]", load.calls.toString());
    }
}
