/*
 * Builds the init config for the GDT network: it loads the init manager into initMediation and
 * stores the constructor's string in the inherited parameter map under a key decoded from a static
 * short array. The constructor runs these steps inside a loop whose next step is chosen by
 * AdxErrorUtil.stateKey on a state string that each step replaces. The loop ends only when the key
 * matches the returning case.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATInitConfig;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.onlineapi.MapWriter;

import java.util.Map;

public class GDTATInitConfig extends ATInitConfig {
    /**
     * Encoded form of the parameter-map key, read through getEncodedShorts.
     */
    private static final short[] encodedShorts;

    static {
       encodedShorts = new short[]{2485, 2468, 2468, 2443, 2493, 2480};
    }

    public GDTATInitConfig(String s) {
        GDTATInitManager manager = null;
        String state = "\u06e5\u06e7\u06e7";
        Map<String, Object> map = null;
        String s2 = null;
        short[] arrs = null;
        // Each step is picked by the key AdxErrorUtil derives from the current state string.
        while (true) {
            switch (AdxErrorUtil.stateKey(state)) {
                case 56414:
                    initMediation = manager;
                    state = "\u06df\u06e6\u06e7";
                    continue;
                case 1746912:
                    return;
                case 1747687:
                    // Relies on earlier steps having set map and s2, both of which start as null.
                    MapWriter.put(map, s2, s);
                    state = "\u06e6\u06e4\u06e8";
                    continue;
                case 1752580:
                    arrs = getEncodedShorts();
                    state = "\u06e6\u06e0\u06e5";
                    continue;
                case 1752709:
                    map = getParamMap(this);
                    state = "\u06e5\u06e3\u06e2";
                    continue;
                case 1753451:
                    s2 = AdCallBridge.decode(arrs, 0, 6, 2516);
                    state = "\u06e0\u06e0\u06e7";
                    continue;
                // Any key not matched by a case lands here, loads the init manager and moves to
                // the next state.
                default:
                    manager = AdxClassNames.getInitManager();
                    state = "\u06e3\u06e1";
                    continue;
            }
        }
    }

    /**
     * Returns the inherited paramMap of the given config, or null when the callback flag is
     * negative.
     */
    public static Map getParamMap(Object object) {
        if (DirectlyCallbackHelper.callbackFlag() >= 0) {
            return ((ATInitConfig) object).paramMap;
        }
        return null;
    }

    public static short[] getEncodedShorts() {
        if (DirectlyAdHelper.adFlag() >= 0) {
            return encodedShorts;
        }
        return null;
    }
}
