package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.TTFeedAd;

/** A feed ad loaded for the patch slot; it behaves as TTATNativeAd. */
public class TTATNativePatchAd extends TTATNativeAd {
    public TTATNativePatchAd(Context context, String placementId, TTFeedAd ad, boolean flag, Bitmap bitmap, int iconSize) {
        super(context, placementId, ad, flag, bitmap, iconSize);
    }
}
