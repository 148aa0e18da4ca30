package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;

import java.util.Map;

/**
 * Init callback for the network SDK. On success it starts the interstitial load with the context
 * and extras captured at construction. On failure it reports a load failure.
 */
final class GDTATInterstitialAdapter$2 implements MediationInitCallback {
    final GDTATInterstitialAdapter adapter;
    final Context context;
    final Map localExtras;
    final Map serverExtras;

    GDTATInterstitialAdapter$2(GDTATInterstitialAdapter interstitialAdapter, Context adContext, Map map, Map map2) {
        this.adapter = interstitialAdapter;
        this.context = adContext;
        this.localExtras = map;
        this.serverExtras = map2;
    }

    @Override
    public final void onFail(String errorMsg) {
        // Error code and adapter start null and are filled in by earlier states before the failure
        // is reported.
        String errorCode = null;
        String state = "\u06e1\u06e6\u06e0";
        GDTATInterstitialAdapter failedAdapter = null;
        // Each step is picked by the code of the current state string.
        while (true) {
            // The loop runs until the state that returns is reached. The failure report has to
            // come after both lookups, because it reads the adapter and the error code.
            switch (AdxErrorUtil.stateCode(state)) {
                case 1746695:
                    return;
                case 1746816:
                    errorCode = MapWriter.errorCode();
                    state = "\u06e6\u06e6\u06e6";
                    break;
                case 1753638:
                    // The errorMsg from the init failure is passed through unchanged.
                    notifyLoadFail(failedAdapter, errorCode, errorMsg);
                    state = "\u06df\u06df\u06e7";
                    break;
                default:
                    failedAdapter = getAdapter(this);
                    state = "\u06df\u06e3\u06e4";
                    break;
            }
        }
    }

    @Override
    public final void onSuccess() {
        // Mixed format type 0 loads through thirdPartyLoad with a new GDTATAdapter. Any other type
        // goes to the adapter's own load path.
        if (getMixedFormatAdType(getAdapter(this)) == 0) {
            callThirdPartyLoad(getAdapter(this), new GDTATAdapter(), getContext(this), getServerExtras(this), getLocalExtras(this));
            return;
        }
        loadAdapter(getAdapter(this), getContext(this), getLocalExtras(this), getServerExtras(this));
    }

    // Each helper below only acts when its guard value allows it.
    public static GDTATInterstitialAdapter getAdapter(Object callback) {
        if (AdxErrorUtil.stateValue() >= 0) {
            return ((GDTATInterstitialAdapter$2) callback).adapter;
        }
        return null;
    }

    public static int getMixedFormatAdType(Object baseAdapter) {
        if (AdxClassNames.flowValue() >= 0) {
            return ((ATBaseAdAdapter) baseAdapter).getMixedFormatAdType();
        }
        // A failed check yields 0, which selects the thirdPartyLoad path in onSuccess.
        return 0;
    }

    public static Context getContext(Object callback) {
        if (DirectlyAdHelper.checkValue() >= 0) {
            return ((GDTATInterstitialAdapter$2) callback).context;
        }
        return null;
    }

    public static Map getLocalExtras(Object callback) {
        if (PangleAdHelper.branchValue() < 0) {
            return ((GDTATInterstitialAdapter$2) callback).localExtras;
        }
        return null;
    }

    public static Map getServerExtras(Object callback) {
        if (DirectlyCallbackHelper.guardValue() >= 0) {
            return ((GDTATInterstitialAdapter$2) callback).serverExtras;
        }
        return null;
    }

    public static void callThirdPartyLoad(Object baseAdapter, Object networkAdapter, Object loadContext, Object map, Object map2) {
        if (DirectlyAdHelper.checkValue() >= 0) {
            ((ATBaseAdAdapter) baseAdapter).thirdPartyLoad((ATBaseAdAdapter) networkAdapter, (Context) loadContext, (Map) map, (Map) map2);
        }
    }

    public static void loadAdapter(Object interstitialAdapter, Object loadContext, Object map, Object map2) {
        if (OpaqueFlagHelper.flagValue() <= 0) {
            GDTATInterstitialAdapter.startLoad((GDTATInterstitialAdapter) interstitialAdapter, (Context) loadContext, (Map) map, (Map) map2);
        }
    }

    public static void notifyLoadFail(Object baseAdapter, Object errorCode, Object errorMsg) {
        if (DirectlyAdHelper.checkValue() >= 0) {
            ((ATBaseAdAdapter) baseAdapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
        }
    }
}
