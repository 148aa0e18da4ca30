/*
 * Builds the JSON body for a bid request from a settings map. The constructor reads two values
 * under keys taken from slices of a static number table, merges the map into a new map, and writes
 * that map into a request token. It then puts four entries into one JSONObject, which
 * toRequestJSONObject returns. The static accessors return the fields only when
 * AdxErrorUtil.status() passes their checks.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATBidRequestInfo;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.onlineapi.MapWriter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GDTBidRequestInfo extends ATBidRequestInfo {
    /**
     * Each constructor call reads one slice by offset and length, with its own number passed to a
     * decode helper: 0–6, 7–12, 13–20 and 21–28.
     */
    private final static short[] codeTable = {460, 471, 464, 461, 486, 464, 477, 1000, 1017, 1017, 982, 992, 1005, 2071, 2048, 2060, 2064, 2055, 2048, 2076, 2065, 882, 869, 874, 862, 872, 879, 871, 878};
    JSONObject requestJson;
    String requestToken;

    GDTBidRequestInfo(Map<String, Object> map) {
        this.requestJson = new JSONObject();
        // Keys are decoded from the packed code table
        String secondKey = DirectlyCallbackHelper.decode(getCodeTable(), 0, 7, 441);
        String firstKey = MapWriter.decode(getCodeTable(), 7, 6, 905);
        // Any Throwable here is swallowed, so construction never fails, but the JSON may be partly
        // filled and the token left null.
        try {
            String firstValue = AdxClassNames.normalize(AdxErrorUtil.lookup(map, firstKey));
            String secondValue = AdxClassNames.normalize(AdxErrorUtil.lookup(map, secondKey));

            Map<String, Object> tmap = new HashMap<>();
            AdxClassNames.init();
            mergeMaps(tmap, map);

            // The token must be set before the third put, which reads it back through
            // getRequestToken.
            this.requestToken = MapWriter.write(AdxErrorUtil.prefix(), tmap);
            DefaultCodeTable.put(getRequestJson(this), firstKey, firstValue);
            DefaultCodeTable.put(getRequestJson(this), secondKey, secondValue);
            DefaultCodeTable.put(getRequestJson(this), AdxErrorUtil.decode(getCodeTable(), 13, 8, 2165), getRequestToken(this));
            // The fourth entry joins the same prefix used for the token with the second value.
            DefaultCodeTable.put(getRequestJson(this), DefaultCodeTable.decode(getCodeTable(), 21, 8, 769), AdxArgChecker.concat(AdxErrorUtil.prefix(), secondValue));
        } catch (Throwable ignored) {

        }

    }

    public boolean isValid() {
        return !MapWriter.isEmpty(getRequestToken(this));
    }

    @Override
    public JSONObject toRequestJSONObject() {
        return getRequestJson(this);
    }

    /**
     * The merge is skipped when AdxClassNames.count() is zero or negative, which leaves the target
     * map empty.
     */
    public static void mergeMaps(Object map, Object map2) {
        int replacedCharCount = AdxClassNames.count();
        if (replacedCharCount > 0) {
            GDTATInitManager.merge((Map)map, (Map)map2);
        }

    }

    /**
     * With status -1 this returns null; with status 0 it returns the field.
     */
    public static String getRequestToken(Object bri) {
        if (AdxErrorUtil.status() >= 0) {
            return ((GDTBidRequestInfo) bri).requestToken;
        }
        return null;
    }
    public static JSONObject getRequestJson(Object bri) {
        if (AdxErrorUtil.status() >= 0) {
            return ((GDTBidRequestInfo) bri).requestJson;
        }
        return null;
    }

    /**
     * This uses a strict check, so status 0 yields null here but not in the field accessors.
     */
    public static short[] getCodeTable() {
        if (AdxErrorUtil.status() > 0) {
            return GDTBidRequestInfo.codeTable;
        }
        return null;
    }
}
