/*
 * Tests the adx rewarded video adapter with the helpers from AdxATBannerAdapterTest. A loaded ad
 * is ready, and its show plays through to a reward. A click on its screen is reported, and its
 * screen's child 0 closes it. A show right after internalLoad, without an idle, fails to play with
 * code 10002. An empty placement fails the load.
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
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.testing.Callbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class AdxATRewardedVideoAdapterTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final Callbacks events = new Callbacks();

    @Test
    public void watchedAdRewardsIsClickedAndCloses() throws Exception {
        CustomRewardVideoAdapter adapter = create("AdxATRewardedVideoAdapter");
        adapter.setAdEventListener(events.as(CustomRewardedVideoEventListener.class));
        // The helper idles, so both load events are already recorded when the list is compared.
        assertEquals("[onAdDataLoaded, onAdCacheLoaded]", load(activity, adapter, "reward-placement").calls.toString());
        assertTrue(adapter.isAdReady());
        adapter.show(activity);
        // The screen is the last child of the content view, and child 0 is the control that closes
        // it.
        ViewGroup screen = adScreen(activity);
        screen.performClick();
        screen.getChildAt(0).performClick();
        // onReward comes after play end and before the click's event, so the reward is granted
        // during show, before any click.
        assertEquals("[onRewardedVideoAdPlayStart, onRewardedVideoAdPlayEnd, onReward, onRewardedVideoAdPlayClicked, onRewardedVideoAdClosed]",
                events.calls.toString());
        assertEquals(1, adapter.getTrackingInfo().getClickType());
    }

    @Test
    public void showBeforeLoadedFailsPlay() throws Exception {
        CustomRewardVideoAdapter adapter = create("AdxATRewardedVideoAdapter");
        adapter.setAdEventListener(events.as(CustomRewardedVideoEventListener.class));
        // The idle call is skipped on purpose, so show runs straight after internalLoad.
        adapter.internalLoad(activity, server("reward-placement"), new HashMap<>(), new Callbacks().as(ATCustomLoadListener.class));
        adapter.show(activity);
        assertEquals("[onRewardedVideoAdPlayFailed]", events.calls.toString());
        // The failure's first argument is the string "10002".
        assertEquals("10002", events.argsOf("onRewardedVideoAdPlayFailed")[0]);
    }

    @Test
    public void emptyPlacementFailsLoad() throws Exception {
        assertEmptyPlacementFails(activity, "AdxATRewardedVideoAdapter");
    }
}
