/*
 * Robolectric tests for the native adapter created by reflection, plus the init manager. Server
 * extras are built with the same decode calls and tables the adapter and load task use, so the
 * keys and ad-type values match what they read. The ad type and the optional render type decide
 * which ad class gets cached: with a render type it is TTATNativeExpressAd, without one it is
 * TTATNativeAd or TTATNativePatchAd. Each test loads through loadNative, which drains the looper
 * and pulls the cached ads out of the recorded onAdCacheLoaded arguments. Later steps prepare,
 * click or dislike that ad and check the event order.
 */
package com.anythink.network.toutiao;

import static com.anythink.testing.Callbacks.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.NativeAdEventListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.pangle.PangleAdHelper;
import com.anythink.testing.Callbacks;
import com.bytedance.sdk.openadsdk.StubAd;
import com.bytedance.sdk.openadsdk.StubDislike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TTATAdapterTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final Callbacks load = new Callbacks();

    /** The ad types TTATNativeLoadTask compares, built with its own decode calls on its own table. */
    static final String FIRST = AdxErrorUtil.decodeRange(TTATNativeLoadTask.getEncodedChars(), 102, 1, 1075);
    /**
     * SECOND is built from the same table as FIRST; the tests use either value as an ad type, and
     * FIRST also as a render type.
     */
    static final String SECOND = AdxClassNames.decodeSlice(TTATNativeLoadTask.getEncodedChars(), 125, 1, 828);

    /** Server extras under the keys TTATAdapter.parseParams reads, built with its own decode calls. */
    static Map<String, Object> server(String slotId, String adType, String renderType) {
        short[] t = TTATAdapter.getEncodedValues();
        Map<String, Object> server = new HashMap<>();
        server.put(DirectlyCallbackHelper.decodeText(t, 46, 6, 3191), "5001121");
        server.put(AdxClassNames.decodeText(t, 52, 7, 1880), slotId);
        server.put(PangleAdHelper.decodeText(t, 72, 8, 2262), adType);
        // The render type is put only when non-null, so passing null leaves it out of the extras
        // entirely; that absence is what selects the non-express ad classes in the tests below.
        if (renderType != null) server.put(DirectlyAdHelper.decodeText(t, 60, 11, 1184), renderType);
        return server;
    }

    /**
     * Reflection with a name string gives a fresh adapter on every call, so no load state carries
     * over between loads.
     */
    static CustomNativeAdapter adapter() throws Exception {
        return (CustomNativeAdapter) Class.forName("com.anythink.network.toutiao.TTATAdapter").getDeclaredConstructor().newInstance();
    }

    /**
     * The first onAdCacheLoaded call carries the ad array as its first argument; when the load
     * fails no such call exists, argsOf returns null, and this returns null rather than throwing.
     */
    private CustomNativeAd[] loadNative(Map<String, Object> server) throws Exception {
        adapter().internalLoad(activity, server, new HashMap<>(), load.as(ATCustomLoadListener.class));
        idle();
        Object[] args = load.argsOf("onAdCacheLoaded");
        return args == null ? null : (CustomNativeAd[]) args[0];
    }

    /**
     * Each of these loads is expected to cache exactly one ad; the ad's runtime class is returned
     * so that a test can check which branch the ad type chose.
     */
    private Class<?> loadedClass(String adType, String renderType) throws Exception {
        CustomNativeAd[] ads = loadNative(server("slot-1", adType, renderType));
        assertEquals(1, ads.length);
        return ads[0].getClass();
    }

    /** Loads an express ad with the express view size in the extras, under the keys TTATNativeLoadTask reads; it renders at that size. */
    private void assertSizedExpressLoad(String adType, int width, int height) throws Exception {
        short[] t = TTATNativeLoadTask.getEncodedChars();
        Map<String, Object> server = server("slot-1", adType, FIRST);
        // The width and height go in as strings, "300" and "200"; at default density the media
        // view is expected at 300 by 200.
        server.put(AdxClassNames.decodeSlice(t, 0, 9, 1911), "300");
        server.put(DirectlyAdHelper.decodeRange(t, 9, 15, 1899), "200");
        CustomNativeAd ad = loadNative(server)[0];
        assertEquals(TTATNativeExpressAd.class, ad.getClass());
        ViewGroup.LayoutParams size = ad.getAdMediaView().getLayoutParams();
        assertEquals(width, size.width);
        assertEquals(height, size.height);
    }

    @Test
    public void expressTemplateLoadCachesRenderedExpressAd() throws Exception {
        assertSizedExpressLoad(FIRST, 300, 200);
    }

    /** At density 2 the extras' 300 by 200 dp are asked as 600 by 400 px, which the stand-in lays out at density 2. */
    @Test
    @Config(qualifiers = "xhdpi")
    public void expressSizeIsAskedInPixels() throws Exception {
        // The extras ask for 300 by 200, and the expected layout size is four times that in each
        // direction: 300 becomes 1200 and 200 becomes 800.
        assertSizedExpressLoad(FIRST, 1200, 800);
    }

    @Test
    public void drawExpressLoadCachesExpressAd() throws Exception {
        assertSizedExpressLoad(SECOND, 300, 200);
    }

    @Test
    public void feedLoadCachesNativeAd() throws Exception {
        assertEquals(TTATNativeAd.class, loadedClass(FIRST, null));
    }

    @Test
    public void drawFeedLoadCachesNativeAd() throws Exception {
        assertEquals(TTATNativeAd.class, loadedClass(SECOND, null));
    }

    @Test
    public void nativeLoadCachesNativeAd() throws Exception {
        assertEquals(TTATNativeAd.class, loadedClass(AdCallBridge.decodeRange(TTATNativeLoadTask.getEncodedChars(), 153, 1, 527), null));
    }

    @Test
    public void patchLoadCachesPatchAd() throws Exception {
        assertEquals(TTATNativePatchAd.class, loadedClass(AdCallBridge.decodeRange(TTATNativeLoadTask.getEncodedChars(), 151, 1, 1806), null));
    }

    @Test
    public void emptySlotIdFailsTheLoad() throws Exception {
        // An empty slot id yields no cached ads, so loadNative returns null, and an error is
        // recorded on the load listener.
        assertEquals(null, loadNative(server("", FIRST, null)));
        assertTrue(load.has("onAdLoadError"));
    }

    @Test
    public void unknownAdTypeFailsTheLoad() throws Exception {
        // "x" matches neither decoded ad type, so the load fails the same way as an empty slot id.
        assertEquals(null, loadNative(server("slot-1", "x", null)));
        assertTrue(load.has("onAdLoadError"));
    }

    @Test
    public void biddingReportsOnceWithANoticeThatTellsTheAdItsWinAndLoss() throws Exception {
        Callbacks bid = new Callbacks();
        CustomNativeAdapter adapter = adapter();
        // mRequestNum is set to 2 before bidding, yet the test still expects exactly one bid
        // callback.
        adapter.mRequestNum = 2;
        // startBiddingRequest is expected to return true and to answer on the bid listener; the
        // load listener must stay free of onAdCacheLoaded.
        assertTrue(adapter.startBiddingRequest(activity, server("slot-1", FIRST, null), new HashMap<>(), bid.as(ATBiddingListener.class)));
        idle();
        assertEquals(1, bid.calls.size());
        // onC2SBiddingResultWithCache passes the result first and the cached ad second.
        ATBiddingResult result = (ATBiddingResult) bid.argsOf("onC2SBiddingResultWithCache")[0];
        assertTrue(bid.argsOf("onC2SBiddingResultWithCache")[1] instanceof TTATNativeAd);
        assertFalse(load.has("onAdCacheLoaded"));
        assertNotNull(result.extra);
        // The native ad's ttNativeAd field holds a StubAd, which records the prices that the
        // bidding notice forwards to it.
        StubAd ad = (StubAd) ((TTATNativeAd) bid.argsOf("onC2SBiddingResultWithCache")[1]).ttNativeAd;
        result.biddingNotice.notifyBidWin(result.price);
        // The loss is given a price one above the bid, so that it differs from the win price: for
        // a price of 10 the ad should hold wonAt 10 and lostTo 11; the zero delta demands exact
        // equality.
        result.biddingNotice.notifyBidLoss("1", result.price + 1);
        assertEquals(result.price, ad.wonAt, 0);
        assertEquals(result.price + 1, ad.lostTo, 0);
    }

    @Test
    public void shownNativeAdReportsImpressionVideoClickAndDownload() throws Exception {
        CustomNativeAd ad = loadNative(server("slot-1", FIRST, null))[0];
        Callbacks events = new Callbacks();
        Callbacks downloads = new Callbacks();
        ad.setNativeEventListener(events.as(NativeAdEventListener.class));
        ad.setDownloadListener(downloads.as(CustomAdapterDownloadListener.class));
        FrameLayout view = new FrameLayout(activity);
        // idle after prepare lets the posted impression and video events run before the click; the
        // second idle drains the click's own events, including the download sequence.
        ad.prepare(view, new ATNativePrepareInfo());
        idle();
        view.performClick();
        idle();
        assertEquals("[notifyAdImpression, notifyAdVideoStart, notifyAdVideoPlayProgress, notifyAdVideoEnd, notifyAdClicked]",
                events.calls.toString());
        assertEquals("[onDownloadStart, onDownloadUpdate, onDownloadFinish, onInstalled]", downloads.calls.toString());
    }

    @Test
    public void dislikeChoiceOnNativeAdReportsDislike() throws Exception {
        CustomNativeAd ad = loadNative(server("slot-1", FIRST, null))[0];
        Callbacks events = new Callbacks();
        ad.setNativeEventListener(events.as(NativeAdEventListener.class));
        ATNativePrepareInfo info = new ATNativePrepareInfo();
        View close = new View(activity);
        // The close view goes into the prepare info; tapping it opens a dislike dialog, and
        // picking a reason in it is expected to report a dislike click.
        info.setCloseView(close);
        ad.prepare(new FrameLayout(activity), info);
        close.performClick();
        ((StubDislike) ShadowDialog.getLatestDialog()).select(1);
        assertTrue(events.has("notifyAdDislikeClick"));
    }

    @Test
    public void shownExpressAdReportsShowVideoClickDownloadAndDislike() throws Exception {
        // FIRST as the render type gives an express ad; its media view is the express view that
        // the dislike helper taps.
        CustomNativeAd ad = loadNative(server("slot-1", FIRST, FIRST))[0];
        Callbacks events = new Callbacks();
        Callbacks downloads = new Callbacks();
        ad.setNativeEventListener(events.as(NativeAdEventListener.class));
        ad.setDownloadListener(downloads.as(CustomAdapterDownloadListener.class));
        ViewGroup view = (ViewGroup) ad.getAdMediaView();
        FrameLayout host = new FrameLayout(activity);
        // The host is made the activity content and prepared before the express view is added, so
        // the view is attached inside an active window when the events are posted.
        activity.setContentView(host);
        ad.prepare(host, new ATNativePrepareInfo());
        host.addView(view);
        idle();
        view.performClick();
        idle();
        // Reason 0 is picked after the click, so the dislike is expected last in the event order.
        TTATBannerAdapterTest.dislike(view, 0);
        assertEquals("[notifyAdImpression, notifyAdVideoStart, notifyAdVideoPlayProgress, notifyAdVideoEnd, notifyAdClicked, "
                + "notifyAdDislikeClick]", events.calls.toString());
        assertEquals("[onDownloadStart, onDownloadUpdate, onDownloadFinish, onInstalled]", downloads.calls.toString());
    }

    @Test
    public void initReportsSuccessAndSdkInitErrorReportsFailure() {
        Callbacks ok = new Callbacks();
        // Extras built by server are expected to init successfully; an empty map, without the app
        // id, is expected to report onFail. Each call uses a new manager.
        new TTATInitManager().initSDK(activity, server("slot-1", FIRST, null), ok.as(MediationInitCallback.class));
        idle();
        assertTrue(ok.has("onSuccess"));
        Callbacks failed = new Callbacks();
        new TTATInitManager().initSDK(activity, new HashMap<>(), failed.as(MediationInitCallback.class));
        idle();
        assertTrue(failed.has("onFail"));
    }
}
