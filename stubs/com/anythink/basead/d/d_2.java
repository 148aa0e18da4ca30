/* Stand-in for the mediation host's own interstitial ad: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.d;

import android.content.Context;

import com.anythink.core.common.f.j_2;

public class d_2 extends b_2 {
    public d_2(Context context, b_2.a_2 requestType, j_2 offer) {
        super(context, offer, "interstitial");
    }

    /** Destroys the ad. */
    public void b() {
        release();
    }
}
