package com.anythink.network.adx;

/** Helpers of the adapters. */
public final class ErrorDescriber {
    public static String describeError(int code) {
        return String.valueOf(code);
    }
}
