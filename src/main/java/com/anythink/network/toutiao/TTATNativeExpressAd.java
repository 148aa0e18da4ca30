/*
 * Wraps a rendered template ad from the network SDK as a host native ad whose media view is the
 * SDK's express view. The constructor attaches a download listener and three nested listeners that
 * each hold this ad: InteractionListener forwards clicks and impressions and, on show, registers a
 * weak reference to the SDK ad with TTATInitManager under a string key; VideoListener turns
 * progress, start, end and error reports into host video events; DislikeCallback turns a dislike
 * selection into a dislike click. Every event passes through static helpers, each gated on a seed
 * value from another class, so an event reaches the host only when all of its gates pass. After
 * destroy the SDK ad reference is null, so getAdMediaView returns null and prepare does nothing.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATEventInterface;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.NativeAdEventListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.gdt.OpaqueFlagHelper;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.lang.ref.WeakReference;

/** A rendered template ad: its view is the media view; its events go to the host's listeners. */
public class TTATNativeExpressAd extends CustomNativeAd {
    /**
     * Kept from construction; when it is an Activity, the constructor uses it to attach the
     * dislike callback.
     */
    final Context context;
    final String placementId;
    final boolean enabled;
    final boolean drawAd;
    /**
     * Not final because destroy clears it; getAdMediaView, prepare and destroy test it for null
     * first, and InteractionListener.getExpressAd reads it directly.
     */
    TTNativeExpressAd expressAd;
    /**
     * Despite its name, this holds the last play position in seconds, written by
     * VideoListener.onProgressUpdate; the total length goes through the inherited setVideoDuration
     * instead.
     */
    double videoDuration;
    boolean downloadStarted;
    boolean adData;

    /**
     * The ad must be non-null, since it is dereferenced at once. The interaction type is copied
     * from the SDK ad before any listener is attached, and every listener keeps a reference back
     * to this wrapper.
     */
    public TTATNativeExpressAd(Context context, String placementId, TTNativeExpressAd ad, boolean enabled, boolean drawAd) {
        this.context = context;
        this.placementId = placementId;
        this.enabled = enabled;
        this.drawAd = drawAd;
        this.expressAd = ad;
        setNativeInteractionType(OpaqueFlagHelper.interactionType(ad));
        ad.setExpressInteractionListener(new InteractionListener(this));
        ad.setVideoAdListener(new VideoListener(this));
        ad.setDownloadListener(new TTATNativeExpressAdDownloadListener(this));
        // With an Application or other non-Activity context no dislike callback is set here;
        // prepare can still attach one later from the bound view's Activity.
        if (context instanceof Activity) ad.setDislikeCallback((Activity) context, new DislikeCallback(this));
    }

    /**
     * Serves as the registration key in InteractionListener.getAdKey and as one possible format
     * argument in VideoListener.onVideoError.
     */
    static String getAdTag() {
        return PangleAdHelper.getSimpleName(TTATNativeExpressAd.class);
    }

    /**
     * Exposes the inherited mDownloadListener field through a static call, typed as
     * ATEventInterface.
     */
    static ATEventInterface getEventInterface(TTATNativeExpressAd ad) {
        return ad.mDownloadListener;
    }

    public void setAdData(boolean filled) {
        adData = filled;
    }

    /**
     * Always true: the ad arrives as a rendered template rather than as separate assets.
     */
    @Override
    public boolean isNativeExpress() {
        return true;
    }

    /**
     * The arguments are ignored, and the result is null once destroy has run.
     */
    @Override
    public View getAdMediaView(Object... args) {
        return expressAd == null ? null : PangleAdHelper.getExpressAdView(expressAd);
    }

    /**
     * Attaches the dislike callback again, using the Activity behind the bound view's context. An
     * ad built with a non-Activity context therefore still gets one once it is shown inside an
     * Activity. Nothing happens after destroy, for a null view, or when that context is not an
     * Activity.
     */
    @Override
    public void prepare(View view, ATNativePrepareInfo info) {
        if (expressAd != null && view != null && OpaqueFlagHelper.context(view) instanceof Activity)
            expressAd.setDislikeCallback((Activity) OpaqueFlagHelper.context(view), new DislikeCallback(this));
    }

