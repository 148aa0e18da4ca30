/* Stand-in for the mediation host's error record: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String platformCode;
    private final String desc;

    public AdError(String code, String platformCode, String desc) {
        this.code = code;
        this.platformCode = platformCode;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return code + "/" + platformCode + ": " + desc;
    }
}
