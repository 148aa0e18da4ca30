package com.anythink.network.gdt;

import android.content.Context;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/** A native ad of the patch unit type (a video shown around the app's own content). */
public class GDTATNativePatchAd extends GDTATNativeAd {
    GDTATNativePatchAd(Context context, NativeUnifiedADData nativeAdData, int autoPlayPolicy, int autoPlayMuted, int detailPageMuted) {
        super(context, nativeAdData, autoPlayPolicy, autoPlayMuted, detailPageMuted);
    }
}