    /**
     * A second call finds expressAd null and only clears it again.
     */
    @Override
    public void destroy() {
        if (expressAd != null) PangleAdHelper.destroyExpressAd(expressAd);
        expressAd = null;
    }

    /**
     * Turns the SDK's video reports for this ad into host video events. Each helper applies its
     * own seed test, and those tests differ in sign and strictness from one helper to the next.
     */
    static final class VideoListener implements TTNativeExpressAd.ExpressVideoAdListener {

        final TTATNativeExpressAd nativeAd;

        // Each helper below only does its work when its seed check passes.
        public static short[] getEncodedStrings() {
            // Returns the table only for a strictly positive seed; zero or below gives null.
            return AdxClassNames.getSeed() > 0 ? VideoListener.encodedStrings : null;
        }

        /**
         * Returns the owning ad only when the AdCallBridge seed is negative.
         */
        public static TTATNativeExpressAd getNativeAd(Object obj) {
            return AdCallBridge.getSeed() < 0 ? ((VideoListener) obj).nativeAd : null;
        }

        /**
         * The gate is inverted here: a positive seed reports 0.0, which onProgressUpdate reads as
         * no duration known yet; otherwise the ad's stored duration is returned.
         */
        public static double getVideoDuration(Object obj) {
            return AdCallBridge.getSeed() > 0 ? 0.0d : ((CustomNativeAd) obj).getVideoDuration();
        }

        /**
         * The object is cast to NativeAdEventListener, so the owning ad must be one; the notice
         * goes out only on a positive seed.
         */
        public static void notifyVideoEnd(Object obj) {
            if (AdxErrorUtil.getSeed() > 0) {
                ((NativeAdEventListener) obj).notifyAdVideoEnd();
            }
        }

        public static String getAdTag() {
            return AdCallBridge.getSeed() < 0 ? TTATNativeExpressAd.getAdTag() : null;
        }

        /**
         * Writes the inherited duration on a seed of zero or more; otherwise the value is dropped.
         */
        public static void setVideoDuration(Object obj, double duration) {
            if (DirectlyCallbackHelper.getSeed() >= 0) {
                ((CustomNativeAd) obj).setVideoDuration(duration);
            }
        }

        /**
         * Passes on a seed of zero or less, the reverse of the video-end test.
         */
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

        /**
         * Sends code and then message to notifyAdVideoVideoPlayFail; both must be Strings, or the
         * casts throw. Only a positive seed passes.
         */
        public static void notifyVideoPlayFail(Object obj, Object code, Object message) {
            if (DirectlyAdHelper.getSeed() > 0) {
                ((NativeAdEventListener) obj).notifyAdVideoVideoPlayFail((String) code, (String) message);
            }
        }

        /**
         * Retry, continue, pause and load reports have empty bodies, so the host hears nothing of
         * them.
         */
        @Override
        public final void onClickRetry() {}

        @Override
        public final void onProgressUpdate(long current, long duration) {
            // The total duration is taken from the first progress report that carries it.
            if (getVideoDuration(getNativeAd(this)) == 0.0d) {
                // The long milliseconds are divided by 1000.0d, so fractions survive: a duration
                // of 15500 becomes 15.5 seconds.
                setVideoDuration(getNativeAd(this), duration / 1000.0d);
            }
            // Example: current 2500 ms on a first report with duration 15000 ms sets the inherited
            // duration to 15.0, stores 2.5 here and reports progress 2, because the int cast
            // truncates. The ad fetched here is dereferenced, so this path needs the AdCallBridge
            // seed to be negative.
            TTATNativeExpressAd nativeAd = getNativeAd(this);
            nativeAd.videoDuration = current / 1000.0d;
            notifyVideoPlayProgress(nativeAd, (int) nativeAd.videoDuration);
        }

        @Override
        public final void onVideoAdComplete() {
            notifyVideoEnd(getNativeAd(this));
        }

        @Override
        public final void onVideoAdContinuePlay() {}

