/* Stand-in for the mediation host's bid request info listener: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.api;

public interface ATBidRequestInfoListener {
    void onSuccess(ATBidRequestInfo requestInfo);

    void onFailed(String errorMsg);
}
