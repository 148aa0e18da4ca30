package com.anythink.network.gdt;

/** Helpers of the adapters; every gate returns a negative value. */
public final class GDTGuard {
    public static int getGuardValue() {
        return -1;
    }
}