        @Override
        public final void onVideoAdPaused() {}

        @Override
        public final void onVideoAdStartPlay() {
            notifyVideoStart(getNativeAd(this));
        }

        /**
         * Builds a failure report from the two SDK codes. The boxed errorCode and a second
         * argument, either the ad tag or extraCode as text, fill a two-slot array that formats the
         * template decoded from encodedStrings, and the resulting message and detail go to
         * notifyVideoPlayFail. AdxErrorUtil.stateIndex maps each state string to a case, so that
         * mapping, and not the order of the cases, fixes the order of the steps. Several cases
         * overwrite message and detail, so the values that reach the listener depend on that path.
         */
        @Override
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
                switch (AdxErrorUtil.stateIndex(state)) {
                    case 56291:
                        return;
                    case 56540:
                        // Decodes all 41 entries of encodedStrings with key 3217; if the gate in
                        // getEncodedStrings fails, the call receives null.
                        detail = AdxErrorUtil.decodeString(encoded, 0, 41, 3217);
                        state = "\u06e0\u06df\u06e1";
                        continue;
                    case 1746818:
                        // Writes into formatArgs, so the case that allocates the two-slot array
                        // must already have run, or this throws NullPointerException.
                        formatArgs[1] = argument;
                        state = "\u06e1\u06e0\u06df";
                        continue;
                    case 1746966:
                        boxedCode = DirectlyAdHelper.boxInt(errorCode);
                        state = "\u06e5\u06e4\u06e5";
                        continue;
                    case 1747650:
                        // Combines the decoded template in detail with both slots of formatArgs.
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
                        formatArgs = new Object[2];
                        state = "\u06df\u06e8\u06df";
                        continue;
                    case 1752614:
                        formatArgs[0] = boxedCode;
                        state = "\u06e0\u06e0";
                        continue;
                    case 1753667:
                        // Hands message over as the code and detail as the message;
                        // DirectlyAdHelper's seed must be positive for the call to go through.
                        notifyVideoPlayFail(nativeAd, message, detail);
                        state = "\u06df\u06e2";
                        continue;
                    // Any index not listed above takes this branch, which sets the second format
                    // argument from extraCode.
                    default:
                        argument = AdxArgChecker.toText(extraCode);
                        state = "\u06df\u06e3\u06e6";
                        continue;
                }
            }
        }

        @Override
        public final void onVideoLoad() {}

        VideoListener(TTATNativeExpressAd expressAd) {
            this.nativeAd = expressAd;
        }

        /**
         * Although declared after the methods, this static table is set when the class
         * initializes, before any static method can read it. onVideoError decodes it as a whole,
         * at offset 0 and length 41.
         */
        private static final short[] encodedStrings = {3326, 3327, 3271, 3320, 3317, 3316, 3326, 3284, 3299, 3299, 3326, 3299, 3261, 3249, 3316, 3299, 3299, 3326, 3299, 3282, 3326, 3317, 3316, 3243, 3249, 3252, 3317, 3261, 3249, 3316, 3299, 3299, 3326, 3299, 3292, 3298, 3318, 3243, 3249, 3252, 3298};
    }

    /**
     * Reports a dislike selection as a host dislike click; cancel and show have empty bodies. A
     * click reaches the host only when DirectlyAdHelper's seed is strictly positive, because
     * getNativeAd needs zero or more and notifyDislikeClick needs more than zero. At exactly zero
     * the ad is fetched but nothing is sent.
     */
    static final class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {

        final TTATNativeExpressAd nativeAd;

        // Each helper below only does its work when its seed check passes.
        public static TTATNativeExpressAd getNativeAd(Object obj) {
            return (DirectlyAdHelper.getSeed() >= 0 ? ((DislikeCallback) obj).nativeAd : null);
        }

        public static void notifyDislikeClick(Object obj) {
            if (DirectlyAdHelper.getSeed() > 0) {
                ((NativeAdEventListener) obj).notifyAdDislikeClick();
            }
        }

        @Override
        public final void onCancel() {}

        @Deprecated
        public final void onRefuse() {}

        /**
         * Takes the same two steps as the three-argument overload, first fetching the owning ad
         * and then notifying; AdxErrorUtil.stateIndex of each state string fixes their order.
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
         * The position, value and flag are not passed on; only the dislike click is reported.
         */
        @Override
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

        @Override
        public final void onShow() {}

        DislikeCallback(TTATNativeExpressAd expressAd) {
            this.nativeAd = expressAd;
        }
    }

    /**
     * Each static helper below runs the same loop. The state starts at 1616 and is XORed with
     * 0x661 (1633) on each pass, giving 49, where the seed check runs. A pass sets 1709, which
     * XORs to 204, the case that does the work. A failure sets 1678, which XORs to 239, whose
     * inner loop turns 1740 into 17 with 0x6dd, moves to 1771, and XORs that to 54, returning null
     * or nothing.
     */
    static final class InteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
        private static final short[] shortTable;
        final TTATNativeExpressAd outerAd;

        static {
            // Ten entries, all consumed by onAdShow's shortsToString call at offset 0, length 10,
            // with key 1898.
            shortTable = new short[]{1797, 1796, 1835, 1806, 1849, 1794, 1797, 1821, 1858, 1859};
        }

        InteractionListener(final TTATNativeExpressAd outerAd) {
            this.outerAd = outerAd;
        }

        // Each helper below does its work only when the seed check passes; otherwise it yields null or does nothing.
        public static String getAdKey() {
            // Passes on a seed of zero or less, returning the ad tag that onAdShow can use as the
            // registration key.
            final int checkSeed = AdxArgChecker.checkSeed();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                String adKey;
                switch (state) {
                    case 14: {
                        state = 1678;
                        continue;
                    }
                    case 49: {
                        if (checkSeed <= 0) {
                            state = 1709;
                            continue;
                        }
                        state = 1678;
                        continue;
                    }
                    case 204: {
                        adKey = TTATNativeExpressAd.getAdTag();
                        return adKey;
                    }
                    case 239: {
                        adKey = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
                            switch (innerState) {
                                case 17: {
                                    innerState = 1771;
                                    continue;
                                }
                                case 54: {
                                    return adKey;
                                }
                                default: {
                                    continue;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }
            }
        }

        public static TTATNativeExpressAd getOuterAd(final Object o) {
            // Works only when errorSeed() is zero or more. The argument must be a
            // InteractionListener, or the cast throws ClassCastException.
            final int errorSeed = AdxErrorUtil.errorSeed();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                TTATNativeExpressAd outerAd;
                switch (state) {
                    case 14: {
                        state = 1678;
                        continue;
                    }
                    case 49: {
                        if (errorSeed >= 0) {
                            state = 1709;
                            continue;
                        }
                        state = 1678;
                        continue;
                    }
                    case 204: {
                        outerAd = ((InteractionListener) o).outerAd;
                        return outerAd;
                    }
                    case 239: {
                        outerAd = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
                            switch (innerState) {
                                case 17: {
                                    innerState = 1771;
                                    continue;
                                }
                                case 54: {
                                    return outerAd;
                                }
                                default: {
                                    continue;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }
            }
        }

        public static short[] getShortTable() {
            // Returns the table only on a strictly positive seed.
            final int directSeed = DirectlyAdHelper.directSeed();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                short[] shortTable;
                switch (state) {
                    case 14: {
                        state = 1678;
                        continue;
                    }
                    case 49: {
                        if (directSeed > 0) {
                            state = 1709;
                            continue;
                        }
                        state = 1678;
                        continue;
                    }
                    case 204: {
                        shortTable = InteractionListener.shortTable;
                        return shortTable;
                    }
                    case 239: {
                        shortTable = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
                            switch (innerState) {
                                case 17: {
                                    innerState = 1771;
                                    continue;
                                }
                                case 54: {
                                    return shortTable;
                                }
                                default: {
                                    continue;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }
            }
        }

        public static void notifyClicked(final Object o) {
            // Argument o must be a NativeAdEventListener; the click goes out only on a positive
            // seed.
            final int directSeed = DirectlyAdHelper.directSeed();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14: {
                        state = 1678;
                        continue;
                    }
                    case 49: {
                        if (directSeed > 0) {
                            state = 1709;
                            continue;
                        }
                        state = 1678;
                        continue;
                    }
                    case 204: {
                        ((NativeAdEventListener)o).notifyAdClicked();
                        return;
                    }
                    case 239: {
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
                            switch (innerState) {
                                case 17: {
                                    innerState = 1771;
                                    continue;
                                }
                                case 54: {
                                    return;
                                }
                                default: {
                                    continue;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }
            }
        }

        public static void notifyImpression(final Object o) {
            // Passes on a seed of zero or less, the reverse of the test in notifyClicked.
            final int pangleSeed = PangleAdHelper.pangleSeed();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14: {
                        state = 1678;
                        continue;
                    }
                    case 49: {
                        if (pangleSeed <= 0) {
                            state = 1709;
                            continue;
                        }
                        state = 1678;
                        continue;
                    }
                    case 204: {
                        ((NativeAdEventListener)o).notifyAdImpression();
                        return;
                    }
                    case 239: {
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
                            switch (innerState) {
                                case 17: {
                                    innerState = 1771;
                                    continue;
                                }
                                case 54: {
                                    return;
                                }
                                default: {
                                    continue;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }
            }
        }

        public static void initManagerCall(final Object o, final Object o2, final Object o3) {
            // Argument o must be the init manager, o2 a String and o3 a WeakReference. Passes on a
            // seed of zero or more, and registerAdReference then skips a null key or a null
            // reference on its own.
            final int classSeed = AdxClassNames.classSeed();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14: {
                        state = 1678;
                        continue;
                    }
                    case 49: {
                        if (classSeed >= 0) {
                            state = 1709;
                            continue;
                        }
                        state = 1678;
                        continue;
                    }
                    case 204: {
                        ((TTATInitManager)o).registerAdReference((String)o2, (WeakReference)o3);
                        return;
                    }
                    case 239: {
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
                            switch (innerState) {
                                case 17: {
                                    innerState = 1771;
                                    continue;
                                }
                                case 54: {
                                    return;
                                }
                                default: {
                                    continue;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }
            }
        }

        public static TTNativeExpressAd getExpressAd(final Object o) {
            // Needs a strictly positive seed; otherwise it returns null, and onAdShow then wraps
            // null in its weak reference.
            final int errorSeed = AdxErrorUtil.errorSeed();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                TTNativeExpressAd expressAd;
                switch (state) {
                    case 14: {
                        state = 1678;
                        continue;
                    }
                    case 49: {
                        if (errorSeed > 0) {
                            state = 1709;
                            continue;
                        }
                        state = 1678;
                        continue;
                    }
                    case 204: {
                        expressAd = ((TTATNativeExpressAd)o).expressAd;
                        return expressAd;
                    }
                    case 239: {
                        expressAd = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
                            switch (innerState) {
                                case 17: {
                                    innerState = 1771;
                                    continue;
                                }
                                case 54: {
                                    return expressAd;
                                }
                                default: {
                                    continue;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }
            }
        }

        public static String getShowId(final Object o) {
            // Reads the show id held by the host ad; a seed of zero or more passes.
            final int directSeed = DirectlyAdHelper.directSeed();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                String showId;
                switch (state) {
                    case 14: {
                        state = 1678;
                        continue;
                    }
                    case 49: {
                        if (directSeed >= 0) {
                            state = 1709;
                            continue;
                        }
                        state = 1678;
                        continue;
                    }
                    case 204: {
                        showId = ((CustomNativeAd)o).getShowId();
                        return showId;
                    }
                    case 239: {
                        showId = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
                            switch (innerState) {
                                case 17: {
                                    innerState = 1771;
                                    continue;
                                }
                                case 54: {
                                    return showId;
                                }
                                default: {
                                    continue;
                                }
                            }
                        }
                    }
                    default: {
                        continue;
                    }
                }
            }
        }

        /**
         * Fetches the owning ad and reports a click; view and n are not passed on. The loop ends
         * only when the key maps to 56541, where the break leaves the switch and the second break
         * leaves the loop.
         */
        @Override
        public final void onAdClicked(final View view, final int n) {
            TTATNativeExpressAd ttatNativeExpressAd = null;
            String key = "\u06df\u06e6\u06e8";
            while (true) {
                switch (AdxErrorUtil.dispatchKey(key)) {
                    default: {
                        notifyClicked(ttatNativeExpressAd);
                        key = "\u06e7\u06e4";
                        continue;
                    }
                    case 56541: {
                        break;
                    }
                    case 1746913: {
                        ttatNativeExpressAd = getOuterAd(this);
                        key = "\u06e2\u06e4\u06e5";
                        continue;
                    }
                }
                break;
            }
        }

        /**
         * Reports the impression and registers a weak reference to the SDK ad with the init
         * manager under a string key. Three different steps can set that key: the ad tag from
         * getAdKey, the ad's show id, or text decoded from shortTable. AdxErrorUtil.dispatchKey
         * decides the path through the steps, and so which key reaches initManagerCall.
         */
        @Override
        public final void onAdShow(final View view, final int n) {
            WeakReference<TTNativeExpressAd> weakReference = null;
            TTATNativeExpressAd ttatNativeExpressAd = null;
            TTATInitManager initManager = null;
            short[] array = null;
            String value = null;
            String key = "\u06e4\u06e5\u06e5";
            TTNativeExpressAd expressAd = null;
            while (true) {
                switch (AdxErrorUtil.dispatchKey(key)) {
                    case 56358: {
                        notifyImpression(ttatNativeExpressAd);
                        key = "\u06e7\u06e3\u06df";
                        continue;
                    }
                    case 1748741: {
                        ttatNativeExpressAd = getOuterAd(this);
                        key = "\u06e4\u06e7\u06e4";
                        continue;
                    }
                    case 1750565: {
                        array = getShortTable();
                        key = "\u06e6\u06e4\u06e1";
                        continue;
                    }
                    case 1751684: {
                        value = getAdKey();
                        key = "\u06e3\u06e0\u06e2";
                        continue;
                    }
                    case 1751745: {
                        expressAd = getExpressAd(ttatNativeExpressAd);
                        key = "\u06e8\u06e8\u06e3";
                        continue;
                    }
                    case 1752519: {
                        // When a failed gate leaves value or the reference null,
                        // registerAdReference ignores the call, so the ad goes unregistered with
                        // no error.
                        initManagerCall(initManager, value, weakReference);
                        key = "\u06e5\u06e4\u06e0";
                        continue;
                    }
                    case 1752550: {
                        ttatNativeExpressAd = getOuterAd(this);
                        key = "\u06e6\u06e1\u06e7";
                        continue;
                    }
                    case 1752609: {
                        ttatNativeExpressAd = getOuterAd(this);
                        key = "\u06e1\u06e7";
                        continue;
                    }
                    case 1753484: {
                        value = getShowId(ttatNativeExpressAd);
                        key = "\u06e1\u06e3\u06e7";
                        continue;
                    }
                    case 1753571: {
                        value = MapWriter.shortsToString(array, 0, 10, 1898);
                        key = "\u06e0\u06e4\u06e3";
                        continue;
                    }
                    case 1754499: {
                        return;
                    }
                    case 1755619: {
                        // A weak reference lets the manager's map name the ad without keeping it
                        // from being collected.
                        weakReference = new WeakReference<TTNativeExpressAd>(expressAd);
                        key = "\u06e5\u06e1\u06e3";
                        continue;
                    }
                    default: {
                        // Indices not listed above land here and fetch the manager from
                        // PangleAdHelper.getInitManager.
                        initManager = PangleAdHelper.getInitManager();
                        key = "\u06e5\u06e2\u06e3";
                        continue;
                    }
                }
            }
        }

        /**
         * Render success and failure have empty bodies, so neither is reported to the host.
         */
        @Override
        public final void onRenderFail(final View view, final String s, final int n) {
        }

        @Override
        public final void onRenderSuccess(final View view, final float n, final float n2) {
        }
    }
}
