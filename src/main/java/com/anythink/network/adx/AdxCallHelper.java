package com.anythink.network.adx;

import java.util.Iterator;

/** Helpers of the adapters; every gate returns a positive value. */
public final class AdxCallHelper {
    public static int guardValue() {
        return 1;
    }

    public static Object next(Iterator<?> it) {
        return it.next();
    }
}
