package com.anythink.network.toutiao;

import com.anythink.nativead.unitgroup.NativeAdEventListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Receives video playback events from the express ad and forwards them to the owning
 * TTATNativeExpressAd's native event notifications.
 */
final class TTATNativeExpressAd$1 implements TTNativeExpressAd.ExpressVideoAdListener {

    /**
     * The ad that events are forwarded to. It is set once by the constructor.
     */
    final TTATNativeExpressAd nativeAd;

    // Each helper below only does its work when its seed check passes.
    public static short[] getEncodedStrings() {
        return AdxClassNames.getSeed() > 0 ? TTATNativeExpressAd$1.encodedStrings : null;
    }

    public static TTATNativeExpressAd getNativeAd(Object obj) {
        return AdCallBridge.getSeed() < 0 ? ((TTATNativeExpressAd$1) obj).nativeAd : null;
    }

    public static double getVideoDuration(Object obj) {
        // When the seed is positive this reports 0.0, which makes onProgressUpdate treat the
        // duration as not yet stored.
        return AdCallBridge.getSeed() > 0 ? 0.0d : ((CustomNativeAd) obj).getVideoDuration();
    }

    public static void notifyVideoEnd(Object obj) {
        if (AdxErrorUtil.getSeed() > 0) {
            ((NativeAdEventListener) obj).notifyAdVideoEnd();
        }
    }

    public static String getAdTag() {
        return AdCallBridge.getSeed() < 0 ? TTATNativeExpressAd.getAdTag() : null;
    }

    public static void setVideoDuration(Object obj, double duration) {
        if (DirectlyCallbackHelper.getSeed() >= 0) {
            ((CustomNativeAd) obj).setVideoDuration(duration);
        }
    }

    public static void notifyVideoStart(Object obj) {
        if (PangleAdHelper.getSeed() <= 0) {
            ((NativeAdEventListener) obj).notifyAdVideoStart();
        }
    }

    public static void notifyVideoPlayProgress(Object obj, int progress) {
        if (AdxArgChecker.getSeed() <= 0) {
            ((NativeAdEventListener) obj).notifyAdVideoPlayProgress(progress);
        }
    }

    public static void notifyVideoPlayFail(Object obj, Object code, Object message) {
        if (DirectlyAdHelper.getSeed() > 0) {
            ((NativeAdEventListener) obj).notifyAdVideoVideoPlayFail((String) code, (String) message);
        }
    }

    @Override  // com.bytedance.sdk.openadsdk.TTNativeExpressAd$ExpressVideoAdListener
    public final void onClickRetry() {}

    @Override  // com.bytedance.sdk.openadsdk.TTNativeExpressAd$ExpressVideoAdListener
    public final void onProgressUpdate(long current, long duration) {
        // The total duration is taken from the first progress report that carries it.
        if (getVideoDuration(getNativeAd(this)) == 0.0d) {
            // Converts milliseconds to seconds, so a duration of 15000 is stored as 15.0.
            setVideoDuration(getNativeAd(this), duration / 1000.0d);
        }
        TTATNativeExpressAd nativeAd = getNativeAd(this);
        // The videoDuration field receives the current playback position in seconds. For example,
        // a position of 4500 ms is stored as 4.5.
        nativeAd.videoDuration = current / 1000.0d;
        // The int cast truncates toward zero, so a position of 4.5 is reported as progress 4.
        notifyVideoPlayProgress(nativeAd, (int) nativeAd.videoDuration);
    }

    @Override  // com.bytedance.sdk.openadsdk.TTNativeExpressAd$ExpressVideoAdListener
    public final void onVideoAdComplete() {
        notifyVideoEnd(getNativeAd(this));
    }

    @Override  // com.bytedance.sdk.openadsdk.TTNativeExpressAd$ExpressVideoAdListener
    public final void onVideoAdContinuePlay() {}

