/* Stand-in for the mediation host's own banner ad: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.d;

import android.content.Context;

import com.anythink.core.common.f.OfferInfo;

public class CustomAdLoadListener extends b_2 {
    public CustomAdLoadListener(Context context, AdInfoReader.RequestType requestType, OfferInfo offer) {
        super(context, offer, "banner");
    }
}
