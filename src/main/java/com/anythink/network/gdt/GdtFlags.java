package com.anythink.network.gdt;

/** Helpers of the adapters; every gate returns a negative value. */
public final class GdtFlags {
    public static int flag() {
        return -1;
    }
}
