package com.anythink.network.onlineapi;

import static com.anythink.network.onlineapi.OnlineApiATAdapterTest.create;
import static com.anythink.network.onlineapi.OnlineApiATAdapterTest.offerExtras;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
        adapter.internalLoad(activity, offerExtras(placementId), new HashMap<>(), load.as(ATCustomLoadListener.class));
        Callbacks.idle();
        return adapter;
    }

    @Test
    public void loadedAdPlaysAndRewards() throws Exception {
        CustomRewardVideoAdapter adapter = loadRewarded("reward-placement");
        assertEquals("[onAdDataLoaded, onAdCacheLoaded]", load.calls.toString());
        assertTrue(adapter.isAdReady());
        adapter.show(activity);
        assertEquals("[onRewardedVideoAdPlayStart, onRewardedVideoAdPlayEnd, onReward, onRewardedVideoAdClosed]",
                events.calls.toString());
    }

    @Test
    public void emptyPlacementFailsLoadThenPlay() throws Exception {
        CustomRewardVideoAdapter adapter = loadRewarded("");
        assertEquals("[onAdLoadError]", load.calls.toString());
        adapter.show(activity);
        assertEquals("[onRewardedVideoAdPlayFailed]", events.calls.toString());
    }
}
