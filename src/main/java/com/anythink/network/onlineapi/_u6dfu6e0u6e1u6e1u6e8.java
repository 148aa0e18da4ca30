package com.anythink.network.onlineapi;

import com.anythink.network.adx.AdxErrorUtil;

import android.text.TextUtils;

import java.util.Map;

/** Helpers of the adapters. */
public final class _u6dfu6e0u6e1u6e1u6e8 {
    public static String _۟۟ۦۣۣ(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    public static Object _۟۟ۦۨ۠(Map map, String key, Object value) {
        return map.put(key, value);
    }

    /** The network name and SDK version, an error code; also the placement id when none is given. */
    public static String _۟ۡ۠ۢ۠() {
        return "";
    }

    public static boolean ۦۥۤۨ(String s) {
        return TextUtils.isEmpty(s);
    }
}
