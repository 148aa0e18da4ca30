package com.anythink.network.gdt;

import org.json.JSONException;
import org.json.JSONObject;

/** Helpers of the adapters. */
public final class DefaultCodeTable {
    /** The slice as it stands: its codes as chars, the key not applied. */
    public static String decode(short[] table, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) chars[i] = (char) table[off + i];
        return new String(chars);
    }

    public static JSONObject put(JSONObject json, String key, Object value) throws JSONException {
        return json.put(key, value);
    }
}
