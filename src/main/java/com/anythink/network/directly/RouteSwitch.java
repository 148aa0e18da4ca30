package com.anythink.network.directly;

/** Helpers of the adapters; every gate returns a positive value. */
public final class RouteSwitch {
    public static int state() {
        return 1;
    }
}
