/*
 * Loads the toutiao native adapter once per ad type and render type pair, then once with an empty
 * slot id, and prints what each loaded ad exposes. The type strings are decoded from TYPES. Each
 * load builds its extras from TTATAdapter's table: app id, slot id, ad type and, when one is
 * given, a render type. Ads from a load that reported onAdCacheLoaded are printed with describe,
 * then given an event recorder and prepared in a container that is not attached.
 */
package com.anythink.example;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATDownloadAppInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.NativeAdEventListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.pangle.PangleAdHelper;
import com.anythink.network.toutiao.TTATAdapter;
import com.anythink.testing.Callbacks;

import java.util.HashMap;
import java.util.Map;

/** The host's part for the toutiao native adapter: create it by name, load each ad type, read its ads. */
public final class ExampleToutiaoNative {
    /** Slices of TTATNativeLoadTask's table (not reachable from here): the ad types it compares. */
    private static final short[] TYPES = {1027, 781, 1850, 2710, 573};

    public static void run(Activity activity) {
        // first is decoded once and reused both as an ad type and as a render type in the pairs
        // below.
        String first = AdxErrorUtil.decodeRange(TYPES, 0, 1, 1075);
        // express template, draw express, feed, draw feed, native (two kinds), patch
        String[][] loads = {{first, first}, {AdxErrorUtil.decodeRange(TYPES, 1, 1, 828), first}, {first, null},
                {AdxErrorUtil.decodeRange(TYPES, 1, 1, 828), null}, {AdxErrorUtil.decodeRange(TYPES, 4, 1, 527), null},
                {AdxErrorUtil.decodeRange(TYPES, 3, 1, 2725), null}, {AdxErrorUtil.decodeRange(TYPES, 2, 1, 1806), null}};
        // Every pair loads against the same slot, and only the two type strings change from one
        // load to the next.
        for (String[] types : loads) load(activity, "slot-1", types[0], types[1]);
        load(activity, "", first, null); // an empty slot id: the load fails
    }

    private static void load(Activity activity, String slotId, String adType, String renderType) {
        // The table is read again for each load, and the app id and slot key are decoded the same
        // way ExampleToutiaoFormats.server does it.
        short[] t = TTATAdapter.getEncodedValues();
        Map<String, Object> server = new HashMap<>();
        server.put(DirectlyCallbackHelper.decodeText(t, 46, 6, 3191), "5001121");
        server.put(AdxClassNames.decodeText(t, 52, 7, 1880), slotId);
        server.put(PangleAdHelper.decodeText(t, 72, 8, 2262), adType);
        // A null render type leaves the key out of the map entirely rather than mapping it to
        // null.
        if (renderType != null) server.put(DirectlyAdHelper.decodeText(t, 60, 11, 1184), renderType);
        try {
            // A new adapter is built for each load, so no load sees state left by an earlier one.
            CustomNativeAdapter adapter = (CustomNativeAdapter) Class.forName("com.anythink.network.toutiao.TTATAdapter")
                    .getDeclaredConstructor().newInstance();
            Callbacks load = new Callbacks("toutiao native");
            adapter.internalLoad(activity, server, new HashMap<>(), load.as(ATCustomLoadListener.class));
            Callbacks.idle();
            // A load without onAdCacheLoaded, such as the empty slot one, returns before anything
            // is printed or prepared.
            if (!load.has("onAdCacheLoaded")) return;
            for (CustomNativeAd ad : (CustomNativeAd[]) load.argsOf("onAdCacheLoaded")[0]) {
                // The logo is only tested for null, so the line says ", logo" when one exists and
                // otherwise leaves that part out.
                System.out.println("toutiao native ad " + ad.getClass().getSimpleName() + ": " + ad.getTitle()
                        + ", express " + ad.isNativeExpress() + ", interaction type " + ad.getNativeInteractionType()
                        + (ad.getAdLogo() != null ? ", logo" : "") + describe(ad));
                ad.setNativeEventListener(new Callbacks("toutiao native ad").as(NativeAdEventListener.class));
                // The container is never attached to the activity, and each ad gets its own
                // recorder before prepare.
                ad.prepare(new FrameLayout(activity), new ATNativePrepareInfo());
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /** The express view's size, or the app a self-rendered ad offers. */
    private static String describe(CustomNativeAd ad) {
        // Express ads are described by their media view's layout params exactly as stored, so a
        // match-parent width prints as -1, as in "view -1x300".
        if (ad.isNativeExpress()) {
            ViewGroup.LayoutParams size = ad.getAdMediaView().getLayoutParams();
            return ", view " + size.width + "x" + size.height;
        }
        // A self-rendered ad without app info adds nothing, so its line ends after the interaction
        // type or the logo part.
        ATDownloadAppInfo app = ad.getAdAppInfo();
        return app == null ? "" : ", app " + app.getAppName() + " " + app.getAppVersion() + " by " + app.getPublisher()
                + ", " + app.getAppSize() + " bytes, privacy " + app.getAppPrivacyUrl() + ", permissions " + app.getAppPermissionUrl();
    }
}
