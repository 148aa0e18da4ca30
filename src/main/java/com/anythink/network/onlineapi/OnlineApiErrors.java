package com.anythink.network.onlineapi;

/** Helpers of the adapters. */
public final class OnlineApiErrors {
    /** An error code. */
    public static String unknownError() {
        return "";
    }
}
