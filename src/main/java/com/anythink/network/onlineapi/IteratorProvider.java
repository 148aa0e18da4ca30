/*
 * Returns the list's iterator; a null list throws NullPointerException at the call.
 */
package com.anythink.network.onlineapi;

import java.util.Iterator;
import java.util.List;

/** Helpers of the adapters. */
public final class IteratorProvider {
    public static <T> Iterator<T> iteratorOf(List<T> list) {
        return list.iterator();
    }
}
