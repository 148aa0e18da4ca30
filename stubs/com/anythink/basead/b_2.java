/* Stand-in for the mediation host's network-info map of its own ads: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead;

import com.anythink.basead.d.AdInfoReader;
import com.anythink.core.common.f.i_2;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public static Map<String, Object> a(AdInfoReader ad) {
        return ad == null ? null : a(ad.getAdPayload());
    }

    public static Map<String, Object> a(i_2 info) {
        if (info == null) return null;
        Map<String, Object> map = new HashMap<>();
        map.put("placement_id", info.p());
        map.put("network_firm_id", info.n());
        map.put("format", info.getFormat());
        map.put("request_id", info.getRequestId());
        return map;
    }
}
