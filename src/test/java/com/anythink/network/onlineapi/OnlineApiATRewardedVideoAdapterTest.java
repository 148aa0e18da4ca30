/*
 * Checks OnlineApiATRewardedVideoAdapter under Robolectric, loading with the interstitial-keyed
 * extras from offerExtras. A loaded ad is shown, its screen is clicked and its child 0 close
 * control is pressed. The expected order runs play start, play end, reward, click and close, and
 * the click type must then be 1. A show after a failed load must report a play failure.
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
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.testing.Callbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class OnlineApiATRewardedVideoAdapterTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final Callbacks load = new Callbacks();
    final Callbacks events = new Callbacks();

    private CustomRewardVideoAdapter loadRewarded(String placementId) throws Exception {
        CustomRewardVideoAdapter adapter = create("OnlineApiATRewardedVideoAdapter");
        adapter.setAdEventListener(events.as(CustomRewardedVideoEventListener.class));
        // These extras are built with the interstitial adapter's key, and this adapter is expected
        // to load from them.
        adapter.internalLoad(activity, offerExtras(placementId), new HashMap<>(), load.as(ATCustomLoadListener.class));
        Callbacks.idle();
        return adapter;
    }

    @Test
    public void loadedAdPlaysRewardsIsClickedAndCloses() throws Exception {
        CustomRewardVideoAdapter adapter = loadRewarded("reward-placement");
        assertEquals("[onAdDataLoaded, onAdCacheLoaded]", load.calls.toString());
        assertTrue(adapter.isAdReady());
        adapter.show(activity);
        ViewGroup screen = adScreen(activity);
        // The screen is clicked and then closed through child 0. The expected list places the
        // reward before the click and the close last.
        screen.performClick();
        screen.getChildAt(0).performClick();
        assertEquals("[onRewardedVideoAdPlayStart, onRewardedVideoAdPlayEnd, onReward, onRewardedVideoAdPlayClicked, onRewardedVideoAdClosed]",
                events.calls.toString());
        // As with the interstitial, the click is expected to set the tracking click type to 1.
        assertEquals(1, adapter.getTrackingInfo().getClickType());
    }

    @Test
    public void emptyPlacementFailsLoadThenPlay() throws Exception {
        CustomRewardVideoAdapter adapter = loadRewarded("");
        assertEquals("[onAdLoadError]", load.calls.toString());
        adapter.show(activity);
        // After the failed load, show is expected to record exactly one play failure and no other
        // event.
        assertEquals("[onRewardedVideoAdPlayFailed]", events.calls.toString());
    }
}
