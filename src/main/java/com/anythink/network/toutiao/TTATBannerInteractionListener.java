/*
 * Handles the express banner ad's click, show and render callbacks and forwards them to the
 * adapter's listeners. Render success stores the rendered view, merges the ad's extra data into
 * the adapter's map, resets the shown flag, then either starts bidding or reports the load. Show
 * looks for an Activity among the render view's ancestors, or falls back to the adapter's context,
 * and passes it with the express ad to the adapter. It then registers a weak reference to the ad
 * and fires the show callback once per render. The render callback must come first, since show
 * reads the view and flag it sets.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.b.TrackableAd;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

final class TTATBannerInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    /**
     * Read only in three slices, each given as offset, length and key: 0 to 56, 56 to 109, and 109
     * to 126.
     */
    private static final short[] encodedTable = {2219, 2208, 2215, 2221, 2189, 2208, 2234, 2213, 2208, 2210, 2220, 2281, 2223,
            2216, 2208, 2213, 2291, 2184, 2205, 2187, 2216, 2215, 2215, 2220, 2235, 2207, 2208, 2220, 2238, 2281, 2208,
            2234, 2281, 2215, 2214, 2237, 2281, 2208, 2215, 2234, 2237, 2216, 2215, 2218, 2220, 2214, 2223, 2281, 2184,
            2218, 2237, 2208, 2239, 2208, 2237, 2224, 2036, 2047, 2040, 2034, 2002, 2047, 2021, 2042, 2047, 2045, 2035,
            1974, 2032, 2039, 2047, 2042, 1964, 2043, 2007, 2037, 2018, 2047, 2016, 2047, 2018, 2031, 1974, 2047, 2021,
            1974, 2040, 2041, 2018, 1974, 2047, 2040, 2021, 2018, 2039, 2040, 2037, 2035, 2041, 2032, 1974, 2007, 2037,
            2018, 2047, 2016, 2047, 2018, 2031, 1744, 1755, 1756, 1750, 1782, 1755, 1729, 1758, 1755, 1753, 1751, 1682,
            1748, 1747, 1755, 1758, 1672};
    /**
     * Adapter whose renderView, rendered and extraMap fields these callbacks both read and write.
     */
    final TTATBannerAdapter adapter;

    TTATBannerInteractionListener(TTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdClicked(View view, int type) {
        // With no banner listener set, a click is dropped.
        final CustomBannerEventListener listener = TTATBannerAdapter.eventListenerOf(this.adapter);
        if (listener != null) {
            listener.onBannerAdClicked();
        }
    }

    @Override
    public final void onAdShow(View view, int type) {
        TTATBannerAdapter adapter = this.adapter;
        try {
            ViewParent parent = MapWriter.parentOfView(adapter.renderView);
            // walk up to the nearest ViewGroup
            while (!(parent instanceof ViewGroup) && parent != null) {
                // Stops at the first ViewGroup ancestor, or at null once the chain runs out.
                parent = AdxClassNames.parentOf(parent);
            }
            // With no ViewGroup ancestor, the adapter's own context is tried instead.
            if (parent != null) {
                Context context = AdCallBridge.contextOf((ViewGroup) parent);
                if (context instanceof Activity) {
                    TTATBannerAdapter.bindDislike(adapter, (Activity) context, TTATBannerAdapter.expressAdOf(adapter));
                } else {
                    // results unused
                    TTATBannerAdapter.tagOf(adapter);
                    AdxErrorUtil.decodeString(encodedTable, 0, 56, 2249);
                }
            } else {
                Context context = adapter.context;
                if (context instanceof Activity) {
                    TTATBannerAdapter.bindDislike(adapter, (Activity) context, TTATBannerAdapter.expressAdOf(adapter));
                } else {
                    // results unused
                    TTATBannerAdapter.tagOf(adapter);
                    DirectlyCallbackHelper.decodeString(encodedTable, 56, 53, 1942);
                }
            }
        } catch (Throwable t) {
            // Any failure in the lookup is caught, so the registration and show callback below
            // still run.
            TTATBannerAdapter.tagOf(adapter);
            StringBuilder builder = new StringBuilder(MapWriter.decodeString(encodedTable, 109, 17, 1714));
            AdCallBridge.append(builder, AdxErrorUtil.stackTraceOf(t));
            PangleAdHelper.buildString(builder);
        }
        // A failure to register the weak reference is swallowed and does not stop the show
        // callback.
        try {
            PangleAdHelper.getInitManager().registerAdReference(
                    ((TrackableAd) adapter).getTrackingInfo().getUnitId(),
                    new WeakReference<>(TTATBannerAdapter.expressAdOf(adapter)));
        } catch (Throwable t) {
            // ignored
        }
        final CustomBannerEventListener listener = TTATBannerAdapter.eventListenerOf(adapter);
        if (listener != null) {
            // Two onAdShow calls after one render give a single onBannerAdShow, because rendered
            // is set true here and reset only by onRenderSuccess.
            if (!adapter.rendered) {
                listener.onBannerAdShow();
                adapter.rendered = true;
            }
            return;
        }
    }

    @Override
    public final void onRenderFail(View view, String message, int code) {
        TTATBannerAdapter adapter = this.adapter;
        // The numeric code is converted with codeName before the load failure is reported.
        String codeName = AdxArgChecker.codeName(code);
        adapter.notifyATLoadFail(codeName, message);
    }

    @Override
    public final void onRenderSuccess(View renderView, float width, float height) {
        TTATBannerAdapter adapter = this.adapter;
        // Saved so that onAdShow can walk this view's parents.
        adapter.renderView = renderView;
        try {
            final Map map = AdxClassNames.mapOf(TTATBannerAdapter.expressAdOf(adapter));
            if (map != null) {
                // The map is created lazily, with capacity 3, only when the ad supplies extra
                // data.
                if (TTATBannerAdapter.extraMapOf(adapter) == null) {
                    adapter.extraMap = new HashMap<>(3);
                }
                DirectlyAdHelper.mergeMaps(TTATBannerAdapter.extraMapOf(adapter), map);
            }
        } catch (Throwable t) {
            // Errors here are reported but do not stop the load or bidding step below.
            AdxArgChecker.reportError(t);
        }
        // Re-arms the once-per-render show callback.
        adapter.rendered = false;
        // In bidding, the ad, cast to TTClientBidding, goes with the extra map and bidding
        // listener to the init manager. The return skips onAdCacheLoaded, and a failure here is
        // swallowed with no load callback.
        if (adapter.isBidding) {
            try {
                PangleAdHelper.getInitManager().notifyBiddingResult(TTATBannerAdapter.extraMapOf(adapter), null,
                        (TTClientBidding) TTATBannerAdapter.expressAdOf(adapter), adapter.mBiddingListener);
            } catch (Throwable t) {
                // ignored
            }
            return;
        }
        final ATCustomLoadListener listener = TTATBannerAdapter.loadListener(adapter);
        if (listener != null) {
            // An empty BaseAd array is passed, so the load is reported without any ad objects.
            listener.onAdCacheLoaded(new BaseAd[0]);
        }
    }
}
