/*
 * Continues a native load once mediation initialization finishes, using the adapter, context and
 * both parameter maps captured at construction. onSuccess reads these back and calls
 * TTATAdapter.startLoad. onFail pairs the text from MapWriter.getFailMessage with the failure
 * message and reports both through the adapter's notifyATLoadFail. Each field read and forwarded
 * call goes through a static helper that tests an outside value and returns null, false, 0 or
 * nothing when that test fails.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;

import java.util.Map;

final class TTATNativeInitCallback implements MediationInitCallback {
    /**
     * The adapter that both callbacks act on. If it is null, isBidding and notifyLoadFail throw
     * once their guards pass.
     */
    final TTATAdapter adapter;
    final Context context;
    /**
     * The constructor takes the server map before the local map, and startLoad takes them in that
     * same order. Swapping them would mix up the two parameter sources.
     */
    final Map localParams;
    final Map serverParams;

    TTATNativeInitCallback(TTATAdapter adapter, Context context, Map serverParams, Map localParams) {
        this.adapter = adapter;
        this.context = context;
        this.serverParams = serverParams;
        this.localParams = localParams;
    }

    @Override
    public final void onSuccess() {
        // The adapter is fetched once and reused for the bidding check, the load type and the load
        // itself. If getAdapter's guard fails, null reaches isBidding, which throws when its own
        // guard passes.
        TTATAdapter adapter = getAdapter(this);
        // Bidding requests always load with type 1, others use the adapter's own load type.
        invokeStartLoad(adapter, getContext(this), getServerParams(this), getLocalParams(this), isBidding(adapter) ? 1 : getLoadType(adapter));
    }

    @Override
    public final void onFail(String errorMsg) {
        String errorCode = null;
        // getAdapter must run before notifyLoadFail; otherwise the failure is reported on a null
        // adapter. The caller's errorMsg is used as given.
        String state = "\u06e4\u06e8\u06df";
        TTATAdapter adapter = null;
        // Steps are chosen by the hash of the state string.
        while (true) {
            switch (AdxErrorUtil.stateKey(state)) {
                case 1750534:
                    return;
                case 1751492:
                    // The code text comes from MapWriter, not from the caller; errorMsg becomes
                    // the second argument.
                    errorCode = MapWriter.getFailMessage();
                    state = "\u06e7\u06e0\u06e1";
                    break;
                case 1754408:
                    notifyLoadFail(adapter, errorCode, errorMsg);
                    state = "\u06e3\u06df\u06e2";
                    break;
                // Any key not listed above lands here. This step fetches the adapter and moves to
                // the next state.
                default:
                    adapter = getAdapter(this);
                    state = "\u06e4\u06df\u06df";
                    break;
            }
        }
    }

    // Each accessor below runs a guard check and only acts when the check passes.
    public static TTATAdapter getAdapter(Object callback) {
        // Returns the stored adapter only when AdxErrorUtil.getCode() is positive; otherwise it
        // returns null.
        int code = AdxErrorUtil.getCode();
        int state = 1616;
        while (true) {
            // 1616 ^ 0x661 = 49 selects the guard, a passing guard sets 1709, and 1709 ^ 0x661 =
            // 204 selects the action. Every helper in this file follows that path.
            state ^= 0x661;
            TTATAdapter adapter = null;
            switch (state) {
                case 14:
                    return adapter;
                case 49:
                    if (code > 0) {
                        state = 1709;
                        break;
                    } else {
                        return adapter;
                    }
                case 204:
                    adapter = ((TTATNativeInitCallback) callback).adapter;
                    return adapter;
                case 239:
                    // 1740 ^ 1757 = 17 sets 1771, then 1771 ^ 1757 = 54, so this branch returns
                    // after two inner passes.
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return adapter;
                        }
                    }
            }
        }
    }

    /**
     * A flag of zero still reports the failure, unlike isBidding, which needs a positive value
     * from the same AdxClassNames.getFlag().
     */
    public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMsg) {
        int flag = AdxClassNames.getFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (flag >= 0) {
                        state = 1709;
                        break;
                    } else {
                        return;
                    }
                case 204:
                    ((ATBaseAdAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
                    return;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }

    /**
     * Shares getAdapter's guard on AdxErrorUtil.getCode(), so zero or less gives a null context.
     */
    public static Context getContext(Object callback) {
        int code = AdxErrorUtil.getCode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            Context context = null;
            switch (state) {
                case 14:
                    return context;
                case 49:
                    if (code > 0) {
                        state = 1709;
                        break;
                    } else {
                        return context;
                    }
                case 204:
                    context = ((TTATNativeInitCallback) callback).context;
                    return context;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return context;
                        }
                    }
            }
        }
    }

    /**
     * Returns the server map only when AdxArgChecker.getMask() is zero or less. A positive mask
     * gives null.
     */
    public static Map getServerParams(Object callback) {
        int mask = AdxArgChecker.getMask();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            Map map = null;
            switch (state) {
                case 14:
                    return map;
                case 49:
                    if (mask <= 0) {
                        state = 1709;
                        break;
                    } else {
                        return map;
                    }
                case 204:
                    map = ((TTATNativeInitCallback) callback).serverParams;
                    return map;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return map;
                        }
                    }
            }
        }
    }

    /**
     * Returns the local map only when PangleAdHelper.getLevel() is zero or less. A positive level
     * gives null.
     */
    public static Map getLocalParams(Object callback) {
        int level = PangleAdHelper.getLevel();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            Map map = null;
            switch (state) {
                case 14:
                    return map;
                case 49:
                    if (level <= 0) {
                        state = 1709;
                        break;
                    } else {
                        return map;
                    }
                case 204:
                    map = ((TTATNativeInitCallback) callback).localParams;
                    return map;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return map;
                        }
                    }
            }
        }
    }

    /**
     * Asks TTATAdapter.getType only when DirectlyCallbackHelper.getCheck() is positive. Otherwise
     * it returns 0, so a non-bidding load then starts with type 0.
     */
    public static int getLoadType(Object adapter) {
        int check = DirectlyCallbackHelper.getCheck();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            int type = 0;
            switch (state) {
                case 14:
                    return type;
                case 49:
                    if (check > 0) {
                        state = 1709;
                        break;
                    } else {
                        return type;
                    }
                case 204:
                    type = TTATAdapter.getType((TTATAdapter) adapter);
                    return type;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return type;
                        }
                    }
            }
        }
    }

    /**
     * Reads the adapter's bidding field only when the flag is positive. With zero or less it
     * returns false, so onSuccess falls back to getLoadType.
     */
    public static boolean isBidding(Object adapter) {
        int flag = AdxClassNames.getFlag();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            boolean bidding = false;
            switch (state) {
                case 14:
                    return bidding;
                case 49:
                    if (flag > 0) {
                        state = 1709;
                        break;
                    } else {
                        return bidding;
                    }
                case 204:
                    bidding = ((TTATAdapter) adapter).bidding;
                    return bidding;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return bidding;
                        }
                    }
            }
        }
    }

    /**
     * A code of zero still starts the load. getAdapter and getContext read the same
     * AdxErrorUtil.getCode() but need it positive, so if it returns zero each time, startLoad
     * receives a null adapter and context.
     */
    public static void invokeStartLoad(Object adapter, Object context, Object serverParams, Object localParams, int loadType) {
        int code = AdxErrorUtil.getCode();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (code >= 0) {
                        state = 1709;
                        break;
                    } else {
                        return;
                    }
                case 204:
                    TTATAdapter.startLoad((TTATAdapter) adapter, (Context) context, (Map) serverParams, (Map) localParams, loadType);
                    return;
                case 239:
                    state = 1740;
                    while (true) {
                        state ^= 1757;
                        switch (state) {
                            case 17:
                                state = 1771;
                                break;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }
}
