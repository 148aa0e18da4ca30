/* Stand-in for the mediation host's own native-ad loader: loads one ad from the offer settings and answers on the main looper; a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.ad;

import android.content.Context;

import com.anythink.basead.c.AdError2;
import com.anythink.basead.d.AdInfoReader;
import com.anythink.basead.d.c_2;
import com.anythink.basead.e.LoadCallback;
import com.anythink.basead.listener.NativeAdListener;
import com.anythink.core.common.entity.RequestConfig;

public class NativeAdManager {
    private final Context context;
    private final RequestConfig config;

    public NativeAdManager(Context context, AdInfoReader.RequestType requestType, RequestConfig config) {
        this.context = context;
        this.config = config;
    }

    public void loadAd(NativeAdListener listener) {
        NativeAdData ad = new NativeAdData(context, config);
        ad.setLoadCallback(new Answer(ad, listener));
        ad.a(new c_2.a_2().a());
    }

    /** Hands the one ad's load result on to the native listener. */
    private static final class Answer implements LoadCallback {
        private final NativeAdData ad;
        private final NativeAdListener listener;

        Answer(NativeAdData ad, NativeAdListener listener) {
            this.ad = ad;
            this.listener = listener;
        }

        @Override
        public void onAdCacheLoaded() {
            if (listener != null) listener.onNativeAdLoaded(ad);
        }

        @Override
        public void onAdLoadFailed(AdError2 error) {
            if (listener != null) listener.onNativeAdLoadError(error);
        }
    }
}
