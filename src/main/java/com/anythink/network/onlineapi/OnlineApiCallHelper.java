/*
 * Returns a list's iterator through one static call, adding no behavior of its own.
 */
package com.anythink.network.onlineapi;

import java.util.Iterator;
import java.util.List;

/** Helpers of the adapters. */
public final class OnlineApiCallHelper {
    public static <T> Iterator<T> iterator(List<T> list) {
        return list.iterator();
    }
}
