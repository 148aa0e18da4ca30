/*
 * Relays the result of a mediation SDK start-up to a banner adapter. On success it passes the
 * stored adapter, context and two maps to the adapter's static startLoad. On failure, or if that
 * call throws, it reports a load failure through the adapter's notifyATLoadFail. The fields are
 * set once in the constructor and read only through static accessors, each of which returns the
 * field only when a helper's guard value has the required sign and returns null otherwise.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.onlineapi.MapWriter;

import java.util.Map;

final class TTATBannerInitCallback implements MediationInitCallback {
	final TTATBannerAdapter adapter;

	final Context context;

	final Map firstMap;

	final Map secondMap;


	TTATBannerInitCallback(TTATBannerAdapter adapter, Context context, Map map, Map map1) {
	this.adapter = adapter;
	this.context = context;
	this.firstMap = map;
	this.secondMap = map1;
	}

	@Override
	public final void onFail(String s) {
		// msg and adapter start null and are filled by the branches as the loop runs, so a branch
		// that uses them relies on the state sequence.
		String msg = null;
		String state = "\u06df\u06e7\u06e1";
		TTATBannerAdapter adapter = null;
		// the hash of the current state picks the next step
		while(true) {
			switch (AdxErrorUtil.stateHash(state)) {
				case 1746937:
				adapter = getAdapter(this);

				state = "\u06e3\u06e5";

				continue;
				case 1750812:
				notifyLoadFail(adapter, msg, s);

				state = "\u06e8\u06e7\u06e1";

				continue;
				case 1755586:
				return;

				default:
				// Only the branch that reaches return ends the loop; every other branch sets a new
				// state and continues.
				msg = MapWriter.loadFailCode();

				state = "\u06e3\u06e8\u06e1";

				continue;
			}
		}
	}

	@Override
	public final void onSuccess() {
		try {
			callInit(getAdapter(this), getContext(this), getFirstMap(this), getSecondMap(this));
		} catch (Throwable e){
			notifyLoadFail(getAdapter(this), MapWriter.loadFailCode(), AdxErrorUtil.errorMessage(e));
		}
	}

	public static Context getContext(Object o) {
		int emptyID = DirectlyCallbackHelper.guardValue();
		if (emptyID > 0) {
			return ((TTATBannerInitCallback) o).context;
		}
		return null;
	}

	public static TTATBannerAdapter getAdapter(Object o) {
		int emptyID = AdxArgChecker.guardValue();
		if (emptyID < 0) {
			return ((TTATBannerInitCallback) o).adapter;
		}
		return null;
	}

	public static Map getFirstMap(Object o) {
		int emptyID = AdxArgChecker.guardValue();
		if (emptyID <= 0) {
			return ((TTATBannerInitCallback) o).firstMap;
		}
		return null;
	}

	public static Map getSecondMap(Object o) {
		int emptyID = AdCallBridge.guardValue();
		if (emptyID < 0) {
			return ((TTATBannerInitCallback) o).secondMap;
		}
		return null;
	}

	public static void callInit(Object o, Object o1, Object o2, Object o3) {
		int emptyID = AdxErrorUtil.guardValue();
		// When the guard is negative no load is started and nothing is reported.
		if (emptyID >= 0) {
			TTATBannerAdapter.startLoad((TTATBannerAdapter) o, (Context) o1, (Map) o2, (Map) o3);
		}
	}

	public static void notifyLoadFail(Object o, Object o1, Object o2) {
		int emptyID = AdCallBridge.guardValue();
		// When the guard is zero or positive no failure is reported.
		if (emptyID < 0) {
			((ATBaseAdAdapter) o).notifyATLoadFail((String) o1, (String) o2);
		}
	}

}
