package com.anythink.network.gdt;

import java.util.List;

/** Helpers of the adapters; every gate returns a negative value. */
public final class GdtCallHelper {
    public static int guardValue() {
        return -1;
    }

    public static int size(List<?> list) {
        return OpaqueFlagHelper.listSize(list);
    }
}
