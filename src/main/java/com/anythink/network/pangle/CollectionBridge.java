/*
 * Forwards iterator and list calls to their standard Java methods.
 */
package com.anythink.network.pangle;

import java.util.Iterator;
import java.util.List;

/** Helpers of the adapters. */
public final class CollectionBridge {
    public static boolean hasNextOf(Iterator<?> it) {
        return it.hasNext();
    }

    /**
     * Fills the given array when the list fits in it; otherwise returns a newly allocated array.
     */
    public static Object[] toArray(List<?> list, Object[] array) {
        return list.toArray(array);
    }
}
