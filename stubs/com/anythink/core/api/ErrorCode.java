/* Stand-in for the mediation host's error factory: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.api;

public class ErrorCode {
    public static AdError getErrorCode(String code, String platformCode, String platformMsg) {
        return new AdError(code, platformCode, platformMsg);
    }
}