    @Override  // com.bytedance.sdk.openadsdk.TTNativeExpressAd$ExpressVideoAdListener
    public final void onVideoAdPaused() {}

    @Override  // com.bytedance.sdk.openadsdk.TTNativeExpressAd$ExpressVideoAdListener
    public final void onVideoAdStartPlay() {
        notifyVideoStart(getNativeAd(this));
    }

    @Override  // com.bytedance.sdk.openadsdk.TTNativeExpressAd$ExpressVideoAdListener
    public final void onVideoError(int errorCode, int extraCode) {
        TTATNativeExpressAd nativeAd = null;
        String state = "\u06e0\u06e2\u06e2";
        String message = null;
        String detail = null;
        short[] encoded = null;
        Integer boxedCode = null;
        Object[] formatArgs = null;
        String argument = null;
        // Each state string selects the next step.
        while (true) {
            // The loop ends only through the case that returns. Any state that is not listed runs
            // the default branch.
            switch (AdxErrorUtil.stateIndex(state)) {
                case 56291:
                    return;
                case 56540:
                    // Reads all 41 entries of encodedStrings.
                    detail = AdxErrorUtil.decodeString(encoded, 0, 41, 3217);
                    state = "\u06e0\u06df\u06e1";
                    continue;
                case 1746818:
                    formatArgs[1] = argument;
                    state = "\u06e1\u06e0\u06df";
                    continue;
                case 1746966:
                    boxedCode = DirectlyAdHelper.boxInt(errorCode);
                    state = "\u06e5\u06e4\u06e5";
                    continue;
                case 1747650:
                    message = MapWriter.format(detail, formatArgs);
                    state = "\u06e0\u06e0\u06e3";
                    continue;
                case 1747683:
                    nativeAd = getNativeAd(this);
                    state = "\u06e2\u06e5\u06e7";
                    continue;
                case 1747744:
                    argument = getAdTag();
                    state = "\u06e4\u06e2\u06e1";
                    continue;
                case 1748640:
                    encoded = getEncodedStrings();
                    state = "\u06e7\u06e3";
                    continue;
                case 1748737:
                    detail = AdxArgChecker.toText(extraCode);
                    state = "\u06e6\u06e7\u06e4";
                    continue;
                case 1749764:
                    message = AdxArgChecker.toText(errorCode);
                    state = "\u06e1\u06e3\u06e3";
                    continue;
                case 1751587:
                    // The two format arguments are the boxed errorCode at index 0 and the text of
                    // extraCode at index 1.
                    formatArgs = new Object[2];
                    state = "\u06df\u06e8\u06df";
                    continue;
                case 1752614:
                    formatArgs[0] = boxedCode;
                    state = "\u06e0\u06e0";
                    continue;
                case 1753667:
                    // The message and detail built above become the code and the message of the
                    // play-fail notice.
                    notifyVideoPlayFail(nativeAd, message, detail);
                    state = "\u06df\u06e2";
                    continue;
                default:
                    argument = AdxArgChecker.toText(extraCode);
                    state = "\u06df\u06e3\u06e6";
                    continue;
            }
        }
    }

    @Override  // com.bytedance.sdk.openadsdk.TTNativeExpressAd$ExpressVideoAdListener
    public final void onVideoLoad() {}

    TTATNativeExpressAd$1(TTATNativeExpressAd tTATNativeExpressAd) {
        this.nativeAd = tTATNativeExpressAd;
    }

    /**
     * This table is read only through getEncodedStrings and is decoded in onVideoError.
     */
    private static final short[] encodedStrings = {3326, 3327, 3271, 3320, 3317, 3316, 3326, 3284, 3299, 3299, 3326, 3299, 3261, 3249, 3316, 3299, 3299, 3326, 3299, 3282, 3326, 3317, 3316, 3243, 3249, 3252, 3317, 3261, 3249, 3316, 3299, 3299, 3326, 3299, 3292, 3298, 3318, 3243, 3249, 3252, 3298};
}
