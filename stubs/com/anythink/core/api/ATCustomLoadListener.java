/* Stand-in for the mediation host's load listener: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.api;

public interface ATCustomLoadListener {
    void onAdDataLoaded();

    void onAdCacheLoaded(BaseAd... ads);

    void onAdLoadError(String code, String msg);
}
