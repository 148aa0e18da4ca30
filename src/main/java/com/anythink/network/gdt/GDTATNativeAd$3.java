package com.anythink.network.gdt;

import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.pangle.PangleAdHelper;
import com.anythink.nativead.unitgroup.NativeAdEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

/**
 * 回调视频播放事件
 */
final class GDTATNativeAd$3 implements NativeADMediaListener {
    /**
     * The wrapped native ad that start, completion and error events are forwarded to.
     */
    final GDTATNativeAd nativeAd;

    GDTATNativeAd$3(GDTATNativeAd ad) {
        nativeAd = ad;
    }

    /**
     * Only start, completion and error are forwarded; every other player event, including clicks,
     * is ignored here.
     */
    @Override
    public final void onVideoInit() {

    }

    @Override
    public final void onVideoLoading() {

    }

    @Override
    public final void onVideoReady() {

    }

    @Override
    public final void onVideoStart() {
        notifyVideoStart(getNativeAd(this));
    }

    @Override
    public final void onVideoPause() {

    }

    @Override
    public final void onVideoResume() {

    }

    @Override
    public final void onVideoCompleted() {
        notifyVideoEnd(getNativeAd(this));
    }

    @Override
    public final void onVideoError(AdError adError) {
        // The code from adError goes into a fresh StringBuilder and becomes the code text, and the
        // message is read separately. Both reach notifyPlayFail with the wrapped ad. The loop
        // leaves only through the return case.
        String iNextState = "\u06df\u06df";
        int i = 0;
        StringBuilder iAppend = null;
        GDTATNativeAd iGetParentView = null;
        String iErrorMsgOf = null;
        String iErrorCodeOf = null;
        // Each step picks the next one through the state string.
        while (true) {
            switch (AdxErrorUtil.nextState(iNextState)) {
                case 1746908:
                    i = DirectlyAdHelper.errorCode(adError);
                    iNextState = "\u06e4\u06df\u06e5";
                    continue;
                case 1747716:
                    notifyPlayFail(iGetParentView, iErrorCodeOf, iErrorMsgOf);
                    iNextState = "\u06e2\u06e0\u06e1";
                    continue;
                case 1748736:
                    iErrorCodeOf = PangleAdHelper.toText(iAppend);
                    iNextState = "\u06e8\u06df\u06df";
                    continue;
                case 1749603:
                    return;
                case 1751498:
                    AdxClassNames.appendCode(iAppend, i);
                    iNextState = "\u06e1\u06e3\u06e2";
                    continue;
                case 1752459:
                    iNextState = "\u06df\u06e6\u06e3";
                    iAppend = new StringBuilder();
                    continue;
                case 1755336:
                    iNextState = "\u06e0\u06e1\u06e5";
                    iErrorMsgOf = PangleAdHelper.errorMessage(adError);
                    continue;
                default:
                    iGetParentView = getNativeAd(this);
                    iNextState = "\u06e5\u06df\u06e5";
                    continue;
            }
        }

    }

    @Override
    public final void onVideoLoaded(int i) {

    }

    @Override
    public final void onVideoStop() {

    }

    @Override
    public final void onVideoClicked() {

    }

    /**
     * Returns the wrapped ad only when the probe is positive, otherwise null.
     */
    public static GDTATNativeAd getNativeAd(Object listener) {
        int probeValue = DirectlyAdHelper.probe();
        if (probeValue > 0) {
            return ((GDTATNativeAd$3) listener).nativeAd;
        }
        return null;
    }

    /**
     * Start is forwarded only on a positive probe value.
     */
    public static void notifyVideoStart(Object ad) {
        int probeValue = AdxErrorUtil.probe();
        if (probeValue > 0) {
            ((NativeAdEventListener) ad).notifyAdVideoStart();
        }
    }

    public static void notifyVideoEnd(Object ad) {
        int probeValue = DirectlyAdHelper.probe();
        if (probeValue > 0) {
            ((NativeAdEventListener) ad).notifyAdVideoEnd();
        }
    }

    /**
     * Unlike start and end, play failure is forwarded when the probe is zero as well as positive.
     */
    public static void notifyPlayFail(Object ad, Object errorCode, Object errorMessage) {
        int probeValue = AdxErrorUtil.probe();
        if (probeValue >= 0) {
            ((NativeAdEventListener) ad).notifyAdVideoVideoPlayFail((String) errorCode, (String) errorMessage);
        }
    }
}
