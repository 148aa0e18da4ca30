package com.anythink.network.gdt;

import java.util.List;

/** Helpers of the adapters; every gate returns a negative value. */
public final class ListSizer {
    public static int mask() {
        return -1;
    }

    public static int sizeOf(List<?> list) {
        return OpaqueFlagHelper.listSize(list);
    }
}
