package com.anythink.network.gdt;

import static com.anythink.network.gdt.GDTATAdapterTest.assertBidsOnce;
import static com.anythink.network.gdt.GDTATAdapterTest.assertEmptyIdFails;
import static com.anythink.network.gdt.GDTATAdapterTest.create;
import static com.anythink.network.gdt.GDTATAdapterTest.server;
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
public class GDTATRewardedVideoAdapterTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final Callbacks load = new Callbacks();

    private Callbacks loadAndShow(int unitType) throws Exception {
        CustomRewardVideoAdapter adapter = create("GDTATRewardedVideoAdapter");
        Callbacks events = new Callbacks();
        adapter.setAdEventListener(events.as(CustomRewardedVideoEventListener.class));
        adapter.internalLoad(activity, server("reward-unit", unitType), new HashMap<>(), load.as(ATCustomLoadListener.class));
        Callbacks.idle();
        assertEquals("[onAdDataLoaded, onAdCacheLoaded]", load.calls.toString());
        assertTrue(adapter.isAdReady());
        adapter.show(activity);
        Callbacks.idle();
        return events;
    }

    @Test
    public void rewardVideoPlaysAndRewards() throws Exception {
        assertEquals("[onRewardedVideoAdPlayStart, onRewardedVideoAdPlayEnd, onReward, onRewardedVideoAdClosed]",
                loadAndShow(0).calls.toString());
    }

    @Test
    public void fullScreenPlaysAndRewards() throws Exception {
        assertEquals("[onRewardedVideoAdPlayStart, onRewardedVideoAdPlayEnd, onReward, onRewardedVideoAdClosed]",
                loadAndShow(GDTATRewardedVideoAdapter.UNIT_TYPE_FULL_SCREEN).calls.toString());
    }

    @Test
    public void biddingReportsOnce() throws Exception {
        assertBidsOnce(activity, "GDTATRewardedVideoAdapter", 0);
    }

    @Test
    public void emptyUnitIdFailsLoad() throws Exception {
        assertEmptyIdFails(activity, "GDTATRewardedVideoAdapter");
    }
}
