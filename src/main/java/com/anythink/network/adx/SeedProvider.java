package com.anythink.network.adx;

/** Helpers of the adapters; every gate returns a positive value. */
public final class SeedProvider {
    public static int seed() {
        return 1;
    }
}
