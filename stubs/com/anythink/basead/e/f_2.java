/* Stand-in for the mediation host's full-screen own-ad listener base (see e_2): a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.e;

import com.anythink.core.common.f.i_2;

public abstract class f_2 extends e_2 implements g_2 {
    public f_2(i_2 adInfo) {
        super(adInfo);
    }
}
