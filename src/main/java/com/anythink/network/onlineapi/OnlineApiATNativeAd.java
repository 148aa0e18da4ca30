package com.anythink.network.onlineapi;

import android.content.Context;

import com.anythink.basead.ad.NativeAdData;
import com.anythink.network.adx.AdxATNativeAd;

/**
 * Native ad of one loaded offer: the host's own native ad, bound as the adx native ad binds it
 * (assets copied, events to the host's native listener), with no own container; its media view
 * is the host's, whose close the host's native listener hears as a dislike.
 */
public class OnlineApiATNativeAd extends AdxATNativeAd {
    public OnlineApiATNativeAd(Context context, NativeAdData ad) {
        super(context, ad, false, true);
    }
}
