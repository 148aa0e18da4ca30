/* Stand-in for the mediation host's own native ad as the onlineapi adapters name it (see d.h_2): a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.ad;

import android.content.Context;

import com.anythink.basead.d.h_2;
import com.anythink.core.common.f.j_2;

public class NativeAdData extends h_2 {
    public NativeAdData(Context context, j_2 offer) {
        super(context, offer);
    }

    public void setAdSize(int width, int height) {
    }
}
