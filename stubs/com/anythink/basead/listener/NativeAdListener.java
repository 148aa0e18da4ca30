/* Stand-in for the mediation host's own native-ad load listener: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.listener;

import com.anythink.basead.ad.NativeAdData;
import com.anythink.basead.c.AdError2;

public interface NativeAdListener {
    void onNativeAdLoaded(NativeAdData... ads);

    void onNativeAdLoadError(AdError2 error);
}
