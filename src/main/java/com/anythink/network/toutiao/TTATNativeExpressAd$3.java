package com.anythink.network.toutiao;

import com.anythink.nativead.unitgroup.NativeAdEventListener;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.directly.DirectlyAdHelper;
import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * Turns a dislike selection into a dislike-click notice on the owning ad.
 */
final class TTATNativeExpressAd$3 implements TTAdDislike.DislikeInteractionCallback {

    final TTATNativeExpressAd nativeAd;

    // Each helper below only does its work when its seed check passes.
    public static TTATNativeExpressAd getNativeAd(Object obj) {
        // Returns null when the seed is negative.
        return (DirectlyAdHelper.getSeed() >= 0 ? ((TTATNativeExpressAd$3) obj).nativeAd : null);
    }

    public static void notifyDislikeClick(Object obj) {
        if (DirectlyAdHelper.getSeed() > 0) {
            ((NativeAdEventListener) obj).notifyAdDislikeClick();
        }
    }

    /**
     * Cancelling the dislike dialog sends no notice.
     */
    @Override  // com.bytedance.sdk.openadsdk.TTAdDislike$DislikeInteractionCallback
    public final void onCancel() {}

    @Deprecated
    public final void onRefuse() {}

    /**
     * This older overload behaves the same as the three-argument one. It ignores position and
     * value and sends only a dislike click.
     */
    @Deprecated
    public final void onSelected(int position, String value) {
        TTATNativeExpressAd nativeAd = null;
        String state = "\u06e6\u06e5\u06e1";
        while (true) {
            switch (AdxErrorUtil.stateIndex(state)) {
                case 1753420:
                    notifyDislikeClick(nativeAd);
                    state = "\u06e0\u06e0";
                    continue;
                case 1753602:
                    nativeAd = getNativeAd(this);
                    state = "\u06e6\u06df\u06e5";
                    continue;
                default:
                    return;
            }
        }
    }

    /**
     * Position, value and flag are ignored. Every selection sends the same dislike-click notice.
     */
    @Override  // com.bytedance.sdk.openadsdk.TTAdDislike$DislikeInteractionCallback
    public final void onSelected(int position, String value, boolean flag) {
        TTATNativeExpressAd nativeAd = null;
        String state = "\u06e5\u06e6\u06e1";
        while (true) {
            switch (AdxErrorUtil.stateIndex(state)) {
                case 56290:
                    return;
                case 1752672:
                    nativeAd = getNativeAd(this);
                    state = "\u06e7\u06e2\u06e3";
                    continue;
                default:
                    notifyDislikeClick(nativeAd);
                    state = "\u06df\u06e1";
                    continue;
            }
        }
    }

    /**
     * Showing the dialog sends no notice.
     */
    @Override  // com.bytedance.sdk.openadsdk.TTAdDislike$DislikeInteractionCallback
    public final void onShow() {}

    TTATNativeExpressAd$3(TTATNativeExpressAd tTATNativeExpressAd) {
        this.nativeAd = tTATNativeExpressAd;
    }
}
