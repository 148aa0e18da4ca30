/* Stand-in for the mediation host's own-ad load callback (each shape of the failure): a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.e;

import com.anythink.basead.c.AdError2;
import com.anythink.basead.c.e_2;
import com.anythink.core.api.AdError;

public interface LoadCallback {
    default void onAdDataLoaded() {
    }

    default void onAdCacheLoaded() {
    }

    default void onAdLoadFailed(e_2 error) {
        onAdLoadFailed((AdError2) error);
    }

    default void onAdLoadFailed(AdError2 error) {
        onAdLoadFailed((AdError) error);
    }

    default void onAdLoadFailed(AdError error) {
    }
}
