/* Stand-in for the mediation host's SDK settings: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.api;

public class ATSDK {
    public static boolean isNetworkLogDebug() {
        return false;
    }
}
