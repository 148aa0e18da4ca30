package com.anythink.network.onlineapi;

import com.anythink.network.adx.AdxErrorUtil;

import android.text.TextUtils;

import java.util.Map;

/** Helpers of the adapters. */
public final class OnlineApiHelper {
    public static String decode(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    public static Object put(Map map, String key, Object value) {
        return map.put(key, value);
    }

    /** The network name and SDK version, an error code; also the placement id when none is given. */
    public static String defaultString() {
        return "";
    }

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }
}
