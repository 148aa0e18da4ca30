/*
 * Checks GDTATRewardedVideoAdapter under Robolectric for both the reward-video unit type and the
 * full-screen unit type. The shared loadAndShow helper loads the ad, checks that it is ready,
 * shows it, clicks it and checks the download confirm. It also stores the adapter in a field so
 * tests can read its network info map afterwards. Each unit type is expected to report play start,
 * click, confirm, play end, reward and close in that order, and a full-screen show while offline
 * must fail to play.
 */
package com.anythink.network.gdt;

import static com.anythink.network.gdt.GDTATAdapterTest.assertBidsOnce;
import static com.anythink.network.gdt.GDTATAdapterTest.assertDownloadConfirm;
import static com.anythink.network.gdt.GDTATAdapterTest.assertEmptyIdFails;
import static com.anythink.network.gdt.GDTATAdapterTest.create;
import static com.anythink.network.gdt.GDTATAdapterTest.goOffline;
import static com.anythink.network.gdt.GDTATAdapterTest.server;
import static com.anythink.network.gdt.GDTATAdapterTest.shownAd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.adx.AdxClassNames;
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
    /**
     * Assigned by loadAndShow on each call, so it refers to the adapter of the most recent load in
     * this test.
     */
    CustomRewardVideoAdapter adapter;

    /** Loads, shows, and taps the ad while it plays, as a person would. */
    private Callbacks loadAndShow(int unitType) throws Exception {
        adapter = create("GDTATRewardedVideoAdapter");
        Callbacks events = new Callbacks();
        adapter.setAdEventListener(events.as(CustomRewardedVideoEventListener.class));
        adapter.internalLoad(activity, server("reward-unit", unitType), new HashMap<>(), load.as(ATCustomLoadListener.class));
        Callbacks.idle();
        // Every caller, including the offline one, requires this load to succeed. Only playback is
        // expected to fail.
        assertEquals("[onAdDataLoaded, onAdCacheLoaded]", load.calls.toString());
        assertTrue(adapter.isAdReady());
        adapter.show(activity);
        // The click happens during playback. In the expected lists it comes right after the play
        // start and before the download confirm.
        shownAd(activity).performClick();
        Callbacks.idle();
        // Every path through this helper requires the confirm callback with its arguments,
        // including the offline full-screen test.
        assertDownloadConfirm(events);
        return events;
    }

    /** The reward data lands in the network info under the key the adapter builds (the stand-in's map has no value for it). */
    @Test
    public void rewardVideoPlaysIsClickedAndRewards() throws Exception {
        assertEquals("[onRewardedVideoAdPlayStart, onRewardedVideoAdPlayClicked, onDownloadConfirm, onRewardedVideoAdPlayEnd, onReward, onRewardedVideoAdClosed]",
                loadAndShow(0).calls.toString());
        // The key is computed by GdtAdHelper.decode over GDTATRewardVideoListener's strings. Only
        // its presence in the network info map is checked.
        assertTrue(adapter.getNetworkInfoMap().containsKey(GdtAdHelper.decode(GDTATRewardVideoListener.getEncodedStrings(), 7, 12, 2541)));
    }

    @Test
    public void fullScreenPlaysIsClickedAndRewards() throws Exception {
        assertEquals("[onRewardedVideoAdPlayStart, onRewardedVideoAdPlayClicked, onDownloadConfirm, onRewardedVideoAdPlayEnd, onReward, onRewardedVideoAdClosed]",
                loadAndShow(GDTATRewardedVideoAdapter.UNIT_TYPE_FULL_SCREEN).calls.toString());
        // The full-screen path fills the map through a different listener, so its key comes from
        // AdxClassNames.decodeString over GDTATFullScreenRewardListener's table.
        assertTrue(adapter.getNetworkInfoMap().containsKey(AdxClassNames.decodeString(GDTATFullScreenRewardListener.getEncodedTable(), 7, 12, 2409)));
    }

    @Test
    public void fullScreenVideoWithoutNetworkFailsToPlay() throws Exception {
        // The device goes offline before the load, yet loadAndShow still asserts a successful
        // load. The first argument of the play failure is expected to be "5002".
        goOffline(activity);
        assertEquals("5002", loadAndShow(GDTATRewardedVideoAdapter.UNIT_TYPE_FULL_SCREEN).argsOf("onRewardedVideoAdPlayFailed")[0]);
    }

    @Test
    public void biddingReportsOnce() throws Exception {
        // Unit type 0 is passed, so this bid takes the reward-video path rather than full screen.
        assertBidsOnce(activity, "GDTATRewardedVideoAdapter", 0);
    }

    @Test
    public void emptyUnitIdFailsLoad() throws Exception {
        assertEmptyIdFails(activity, "GDTATRewardedVideoAdapter");
    }
}
