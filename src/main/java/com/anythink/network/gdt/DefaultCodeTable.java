/*
 * Decodes table text through AdxErrorUtil and writes JSON values for the adapters.
 */
package com.anythink.network.gdt;

import com.anythink.network.adx.AdxErrorUtil;

import org.json.JSONException;
import org.json.JSONObject;

/** Helpers of the adapters. */
public final class DefaultCodeTable {
    public static String decode(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    /**
     * The checked JSONException from OpaqueFlagHelper.putJson passes through to the caller instead
     * of being caught here.
     */
    public static JSONObject put(JSONObject json, String key, Object value) throws JSONException {
        return OpaqueFlagHelper.putJson(json, key, value);
    }
}
