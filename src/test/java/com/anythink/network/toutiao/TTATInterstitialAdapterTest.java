/*
 * Robolectric tests for the interstitial adapter, built with the banner test's helpers and extras.
 * One test plays a loaded ad to its close; another clicks the player while the video runs and
 * checks that both the click and the app download are reported. Bidding and empty-slot checks
 * reuse the shared assertions.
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

import android.app.Activity;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.testing.Callbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class TTATInterstitialAdapterTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final Callbacks load = new Callbacks();

    @Test
    public void loadCachesAndShowReportsShowVideoAndClose() throws Exception {
        CustomInterstitialAdapter adapter = create("TTATInterstitialAdapter");
        Callbacks events = new Callbacks();
        adapter.setAdEventListener(events.as(CustomInterstitialEventListener.class));
        adapter.internalLoad(activity, server("interstitial-slot"), new HashMap<>(), load.as(ATCustomLoadListener.class));
        idle();
        // The interstitial load reports data loaded before cache loaded, and the adapter is then
        // expected to report itself ready.
        assertEquals("[onAdDataLoaded, onAdCacheLoaded]", load.calls.toString());
        assertTrue(adapter.isAdReady());
        adapter.show(activity);
        // A single idle after show runs the whole play-through, so show, video start, video end
        // and close all arrive in that order.
        idle();
        assertEquals("[onInterstitialAdShow, onInterstitialAdVideoStart, onInterstitialAdVideoEnd, onInterstitialAdClose]", events.calls.toString());
    }

    @Test
    public void clickOnPlayingVideoReportsClickAndTheAppDownload() throws Exception {
        CustomInterstitialAdapter adapter = create("TTATInterstitialAdapter");
        Callbacks events = new Callbacks();
        Callbacks downloads = new Callbacks();
        adapter.setAdEventListener(events.as(CustomInterstitialEventListener.class));
        adapter.setDownloadListener(downloads.as(CustomAdapterDownloadListener.class));
        adapter.internalLoad(activity, server("interstitial-slot"), new HashMap<>(), load.as(ATCustomLoadListener.class));
        idle();
        // No idle runs between show and the click, so the click lands while the video is still
        // playing; the idle afterwards drains the click and the download events it starts.
        adapter.show(activity);
        player(activity).performClick();
        idle();
        assertTrue(events.has("onInterstitialAdClicked"));
        assertEquals("[onDownloadStart, onDownloadUpdate, onDownloadFinish, onInstalled]", downloads.calls.toString());
    }

    @Test
    public void biddingReportsOnce() throws Exception {
        // Same bidding rule as the banner: one result with cache, and no cache-loaded on the load
        // listener.
        assertBidsOnce(activity, "TTATInterstitialAdapter");
    }

    @Test
    public void emptySlotIdFailsLoad() throws Exception {
        assertEmptySlotIdFailsLoad(activity, "TTATInterstitialAdapter");
    }
}
