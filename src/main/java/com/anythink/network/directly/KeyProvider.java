package com.anythink.network.directly;

/** Helpers of the adapters; every gate returns a positive value. */
public final class KeyProvider {
    public static int key() {
        return 1;
    }
}
