/* Stand-in for the mediation host's network request info: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.api;

import java.util.Map;

public abstract class ATMediationRequestInfo {
    public int networkFirmId;
    public String className;

    public abstract Map<String, Object> getRequestParamMap();

    public abstract void setFormat(String format);
}
