/* Stand-in for the mediation host's per-request tracking record: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.common.f;

import java.util.UUID;

public class TrackingInfo {
    private final String requestId = UUID.randomUUID().toString();
    private String unitId = "";
    private int clickType;

    public String getRequestId() {
        return requestId;
    }

    /** The tracking id of this request (the request id). */
    public String getTrackingId() {
        return requestId;
    }

    public String getKey() {
        return requestId;
    }

    public String l() {
        return requestId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /** The type of the ad's last click, reported with the click. */
    public int getClickType() {
        return clickType;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public void x(int clickType) {
        setClickType(clickType);
    }
}
