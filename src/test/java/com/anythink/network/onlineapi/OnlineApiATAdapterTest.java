/*
 * Checks OnlineApiATAdapter's native loading under Robolectric and provides the create,
 * offerExtras and adScreen helpers that the other onlineapi tests import. Server extras hold a
 * single entry, whose key is computed by a decode call over the adapter's own data and whose value
 * is built from a placement id. loadedNativeAd loads one ad, requires a clean cache callback and
 * attaches an event recorder, and the tests then check impression, click and dislike reports. An
 * empty placement must end in a load error.
 */
package com.anythink.network.onlineapi;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.entity.RequestConfig;
import com.anythink.core.common.f.j_2;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.NativeAdEventListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxMapHelper;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.testing.Callbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OnlineApiATAdapterTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final Callbacks load = new Callbacks();

    static <T extends ATBaseAdAdapter> T create(String name) throws Exception {
        // Same reflective construction as the GDT helper but rooted at
        // com.anythink.network.onlineapi, so names such as "OnlineApiATBannerAdapter" resolve in
        // this package.
        return (T) Class.forName("com.anythink.network.onlineapi." + name).getDeclaredConstructor().newInstance();
    }

    /** Server extras of the interstitial, rewarded and splash adapters: the offer under the interstitial's key. */
    static Map<String, Object> offerExtras(String placementId) {
        Map<String, Object> server = new HashMap<>();
        // The key comes from AdxMapHelper.decode over the interstitial's encoded keys, and the
        // value is built from the placement id. The rewarded test uses this same helper, so it
        // loads under the interstitial's key too.
        server.put(AdxMapHelper.decode(OnlineApiATInterstitialAdapter.getEncodedKeys(), 15, 13, 1632), new j_2(placementId));
        return server;
    }

    /** The full-screen ad's screen that its show put over the activity; child 0 is its close control. */
    static ViewGroup adScreen(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Casts the top child of the content view to ViewGroup so callers can click child 0. With
        // no child shown, getChildAt returns null and the caller's click throws.
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    private void loadNative(String placementId) throws Exception {
        ATBaseAdAdapter adapter = create("OnlineApiATAdapter");
        Map<String, Object> server = new HashMap<>();
        // The native adapter reads a RequestConfig under its own key, computed by
        // DirectlyAdHelper.decodeString over OnlineApiATAdapter's data.
        server.put(DirectlyAdHelper.decodeString(OnlineApiATAdapter.getEncryptedData(), 27, 13, 1542), new RequestConfig(placementId));
        adapter.internalLoad(activity, server, new HashMap<>(), load.as(ATCustomLoadListener.class));
        Callbacks.idle();
    }

    private CustomNativeAd loadedNativeAd(Callbacks events) throws Exception {
        loadNative("native-placement");
        assertEquals("[onAdCacheLoaded]", load.calls.toString());
        // Takes the first cached ad. The listener is attached only after the load, so load
        // callbacks never reach the event recorder.
        CustomNativeAd ad = ((CustomNativeAd[]) load.argsOf("onAdCacheLoaded")[0])[0];
        ad.setNativeEventListener(events.as(NativeAdEventListener.class));
        return ad;
    }

    @Test
    public void loadedNativeAdReportsImpressionAndClick() throws Exception {
        Callbacks events = new Callbacks();
        CustomNativeAd ad = loadedNativeAd(events);
        FrameLayout view = new FrameLayout(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        ad.prepare(view, new ATNativePrepareInfo());
        view.performClick();
        assertEquals("[notifyAdImpression, notifyAdClicked]", events.calls.toString());
    }

    /** The user's close on the media view's close control (child 0) reaches the host as a dislike. */
    @Test
    public void closeOnMediaViewReportsDislike() throws Exception {
        Callbacks events = new Callbacks();
        ((ViewGroup) loadedNativeAd(events).getAdMediaView()).getChildAt(0).performClick();
        // The media view is never prepared, so only the dislike is expected, with no impression or
        // click.
        assertEquals("[notifyAdDislikeClick]", events.calls.toString());
    }

    @Test
    public void emptyPlacementFailsLoad() throws Exception {
        // An empty placement id is expected to produce a load error and no cache callback.
        loadNative("");
        assertEquals("[onAdLoadError]", load.calls.toString());
    }
}
