/*
 * Takes the outcome of a mediation SDK initialization and carries on with the adapter's work. The
 * constructor stores the adapter, context and map. On success, the callback fetches each of these
 * through a guarded getter and passes them to initAdapter, which calls
 * GDTATRewardedVideoAdapter.startLoad. On failure, it fetches the adapter and an error code from
 * MapWriter and reports notifyATLoadFail with the SDK's message. Every static helper reads a guard
 * value before acting and returns null or does nothing when the guard fails its sign test, so a
 * failed getter hands null down the line.
 */
package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.onlineapi.MapWriter;

import java.util.Map;

final class GDTInitCallback implements MediationInitCallback {
    /**
     * The three fields are set once by the constructor and read only through the static getters
     * below.
     */
    final Context context;
    final Map map;
    final GDTATRewardedVideoAdapter adapter;
    GDTInitCallback(GDTATRewardedVideoAdapter adapter, Context context, Map map) {
        this.adapter = adapter;
        this.context = context;
        this.map = map;
    }
    // Returns the adapter only while the guard value is positive, otherwise null.
    public static GDTATRewardedVideoAdapter getAdapter(Object callback) {
        // State 1616 ^ 1633 = 49 tests the guard. A value above zero leads via 1709 ^ 1633 = 204
        // to the field read. Zero or below leads via 1678 ^ 1633 = 239 to the inner loop, where 17
        // and then 54 return null.
        int guard = AdxErrorUtil.getGuardValue();
        int state = 1616;

        while (true) {
            state ^= 1633;
            fallback: {
                GDTATRewardedVideoAdapter result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The callback must be a GDTInitCallback; another type throws
                        // ClassCastException, and null throws NullPointerException.
                        result = ((GDTInitCallback) callback).adapter;
                        break;
                    case 239:
                        {
                            result = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 1757;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    // Returns the context only while the guard value is negative, otherwise null.
    public static Context getContext(Object callback) {
        // Takes the opposite sign from getAdapter and getMap: only a negative value from
        // AdxArgChecker returns the field, and zero yields null.
        int guard = AdxArgChecker.getGuardValue();
        int state = 1616;

        while (true) {
            state ^= 1633;
            fallback: {
                Context result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        result = ((GDTInitCallback) callback).context;
                        break;
                    case 239:
                        {
                            result = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 1757;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }
    // Starts the adapter's load only while the guard value is negative.
    public static void initAdapter(Object adapter, Object context, Object map) {
        // Uses the same AdxArgChecker source and negative test as getContext, but each call
        // fetches the guard anew.
        int guard = AdxArgChecker.getGuardValue();
        int state = 1616;

        while (true) {
            state ^= 1633;
            fallback: {
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The arguments are cast without checks, so each must be null or of the
                        // cast type. A null from a getter whose guard failed reaches startLoad
                        // unchanged.
                        GDTATRewardedVideoAdapter.startLoad((GDTATRewardedVideoAdapter) adapter, (Context) context, (Map) map);
                        break;
                    case 239:
                        {
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 1757;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }
    // Reports the load failure only while the guard value is not positive.
    public static void notifyLoadFail(Object adapter, Object errorCode, Object errorMsg) {
        // Zero and negative values pass here; only a positive guard suppresses the failure report.
        int guard = AdxArgChecker.getGuardValue();
        int state = 1616;

        while (true) {
            state ^= 1633;
            fallback: {
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    // The adapter is cast to ATBaseAdAdapter and both codes to String; a null
                    // adapter throws NullPointerException on the call.
                    case 204:
                        ((ATBaseAdAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMsg);
                        break;
                    case 239:
                        {
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 1757;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    // Returns the map only while the guard value is positive, otherwise null.
    public static Map getMap(Object callback) {
        // Uses the same guard source and above-zero test as getAdapter.
        int guard = AdxErrorUtil.getGuardValue();
        int state = 1616;

        while (true) {
            state ^= 1633;
            fallback: {
                Map result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        result = ((GDTInitCallback) callback).map;
                        break;
                    case 239:
                        {
                            result = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 1757;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }
    @Override
    public final void onSuccess() {
        // The locals start as null and are filled by the getter cases. Whatever each holds when
        // the initAdapter case runs is what startLoad receives.
        GDTATRewardedVideoAdapter adapter = null;
        Context context = null;
        Map map = null;
        // AdxErrorUtil.getStateCode turns each state string into the code that picks a case. Each
        // case stores the string for the next step, and the method returns once a code matches no
        // case.
        String state = "\u06e1\u06df\u06e4";

        while(true) {
            switch(AdxErrorUtil.getStateCode(state)) {
            case 1748614:
                adapter = getAdapter(this);
                state = "\u06e6\u06e2\u06df";
                break;
            case 1748742:
                map = getMap(this);
                state = "\u06e2\u06e2\u06e1";
                break;
            case 1749665:
                initAdapter(adapter, context, map);
                state = "\u06e2\u06e2\u06df";
                break;
            case 1753507:
                context = getContext(this);
                state = "\u06e1\u06e3\u06e8";
                break;
            default:
                return;
            }
        }
    }

    @Override
    public final void onFail(String errorMsg) {
        // adapter and errorCode start null and are set by their own cases; errorMsg from the SDK
        // is passed through as received.
        GDTATRewardedVideoAdapter adapter = null;
        String errorCode = null;
        String state = "\u06e5\u06e5\u06e1";

        while(true) {
            switch(AdxErrorUtil.getStateCode(state)) {
            case 1746966:
                // notifyLoadFail applies its own guard, so a positive guard drops the report even
                // though onFail ran.
                notifyLoadFail(adapter, errorCode, errorMsg);
                state = "\u06e0\u06e0";
                break;
            case 1748736:
                // The error code comes from MapWriter, since the SDK supplies only a message.
                errorCode = MapWriter.getErrorCode();
                state = "\u06df\u06e8\u06df";
                break;
            case 1752641:
                adapter = getAdapter(this);
                state = "\u06e1\u06e3\u06e2";
                break;
            default:
                return;
            }
        }
    }
}
