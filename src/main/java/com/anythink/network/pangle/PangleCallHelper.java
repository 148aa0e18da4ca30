package com.anythink.network.pangle;

import java.util.Iterator;
import java.util.List;

/** Helpers of the adapters; every gate returns a negative value. */
public final class PangleCallHelper {
    public static int guardValue() {
        return -1;
    }

    public static boolean hasNext(Iterator<?> it) {
        return it.hasNext();
    }

    public static Object[] toArray(List<?> list, Object[] array) {
        return list.toArray(array);
    }
}
