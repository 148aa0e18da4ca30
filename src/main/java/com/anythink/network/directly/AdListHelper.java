package com.anythink.network.directly;

import java.util.List;

/** Helpers of the adapters; every gate returns a positive value. */
public final class AdListHelper {
    public static int salt() {
        return 1;
    }

    public static boolean addAd(List list, Object item) {
        return list.add(item);
    }
}
