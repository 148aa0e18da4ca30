/* Stand-in for the mediation host's own rewarded-video ad: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.d;

import android.content.Context;

import com.anythink.core.common.f.j_2;

public class AdBridge extends b_2 {
    public AdBridge(Context context, b_2.a_2 requestType, j_2 offer) {
        super(context, offer, "rewarded");
    }
}
