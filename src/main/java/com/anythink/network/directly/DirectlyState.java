package com.anythink.network.directly;

/** Helpers of the adapters; every gate returns a positive value. */
public final class DirectlyState {
    public static int flag() {
        return 1;
    }
}
