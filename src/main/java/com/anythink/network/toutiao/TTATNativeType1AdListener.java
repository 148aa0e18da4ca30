/*
 * Turns the results of a native ad request into callbacks on the network adapter. A failed request
 * sends the error code and message to the adapter's load-fail notification. A successful request
 * wraps each returned ad in a TTATNativeAd, collects the wrappers into an array and hands them to
 * the adapter's bidding-result handler. The handler also receives the raw list. Every field read
 * and every adapter call goes through a static helper that first checks a guard value.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxCallHelper;
import com.anythink.network.adx.AdxValueHelper;
import com.anythink.network.directly.DirectlyCallHelper;
import com.anythink.network.directly.DirectlyFlagHelper;
import com.anythink.network.gdt.GdtCallHelper;
import com.anythink.network.onlineapi.OnlineApiCallHelper;
import com.anythink.network.pangle.PangleCallHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class TTATNativeType1AdListener implements TTAdNative.NativeAdListener {
	/**
	 * Gives access to the adapter (placement id and callbacks) and the Context for each wrapped
	 * ad.
	 */
	final TTATNativeLoadTask outer;
	/**
	 * This field, logoBitmap and index are copied unchanged into every TTATNativeAd built by
	 * onNativeAdLoad.
	 */
	final boolean express;
	final int index;
	final Bitmap logoBitmap;

	TTATNativeType1AdListener(final TTATNativeLoadTask outer, boolean express, Bitmap logoBitmap, int index) {
		this.outer = outer;
		this.express = express;
		this.logoBitmap = logoBitmap;
		this.index = index;
	}

	// The static helpers below only do their work while the guard value allows it; otherwise they return a default.
	public static void callHandleBiddingResult(Object o, Object o1, Object o2) {
		// If this check fails, the adapter receives no result from this call.
		if (DirectlyCallHelper.guardValue() >= 0) {
			TTATAdapter.reportBiddingResult((TTATAdapter) o, (List) o1, (CustomNativeAd[]) o2);
		}
	}

	public static String getPlacementId(Object o) {
		// A null result here is passed on as the placement id of each TTATNativeAd.
		if (DirectlyFlagHelper.guardValue() > 0) {
			return ((TTATAdapter) o).placementId;
		}
		return null;
	}

	public static void notifyLoadFail(Object o, Object o1, Object o2) {
		if (AdxCallHelper.guardValue() >= 0) {
			((ATBaseAdAdapter) o).notifyATLoadFail((String) o1, (String) o2);
		}
	}

	public static TTATNativeLoadTask getOuter(Object o) {
		// Unlike most helpers here, this one returns the field only when the guard value is
		// negative.
		if (PangleCallHelper.guardValue() < 0) {
			return ((TTATNativeType1AdListener) o).outer;
		}
		return null;
	}

	public static Bitmap getBitmap(Object o) {
		if (DirectlyFlagHelper.guardValue() > 0) {
			return ((TTATNativeType1AdListener) o).logoBitmap;
		}
		return null;
	}

	public static boolean isExpress(Object o) {
		if (GdtCallHelper.guardValue() < 0) {
			return ((TTATNativeType1AdListener) o).express;
		}
		return false;
	}

	/**
	 * Expects the outer load task, not this object; any other type throws ClassCastException.
	 * getContext has the same rule.
	 */
	public static TTATAdapter getAdapter(Object o) {
		if (GdtCallHelper.guardValue() < 0) {
			return ((TTATNativeLoadTask) o).adapter;
		}
		return null;
	}

	public static int getIndex(Object o) {
		if (AdxValueHelper.guardValue() < 0) {
			return ((TTATNativeType1AdListener) o).index;
		}
		return 0;
	}

	public static Context getContext(Object o) {
		if (DirectlyCallHelper.guardValue() >= 0) {
			return ((TTATNativeLoadTask) o).context;
		}
		return null;
	}

	@Override
	public final void onError(final int n, final String s) {
		// Reaches the adapter in two steps, from this listener to outer and then to its adapter.
		// The numeric code goes through AdxValueHelper.valueOf to become the String argument.
		notifyLoadFail(getAdapter(getOuter(this)), AdxValueHelper.valueOf(n), s);
	}

	@Override
	public final void onNativeAdLoad(final List<TTNativeAd> list) {
		final ArrayList<CustomNativeAd> nativeAds = new ArrayList<CustomNativeAd>();
		// An empty list skips the loop, so an empty array is still reported.
		final Iterator<TTNativeAd> iterator = OnlineApiCallHelper.iterator(list);
		while (PangleCallHelper.hasNext(iterator)) {
			final TTNativeAd ttNativeAd = (TTNativeAd) AdxCallHelper.next(iterator);
			// The load task is looked up again for each ad; it never changes because the field is
			// final.
			final TTATNativeLoadTask loadTask = getOuter(this);
			DirectlyCallHelper.add(nativeAds,
					new TTATNativeAd(getContext(loadTask), getPlacementId(getAdapter(loadTask)), ttNativeAd, isExpress(this), getBitmap(this), getIndex(this)));
		}
		// The array is sized to the wrapper count, so three loaded ads give a three-element array
		// in the same order.
		final CustomNativeAd[] ads = (CustomNativeAd[]) PangleCallHelper.toArray(nativeAds, new CustomNativeAd[GdtCallHelper.size(nativeAds)]);
		callHandleBiddingResult(getAdapter(getOuter(this)), list, ads);
	}
}
