package com.anythink.network.onlineapi;

/** Helpers of the adapters. */
public final class ValueUtil {
    /** An error code. */
    public static String getKey() {
        return "";
    }

    public static Object toValue(boolean b) {
        return Boolean.valueOf(b);
    }
}
