/* Stand-in for the mediation host's network init callback: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.api;

public interface MediationInitCallback {
    void onSuccess();

    void onFail(String msg);
}
