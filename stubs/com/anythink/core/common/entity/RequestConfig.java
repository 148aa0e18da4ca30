/* Stand-in for the mediation host's offer settings under their third name (see core.common.f.j_2): a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.common.entity;

import com.anythink.core.common.f.j_2;

public class RequestConfig extends j_2 {
    public RequestConfig(String placementId) {
        super(placementId);
    }
}
