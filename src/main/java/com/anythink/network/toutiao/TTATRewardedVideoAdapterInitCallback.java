/*
 * Bridges a mediation SDK's init result to a Toutiao rewarded video adapter. The constructor
 * captures the adapter, context and both extras maps. onSuccess reads them back through guarded
 * static getters and hands them to the adapter's startLoad, while onFail reports a load failure.
 * The static helpers take plain Object arguments and cast them, so a wrong type throws
 * ClassCastException.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;

import java.util.Map;

final class TTATRewardedVideoAdapterInitCallback implements MediationInitCallback {
    /**
     * Kept so the load can start once init succeeds; it is read back only through the static
     * getters.
     */
    final TTATRewardedVideoAdapter adapter;
    final Context context;
    final Map serverExtras;
    final Map localExtras;

    /**
     * map is kept as the server extras and map2 as the local extras, the order in which startLoad
     * later receives them.
     */
    TTATRewardedVideoAdapterInitCallback(TTATRewardedVideoAdapter adapter, Context context, Map map, Map map2) {
        this.adapter = adapter;
        this.context = context;
        this.serverExtras = map;
        this.localExtras = map2;
    }

    // Each helper below only acts when its guard value from the helper class has the expected sign.
    public static void notifyLoadFail(Object obj, Object obj2, Object obj3) {
        if (PangleAdHelper.pangleSeed() < 0) {
            ((ATBaseAdAdapter) obj).notifyATLoadFail((String) obj2, (String) obj3);
        }
    }

    /**
     * Returns the stored adapter, or null when the guard fails; the other getters follow this
     * pattern with their own guards.
     */
    public static TTATRewardedVideoAdapter getAdapter(Object obj) {
        if (AdxArgChecker.argSeed() < 0) {
            return ((TTATRewardedVideoAdapterInitCallback) obj).adapter;
        }
        return null;
    }

    public static Context getContext(Object obj) {
        if (AdxClassNames.classSeed() >= 0) {
            return ((TTATRewardedVideoAdapterInitCallback) obj).context;
        }
        return null;
    }

    /**
     * Calls startLoad only when the guard holds; otherwise nothing happens and no load starts.
     */
    public static void loadWithParams(Object obj, Object obj2, Object obj3, Object obj4) {
        if (AdxErrorUtil.errorSeed() > 0) {
            TTATRewardedVideoAdapter.startLoad((TTATRewardedVideoAdapter) obj, (Context) obj2, (Map) obj3, (Map) obj4);
        }
    }

    public static Map getServerExtras(Object obj) {
        if (PangleAdHelper.pangleSeed() < 0) {
            return ((TTATRewardedVideoAdapterInitCallback) obj).serverExtras;
        }
        return null;
    }

    public static Map getLocalExtras(Object obj) {
        if (DirectlyCallbackHelper.callbackSeed() > 0) {
            return ((TTATRewardedVideoAdapterInitCallback) obj).localExtras;
        }
        return null;
    }

    @Override
    public final void onFail(String str) {
        String failMessage = null;
        String str2 = "\u06e1\u06e1\u06e5";
        TTATRewardedVideoAdapter ttAdapter = null;
        // state machine: AdxErrorUtil.stateKey maps each state string to its step
        while (true) {
            // Each case does one step and sets str2 to the next state. Only the returning case
            // ends the loop, and an unmatched key falls to default, which fetches the fail
            // message.
            switch (AdxErrorUtil.stateKey(str2)) {
                case 1748677:
                    ttAdapter = getAdapter(this);
                    str2 = "\u06e2\u06e6\u06e2";
                    continue;
                case 1748796:
                    return;
                case 1750661:
                    // Passes the SDK's message str as the second string, after the fail message.
                    notifyLoadFail(ttAdapter, failMessage, str);
                    str2 = "\u06e1\u06e5\u06e0";
                    continue;
                default:
                    failMessage = MapWriter.getFailMessage();
                    str2 = "\u06e3\u06e3\u06e5";
                    continue;
            }
        }
    }

    @Override
    public final void onSuccess() {
        try {
            // A getter whose guard fails passes null on to startLoad.
            loadWithParams(getAdapter(this), getContext(this), getServerExtras(this), getLocalExtras(this));
        } catch (Throwable th) {
            notifyLoadFail(getAdapter(this), MapWriter.getFailMessage(), AdxErrorUtil.describeError(th));
        }
    }
}
