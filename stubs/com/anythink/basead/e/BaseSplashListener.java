/* Stand-in for the mediation host's splash own-ad listener base (see e_2): a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.e;

import com.anythink.core.common.f.AdRequestInfo;

public abstract class BaseSplashListener extends e_2 {
    public BaseSplashListener(AdRequestInfo adInfo) {
        super(adInfo);
    }
}
