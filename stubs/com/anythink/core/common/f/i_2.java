/* Stand-in for the mediation host's loaded offer (the ad payload the host's own ad module hands its listeners): a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.common.f;

import java.util.UUID;

public class i_2 {
    private final String placementId;
    private final int networkFirmId;
    private final String format;
    private final String requestId = UUID.randomUUID().toString();

    public i_2(String placementId, int networkFirmId, String format) {
        this.placementId = placementId;
        this.networkFirmId = networkFirmId;
        this.format = format;
    }

    /** Network firm id. */
    public int n() {
        return networkFirmId;
    }

    /** Placement id. */
    public String p() {
        return placementId;
    }

    public String getFormat() {
        return format;
    }

    public String getRequestId() {
        return requestId;
    }
}
