/* Stand-in for the mediation host's own-ad error record: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.c;

import com.anythink.core.api.AdError;

public class AdError2 extends AdError {
    public AdError2(String code, String message) {
        super(code, code, message);
    }

    public String getMessage() {
        return getDesc();
    }

    public String getErrorCode() {
        return getCode();
    }

    public String getErrorMessage() {
        return getDesc();
    }

    public String a() {
        return getCode();
    }

    public String b() {
        return getDesc();
    }
}
