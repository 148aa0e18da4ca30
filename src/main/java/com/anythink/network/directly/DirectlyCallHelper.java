package com.anythink.network.directly;

import java.util.List;

/** Helpers of the adapters; every gate returns a positive value. */
public final class DirectlyCallHelper {
    public static int guardValue() {
        return 1;
    }

    public static boolean add(List list, Object item) {
        return list.add(item);
    }
}
