/*
 * Builds the request info for mediation network 8: it stores an app id and an app key in a
 * parameter map, and gives the mediation layer that map and an adapter class name. The constructor
 * runs a state loop in which each case does one step and then sets the next state string. Map keys
 * and the format string are decoded at run time from slices of the shared encodedKeys array. Both
 * static accessors return their value only when an outside probe check passes; otherwise they
 * return null.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class GDTATRequestInfo extends ATMediationRequestInfo {

   /**
    * Fourteen encoded entries, read in slices given as offset and length: 0 and 6 covers entries 0
    * to 5, 6 and 7 covers entries 6 to 12, and 13 and 1 covers the last entry.
    */
   private static final short[] encodedKeys = new short[]{3304, 3321, 3321, 3286, 3296, 3309, 663, 652, 651, 662, 701, 651, 646, 534};
    /**
     * Set once by the constructor's default case and read only through requestParamsOf.
     */
    HashMap<String, Object> requestParams;

    public GDTATRequestInfo(String appId, String appKey) {
        networkFirmId = 8;
        HashMap hashMapRequestParamsOf = null;
        String iNextState = "\u06e0\u06e1\u06e7";
        String iDecodeKey23 = null;
        short[] encodedKeys2 = null;
        // Each step picks the next one through the state string.
        while (true) {
            // stateKey turns the state string into one of the case numbers; any value with no
            // matching case goes to the default branch.
            switch (AdxErrorUtil.stateKey(iNextState)) {
                case 56476:
                    encodedKeys2 = getEncodedKeys();
                    iNextState = "\u06e6\u06e7\u06e8";
                    continue;
                case 1746881:
                     {
                         // Stores the value under whatever key iDecodeKey23 holds right now, so a
                         // decode step has to run before this one.
                         PangleAdHelper.put(hashMapRequestParamsOf, iDecodeKey23, appId);
                         iNextState = "\u06e3\u06e4\u06e2";
                         continue;
                     }
                case 1747648:
                    // Decodes the six-entry slice that starts at index 0.
                    iDecodeKey23 = MapWriter.decodeKey(encodedKeys2, 0, 6, 3209);
                    iNextState = "\u06df\u06e5\u06e7";
                    continue;
                case 1747718:
                    hashMapRequestParamsOf = new HashMap<>();
                    iNextState = "\u06df\u06e6\u06e2";
                    continue;
                case 1750689:
                    hashMapRequestParamsOf = requestParamsOf(this);
                    iNextState = "\u06e5\u06e1";
                    continue;
                case 1751524:
                     {
                         PangleAdHelper.put(hashMapRequestParamsOf, iDecodeKey23, appKey);
                         iNextState = "\u06e8\u06e8\u06e8";
                         continue;
                     }
                case 1753671:
                    // Decodes the seven-entry slice that starts at index 6.
                    iDecodeKey23 = KeyDecoder.decode(encodedKeys2, 6, 7, 738);
                    iNextState = "\u06e4\u06e0\u06e0";
                    continue;
                case 1755500:
                    encodedKeys2 = getEncodedKeys();
                    iNextState = "\u06e0\u06df\u06df";
                    continue;
                case 1755624:
                    return;
                default:
                    // Besides handling unknown states, this branch is the only place the built map
                    // gets stored in the field.
                    iNextState = "\u06e8\u06e4\u06e8";
                    this.requestParams = hashMapRequestParamsOf;
                    continue;
            }
        }
    }

    /**
     * Returns the shared array only when digital() is negative; otherwise it returns null, and
     * that null then goes to the decoders.
     */
    public static short[] getEncodedKeys() {
        int probeValue = AdxArgChecker.digital();
        if (probeValue < 0) {
            return encodedKeys;
        }
        return null;
    }

    public static HashMap requestParamsOf(Object requestInfo) {
        int probeValue = DirectlyCallbackHelper.probe();
        if (probeValue > 0) {
            // The cast throws ClassCastException when the argument is not a GDTATRequestInfo.
            return ((GDTATRequestInfo) requestInfo).requestParams;
        }
        return null;
    }

    @Override
        public Map<String, Object> getRequestParamMap() {
         // Returns null when the probe check fails.
         return requestParamsOf(this);
        }

    @Override
    public void setFormat(String str) {
        AdxArgChecker.checkFormat(str);
        // If the format matches the decoded one-entry key, className is set to the splash adapter;
        // any other format leaves className as it was.
        if (AdxErrorUtil.isSameFormat(str, MapWriter.decodeKey(getEncodedKeys(), 13, 1, 546))) {
            this.className = AdxClassNames.getClassName(GDTATSplashAdapter.class);
        }
    }
}
