/*
 * Builds the request parameter map for a deprecated mediation request with network firm id 15. The
 * constructor stores three entries in its own HashMap, with keys and one value decoded from slices
 * of a shared short table. The table and the map are reached only through static getters gated by
 * guard values from other classes. setFormat sets the splash adapter class name when the format
 * matches a decoded entry.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.pangle.PangleAdHelper;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class TTATRequestInfo extends ATMediationRequestInfo {
    /**
     * Each decode call reads a slice by start offset, length and key; the slices used are 0–5,
     * 6–12, 13, 14, 15–35 and 36.
     */
    private static final short[] encodedValues = {1230, 1247, 1247, 1264, 1222, 1227, 2549, 2538, 2537, 2546, 2521, 2543, 2530, 2142, 3115, 573, 552, 575, 574, 546, 547, 556, 545, 548, 567, 552, 553, 530, 569, 552, 544, 573, 545, 556, 569, 552, 1522};
    HashMap<String, Object> params;

    public TTATRequestInfo(String str, String str2, boolean z) {
        this.networkFirmId = 15;
        HashMap<String, Object> hashMap = new HashMap<>();
        this.params = hashMap;
        PangleAdHelper.putParam(hashMap, AdxErrorUtil.decodeString(getEncodedValues(), 0, 6, 1199), str);
        PangleAdHelper.putParam(getParamMap(this), DirectlyAdHelper.decodeString(getEncodedValues(), 6, 7, 2438), str2);
        HashMap hashMap2 = getParamMap(this);
        // The flag picks slice 13 or slice 14, each with its own key, as the third entry's value.
        String str4 = z ? AdCallBridge.decodeString(getEncodedValues(), 13, 1, 2159) : AdCallBridge.decodeString(getEncodedValues(), 14, 1, 3099);
        PangleAdHelper.putParam(hashMap2, AdxClassNames.decodeString(getEncodedValues(), 15, 21, 589), str4);
    }

    // Returns the encoded table only while the guard value is not positive.
    public static short[] getEncodedValues() {
        if (AdCallBridge.getGuardValue() <= 0) {
            return TTATRequestInfo.encodedValues;
        }
        return null;
    }

    // Returns the parameter map only while the guard value is positive.
    public static HashMap getParamMap(Object obj) {
        if (AdxErrorUtil.getGuardValue() > 0) {
            return ((TTATRequestInfo) obj).params;
        }
        return null;
    }

    @Override
    public Map<String, Object> getRequestParamMap() {
        return getParamMap(this);
    }

    @Override
    public void setFormat(String str) {
        // The argument is checked before it is compared with the one-entry slice at offset 36.
        AdxArgChecker.checkParameter(str);
        if (AdxErrorUtil.stringEquals(str, AdxErrorUtil.decodeString(getEncodedValues(), 36, 1, 1478))) {
            this.className = AdxClassNames.getClassName(TTATSplashAdapter.class);
        }
    }
}
