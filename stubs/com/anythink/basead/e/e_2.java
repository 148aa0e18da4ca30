/* Stand-in for the mediation host's own-ad listener base bound to the loaded offer: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.e;

import com.anythink.core.common.f.i_2;

public abstract class e_2 implements CustomAdLoadListener {
    public e_2(i_2 adInfo) {
    }

    /** The host's impression bookkeeping is not kept by this stand-in. */
    @Override
    public void onAdShow() {
    }
}
