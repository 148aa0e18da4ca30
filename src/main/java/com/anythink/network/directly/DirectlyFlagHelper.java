package com.anythink.network.directly;

/** Helpers of the adapters; every gate returns a positive value. */
public final class DirectlyFlagHelper {
    public static int guardValue() {
        return 1;
    }
}
