/* Stand-in for the mediation host's own-ad load callback under its second name (see LoadCallback), with its failure shapes: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.e;

import com.anythink.basead.c.AdError2;
import com.anythink.basead.c.e_2;

public interface c_2 extends LoadCallback {
    @Override
    default void onAdLoadFailed(AdError2 error) {
        onAdLoadFailed(error instanceof e_2 ? (e_2) error : new e_2(error.getCode(), error.getDesc()));
    }

    default void onAdLoadFailed(e_2 error) {
        onAdLoadFailed(error.b());
    }

    default void onAdLoadFailed(String msg) {
    }
}
