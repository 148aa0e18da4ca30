/* Stand-in for the mediation host's own-ad load callback: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.e;

import com.anythink.basead.c.AdError2;
import com.anythink.core.api.AdError;

public interface LoadCallback {
    default void onAdDataLoaded() {
    }

    default void onAdCacheLoaded() {
    }

    default void onAdLoadFailed(AdError2 error) {
        onAdLoadFailed((AdError) error);
    }

    /** The failure in the form that takes the plain error type. */
    default void onAdLoadFailed(AdError error) {
    }
}
