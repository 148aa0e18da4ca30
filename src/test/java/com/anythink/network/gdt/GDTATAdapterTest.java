/*
 * Exercises the native adapter GDTATAdapter under Robolectric through loading, bidding, event
 * reporting and failure cases, and holds static helpers that the GDT banner, interstitial,
 * rewarded and splash tests import. The helpers build server extras from the init config's params
 * plus a unit, create adapters by class name through reflection, and check bid results, empty-id
 * failures and download-confirm events. Each test hands the adapter a listener made by a Callbacks
 * recorder, usually calls Callbacks.idle() after loading or showing, and then compares the
 * recorded call names as one string, so both the count and the order of callbacks matter.
 */
package com.anythink.network.gdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBidRequestInfo;
import com.anythink.core.api.ATBidRequestInfoListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.NativeAdEventListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.testing.Callbacks;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GDTATAdapterTest {
    /**
     * JUnit builds a new instance of the class for each test, so every test gets its own set-up
     * activity and starts with an empty load recorder.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Shared by loadNative and the tests in this class. Because it is new for each test, an
     * assertion such as "[onAdLoadError]" sees only the current test's calls.
     */
    final Callbacks load = new Callbacks();

    /** Server extras as the host hands them: the init config's params plus the unit. */
    static Map<String, Object> server(String unitId, int unitType) {
        // Copying into a new HashMap keeps the puts below from changing the config's own paramMap.
        // For example, server("native-unit", 0) gives the config params plus UNIT_ID "native-unit"
        // and UNIT_TYPE 0.
        Map<String, Object> server = new HashMap<>(new GDTATInitConfig("demo-app").paramMap);
        server.put(GDTATInitManager.UNIT_ID, unitId);
        server.put(GDTATInitManager.UNIT_TYPE, unitType);
        return server;
    }

    static <T extends ATBaseAdAdapter> T create(String name) throws Exception {
        // The cast is unchecked, so a wrong target type shows up as a ClassCastException where the
        // caller assigns the result. A name such as "GDTATBannerAdapter" resolves to
        // com.anythink.network.gdt.GDTATBannerAdapter, which needs a no-arg constructor. An
        // unknown name throws and fails the test.
        return (T) Class.forName("com.anythink.network.gdt." + name).getDeclaredConstructor().newInstance();
    }

    /** Bids with the adapter as the host does: one result, carrying this network's notice. */
    static void assertBidsOnce(Activity activity, String name, int unitType) throws Exception {
        Callbacks bid = new Callbacks();
        ATBaseAdAdapter adapter = create(name);
        // The unit id is the adapter name plus "-unit", for example "GDTATSplashAdapter-unit", so
        // it is never empty and this bid does not take the empty-id failure path.
        adapter.startBiddingRequest(activity, server(name + "-unit", unitType), new HashMap<>(), bid.as(ATBiddingListener.class));
        Callbacks.idle();
        // Comparing the whole call list fails the test on no callback, on a second callback, or on
        // any other listener method, which is how "once" is enforced.
        assertEquals("[onC2SBiddingResultWithCache]", bid.calls.toString());
        // The result is the first argument of the first recorded call.
        ATBiddingResult result = (ATBiddingResult) bid.args.get(0)[0];
        assertTrue(result.biddingNotice instanceof GDTATBiddingNotice);
        assertTrue(result.price > 0);
    }

    /** A load with an empty unit id ends in the SDK's error, reported as the load failure. */
    static void assertEmptyIdFails(Activity activity, String name) throws Exception {
        Callbacks load = new Callbacks();
        ATBaseAdAdapter adapter = create(name);
        // The init config params stay in the extras and only the unit id is empty, so the failure
        // comes from the unit and not from a missing app id, unlike emptyAppIdFailsInit.
        adapter.internalLoad(activity, server("", 0), new HashMap<>(), load.as(ATCustomLoadListener.class));
        Callbacks.idle();
        assertEquals("[onAdLoadError]", load.calls.toString());
        // The code is compared as the string "4001" in the first argument of the error callback.
        assertEquals("4001", load.argsOf("onAdLoadError")[0]);
    }

    /** The full-screen ad the SDK shows over the activity's content. */
    static View shownAd(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Takes the last child of the content view, on the expectation that showing added the ad
        // on top. With no children the index is -1 and getChildAt returns null, so a caller's
        // performClick would throw.
        return content.getChildAt(content.getChildCount() - 1);
    }

    /** The device loses its network connection. */
    static void goOffline(Activity activity) {
        // With Robolectric's shadow set to a null active network, getActiveNetworkInfo returns
        // null for code that reads connectivity.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** The SDK's download-confirm request reached the host with its app info page and its callback. */
    static void assertDownloadConfirm(Callbacks events) {
        // argsOf returns null when no onDownloadConfirm was recorded, and indexing it then throws,
        // so this line also requires that the callback happened. The activity is the first
        // argument and the download info is the second.
        assertTrue(events.argsOf("onDownloadConfirm")[0] instanceof Activity);
        GDTDownloadFirmInfo info = (GDTDownloadFirmInfo) events.argsOf("onDownloadConfirm")[1];
        assertNotNull(info.appInfoUrl);
        assertNotNull(info.confirmCallBack);
    }

    private CustomNativeAd[] loadNative(int unitType, int count) throws Exception {
        CustomNativeAdapter adapter = create("GDTATAdapter");
        // Sets how many ads the load requests. A count of 2 is expected to cache two wrappers, and
        // a count of 0 ends in onAdLoadError (see noAdFailsLoad).
        adapter.mRequestNum = count;
        adapter.internalLoad(activity, server("native-unit", unitType), new HashMap<>(), load.as(ATCustomLoadListener.class));
        Callbacks.idle();
        Object[] args = load.argsOf("onAdCacheLoaded");
        // Returns null when the load failed and no onAdCacheLoaded was recorded. Callers that
        // index the result therefore need the load to succeed.
        return args == null ? null : (CustomNativeAd[]) args[0];
    }

    @Test
    public void unifiedLoadCachesOneWrapperPerAd() throws Exception {
        CustomNativeAd[] ads = loadNative(0, 2);
        assertEquals(2, ads.length);
        assertEquals(GDTATNativeAd.class, ads[0].getClass());
        // The expected titles combine the unit id with a 1-based position: the second of two ads
        // from "native-unit" is "native-unit #2".
        assertEquals("native-unit #2", ads[1].getTitle());
    }

    @Test
    public void patchUnitTypeCachesPatchAds() throws Exception {
        // A single ad is requested with the patch unit type, and its wrapper must be the patch
        // class rather than the unified GDTATNativeAd.
        assertTrue(loadNative(GDTATAdapter.UNIT_TYPE_PATCH, 1)[0] instanceof GDTATNativePatchAd);
    }

    @Test
    public void expressUnitTypeCachesOneRenderedAdPerView() throws Exception {
        CustomNativeAd[] ads = loadNative(GDTATAdapter.UNIT_TYPE_EXPRESS, 2);
        assertEquals(2, ads.length);
        assertTrue(ads[1] instanceof GDTATNativeExpressAd);
        assertEquals("native-unit #2", ads[1].getTitle());
        // A reference comparison: each express ad must hand out its own view, not one shared view.
        assertTrue(ads[0].getAdMediaView() != ads[1].getAdMediaView());
    }

    @Test
    public void shownAdReportsImpressionClickAndVideoEvents() throws Exception {
        CustomNativeAd ad = loadNative(0, 1)[0];
        Callbacks events = new Callbacks();
        ad.setNativeEventListener(events.as(NativeAdEventListener.class));
        ATNativePrepareInfo prepareInfo = new ATNativePrepareInfo();
        View button = new View(activity);
        prepareInfo.setClickViewList(Collections.singletonList(button));
        // Registers the button as the click view before clicking it. The expected order puts the
        // impression and the click first, then the video start and end, which follow
        // getAdMediaView and the idle below.
        ad.prepare(new FrameLayout(activity), prepareInfo);
        button.performClick();
        ad.getAdMediaView();
        Callbacks.idle();
        assertEquals("[notifyAdImpression, notifyAdClicked, notifyAdVideoStart, notifyAdVideoEnd]", events.calls.toString());
    }

    @Test
    public void videoWithoutNetworkReportsPlayFail() throws Exception {
        CustomNativeAd ad = loadNative(0, 1)[0];
        Callbacks events = new Callbacks();
        ad.setNativeEventListener(events.as(NativeAdEventListener.class));
        // Going offline before the media view is requested means playback cannot start, so the
        // first argument of the failure is expected to be "5002".
        goOffline(activity);
        ad.getAdMediaView();
        Callbacks.idle();
        assertEquals("5002", events.argsOf("notifyAdVideoVideoPlayFail")[0]);
    }

    @Test
    public void shownExpressAdReportsImpressionClickAndClose() throws Exception {
        CustomNativeAd ad = loadNative(GDTATAdapter.UNIT_TYPE_EXPRESS, 1)[0];
        Callbacks events = new Callbacks();
        ad.setNativeEventListener(events.as(NativeAdEventListener.class));
        // The express view is cast to ViewGroup because child 0 is clicked as its close control.
        // Attaching the view gives the impression, clicking it gives the click, and child 0 gives
        // the dislike, all without an idle.
        ViewGroup view = (ViewGroup) ad.getAdMediaView();
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        view.performClick();
        view.getChildAt(0).performClick();
        assertEquals("[notifyAdImpression, notifyAdClicked, notifyAdDislikeClick]", events.calls.toString());
    }

    @Test
    public void bidRequestInfoCarriesRequestToken() throws Exception {
        ATBaseAdAdapter adapter = create("GDTATAdapter");
        Callbacks info = new Callbacks();
        adapter.getBidRequestInfo(activity, server("native-unit", 0), new HashMap<>(), info.as(ATBidRequestInfoListener.class));
        // Empty server extras carry neither app id nor unit, so this second request fails. The
        // recorded order "[onSuccess, onFailed]" ties the success to the first call.
        adapter.getBidRequestInfo(activity, new HashMap<>(), new HashMap<>(), info.as(ATBidRequestInfoListener.class));
        assertEquals("[onSuccess, onFailed]", info.calls.toString());
        // The key is computed by AdxErrorUtil.decode over GDTBidRequestInfo's table instead of
        // being written as a literal, so the test follows whatever that call returns.
        String tokenKey = AdxErrorUtil.decode(GDTBidRequestInfo.getCodeTable(), 13, 8, 2165);
        // Only presence is checked: the successful info's request JSON must contain the key,
        // whatever its value.
        assertTrue(((ATBidRequestInfo) info.args.get(0)[0]).toRequestJSONObject().has(tokenKey));
    }

    @Test
    public void noAdFailsLoad() throws Exception {
        // With a request count of 0 the returned array is null, and the test checks only the load
        // recorder.
        loadNative(0, 0);
        assertEquals("[onAdLoadError]", load.calls.toString());
    }

    @Test
    public void emptyUnitIdFailsLoadWithSdkError() throws Exception {
        assertEmptyIdFails(activity, "GDTATAdapter");
    }

    @Test
    public void emptyAppIdFailsInit() throws Exception {
        ATBaseAdAdapter adapter = create("GDTATAdapter");
        // The extras are built by hand without the init config params, so no app id is present and
        // initialisation fails before any unit is loaded.
        Map<String, Object> server = new HashMap<>();
        server.put(GDTATInitManager.UNIT_ID, "native-unit");
        adapter.internalLoad(activity, server, new HashMap<>(), load.as(ATCustomLoadListener.class));
        Callbacks.idle();
        assertEquals("[onAdLoadError]", load.calls.toString());
    }

    @Test
    public void biddingReportsOncePerPath() throws Exception {
        // Uses the express unit type, so the native adapter's express path is the one that must
        // report exactly once.
        assertBidsOnce(activity, "GDTATAdapter", GDTATAdapter.UNIT_TYPE_EXPRESS);
    }

    @Test
    public void bidNoticeTellsTheNativeAdDataItsWinAndLoss() throws Exception {
        Callbacks bid = new Callbacks();
        create("GDTATAdapter").startBiddingRequest(activity, server("native-unit", 0), new HashMap<>(), bid.as(ATBiddingListener.class));
        Callbacks.idle();
        ATBiddingResult result = (ATBiddingResult) bid.args.get(0)[0];
        // The second argument of the bid callback is the loaded native wrapper. The test reaches
        // its SDK data to see what the notice forwarded.
        NativeUnifiedADData data = ((GDTATNativeAd) bid.args.get(0)[1]).nativeAdData;
        result.biddingNotice.notifyBidWin(result.price);
        // With a bid price p, the win call passes p and the loss call passes reason "1" and p + 1.
        // The SDK data's win and loss maps must then hold p and p + 1 respectively.
        result.biddingNotice.notifyBidLoss("1", result.price + 1);
        assertTrue(data.winNotice.containsValue(result.price));
        assertTrue(data.lossNotice.containsValue(result.price + 1));
    }

    /** While the host waits for a bid, a failed load (here the SDK's empty-id error) ends it as a failed bid. */
    @Test
    public void emptyUnitIdBidEndsInAFailedBiddingResult() throws Exception {
        Callbacks bid = new Callbacks();
        // The unit id is empty while the other extras are kept, so the load fails with the same
        // "4001" error that assertEmptyIdFails expects.
        create("GDTATAdapter").startBiddingRequest(activity, server("", 0), new HashMap<>(), bid.as(ATBiddingListener.class));
        Callbacks.idle();
        assertEquals("[onC2SBiddingResultWithCache]", bid.calls.toString());
        // The failure still arrives through onC2SBiddingResultWithCache, not a separate method,
        // and only the errorMsg prefix is checked.
        assertTrue(((ATBiddingResult) bid.args.get(0)[0]).errorMsg.startsWith("4001"));
    }
}
