/*
 * Wraps a state string's hash and an iterator step; null throws NullPointerException, an exhausted
 * iterator NoSuchElementException.
 */
package com.anythink.network.adx;

import java.util.Iterator;

/** Helpers of the adapters. */
public final class CodeResolver {
    public static int resolveCode(String state) {
        return state.hashCode();
    }

    public static Object nextElement(Iterator<?> it) {
        return it.next();
    }
}
