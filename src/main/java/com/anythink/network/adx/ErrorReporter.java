package com.anythink.network.adx;

import android.util.Log;

/** Helpers of the adapters. */
public final class ErrorReporter {
    public static void reportError(Throwable t) {
        Log.w("ErrorReporter", t);
    }
}
