/* Stand-in for the mediation host's per-placement show/click counter: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.common.d;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    private final Map<String, int[]> counts = new HashMap<>();

    /** Adds shows and clicks to the placement's counts. */
    public synchronized void a(String placementId, int shows, int clicks) {
        int[] c = counts.computeIfAbsent(placementId, k -> new int[2]);
        c[0] += shows;
        c[1] += clicks;
    }
}
