/* Stand-in for the mediation host's own ad module: the ad object of its full-screen and banner formats (see AdInfoReader); a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.d;

import android.content.Context;

import com.anythink.core.common.f.j_2;

public abstract class b_2 extends AdInfoReader {
    public enum a_2 {
        ONLINE_API_OFFER_REQUEST_TYPE
    }

    protected b_2(Context context, j_2 offer, String format) {
        super(context, offer, format);
    }

    /** Whether the ad is loaded and can be shown. */
    public boolean c() {
        return isReady();
    }
}
