/* Stand-in for the mediation host's network-info map of its own ads, under another name (see b_2): a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead;

import com.anythink.basead.d.AdInfoReader;

import java.util.Map;

public class NetworkInfoHelper {
    public static Map<String, Object> toNetworkInfoMap(AdInfoReader ad) {
        return b_2.a((com.anythink.basead.d.b_2) ad);
    }
}
