/* Stand-in for the mediation host's own interstitial ad as the adx adapters name it (see d.InterstitialAd): a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.load;

import android.content.Context;

import com.anythink.basead.d.b_2;
import com.anythink.basead.d.InterstitialAd;
import com.anythink.core.common.f.j_2;

public class AdLoader extends InterstitialAd {
    public AdLoader(Context context, b_2.a_2 requestType, j_2 offer) {
        super(context, requestType, offer);
    }
}
