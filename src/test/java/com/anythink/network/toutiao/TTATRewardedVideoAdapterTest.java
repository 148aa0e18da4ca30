/*
 * Robolectric tests for the rewarded-video adapter, built with the banner test's helpers and
 * extras. One test plays a loaded ad through and expects a single reward before the close. Another
 * clicks the first video, accepts the play-again offer and clicks the second video, expecting each
 * event mirrored in its again form. Bidding and empty-slot checks reuse the shared assertions.
 */
package com.anythink.network.toutiao;

import static com.anythink.network.toutiao.TTATBannerAdapterTest.assertBidsOnce;
import static com.anythink.network.toutiao.TTATBannerAdapterTest.assertEmptySlotIdFailsLoad;
import static com.anythink.network.toutiao.TTATBannerAdapterTest.create;
import static com.anythink.testing.Callbacks.idle;
import static com.anythink.network.toutiao.TTATBannerAdapterTest.player;
import static com.anythink.network.toutiao.TTATBannerAdapterTest.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.testing.Callbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class TTATRewardedVideoAdapterTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final Callbacks load = new Callbacks();

    @Test
    public void loadCachesAndShowRewardsOnce() throws Exception {
        CustomRewardVideoAdapter adapter = create("TTATRewardedVideoAdapter");
        Callbacks events = new Callbacks();
        adapter.setAdEventListener(events.as(CustomRewardedVideoEventListener.class));
        adapter.internalLoad(activity, server("reward-slot"), new HashMap<>(), load.as(ATCustomLoadListener.class));
        idle();
        // The load reports data loaded then cache loaded; the adapter is then expected to be
        // ready.
        assertEquals("[onAdDataLoaded, onAdCacheLoaded]", load.calls.toString());
        assertTrue(adapter.isAdReady());
        adapter.show(activity);
        idle();
        // The reward is expected after play end and before close, once for the one play.
        assertEquals("[onRewardedVideoAdPlayStart, onRewardedVideoAdPlayEnd, onReward, onRewardedVideoAdClosed]", events.calls.toString());
    }

    @Test
    public void clicksAndPlayAgainReportClickAndAgainEvents() throws Exception {
        CustomRewardVideoAdapter adapter = create("TTATRewardedVideoAdapter");
        Callbacks events = new Callbacks();
        adapter.setAdEventListener(events.as(CustomRewardedVideoEventListener.class));
        adapter.internalLoad(activity, server("reward-slot"), new HashMap<>(), load.as(ATCustomLoadListener.class));
        idle();
        adapter.show(activity);
        ViewGroup player = player(activity);
        // The click lands during the first video, before any looper run, so it is reported as a
        // play click.
        player.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the first video ends; the play-again offer is up
        // The player's first child accepts the play-again offer; the next tap on the player is
        // then counted as a click on the second play.
        player.getChildAt(0).performClick();
        player.performClick();
        idle();
        // Each event of the second play has its again counterpart, including onAgainReward, and
        // the close comes only at the end.
        assertEquals("[onRewardedVideoAdPlayStart, onRewardedVideoAdPlayClicked, onRewardedVideoAdPlayEnd, onReward, "
                + "onRewardedVideoAdAgainPlayStart, onRewardedVideoAdAgainPlayClicked, onRewardedVideoAdAgainPlayEnd, "
                + "onAgainReward, onRewardedVideoAdClosed]", events.calls.toString());
    }

    @Test
    public void biddingReportsOnce() throws Exception {
        // Same bidding rule as the other formats: one result with cache, and no cache-loaded.
        assertBidsOnce(activity, "TTATRewardedVideoAdapter");
    }

    @Test
    public void emptySlotIdFailsLoad() throws Exception {
        assertEmptySlotIdFailsLoad(activity, "TTATRewardedVideoAdapter");
    }
}
