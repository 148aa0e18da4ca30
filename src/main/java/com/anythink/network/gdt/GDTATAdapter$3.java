package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.onlineapi.MapWriter;

import java.util.Map;

/**
 * Init callback that keeps the adapter, context and server extras so loading can continue once
 * initialization finishes.
 */
final class GDTATAdapter$3 implements MediationInitCallback {
    final GDTATAdapter adapter;
    final Context val$context;
    final Map val$serverExtras;

    GDTATAdapter$3(GDTATAdapter adapter, Context context, Map map) {
        this.adapter = adapter;
        this.val$context = context;
        this.val$serverExtras = map;
    }

    @Override // com.anythink.core.api.MediationInitCallback
    public final void onSuccess() {
        // Fetches the adapter, context and extras through their accessors and then passes them to
        // startLoad. The string keys fix the order, and a null from a failed gate is passed on
        // unchanged.
        Map map = null;
        String state = "\u06e1\u06e6\u06e3";
        Context context = null;
        GDTATAdapter gDTATAdapter = null;
        // each step is selected through its string key
        while (true) {
            switch (AdxErrorUtil.dispatchKey(state)) {
                case 1746753:
                    invokeInit(gDTATAdapter, context, map);
                    state = "\u06e5\u06e1\u06e3";
                    break;
                case 1750629:
                    map = getMap(this);
                    state = "\u06df\u06e1\u06e3";
                    break;
                case 1752519:
                    return;
                case 1754561:
                    context = getContext(this);
                    state = "\u06e3\u06e2\u06e4";
                    break;
                default:
                    gDTATAdapter = getAdapter(this);
                    state = "\u06e7\u06e5\u06df";
                    break;
            }
        }
    }

    @Override // com.anythink.core.api.MediationInitCallback
    public final void onFail(String errorMsg) {
        String str = null;
        String state = "\u06e4\u06e2\u06e1";
        GDTATAdapter gDTATAdapter = null;
        // each step is selected through its string key
        while (true) {
            switch (AdxErrorUtil.dispatchKey(state)) {
                case 1748711:
                    return;
                case 1750788:
                    str = MapWriter.unknownErrorCode();
                    state = "\u06e7\u06e2\u06e3";
                    break;
                case 1751587:
                    gDTATAdapter = getAdapter(this);
                    state = "\u06e3\u06e7\u06e8";
                    break;
                default:
                    invokeLoadFail(gDTATAdapter, str, errorMsg);
                    state = "\u06e1\u06e2\u06e8";
                    break;
            }
        }
    }

    /**
     * Forwards only when AdCallBridge.gate() is negative. Otherwise the call is skipped, and the
     * load is neither continued nor failed.
     */
    public static void invokeInit(Object adapter, Object context, Object map) {
        if (AdCallBridge.gate() < 0) {
            GDTATAdapter.startLoad((GDTATAdapter) adapter, (Context) context, (Map) map);
        }
    }

    /**
     * Here the gate also passes at zero, unlike the check in GDTATAdapter$1.
     */
    public static void invokeLoadFail(Object adapter, Object errorCode, Object errorMsg) {
        if (AdxArgChecker.gate() <= 0) {
            ((ATBaseAdAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
        }
    }

    /**
     * These accessors return null when their gate fails, and that null reaches invokeInit or
     * invokeLoadFail as is.
     */
    public static GDTATAdapter getAdapter(Object gdtatAdapter$3) {
        GDTATAdapter gDTATAdapter = null;
        if (AdxErrorUtil.gate() > 0) {
            gDTATAdapter = ((GDTATAdapter$3) gdtatAdapter$3).adapter;
        }
        return gDTATAdapter;
    }

    public static Context getContext(Object gdtatAdapter$3) {
        Context context = null;
        if (AdxClassNames.gate() >= 0) {
            context = ((GDTATAdapter$3) gdtatAdapter$3).val$context;
        }
        return context;
    }

    public static Map getMap(Object gdtatAdapter$3) {
        Map map = null;
        if (DirectlyAdHelper.gate() >= 0) {
            map = ((GDTATAdapter$3) gdtatAdapter$3).val$serverExtras;
        }
        return map;
    }
}
