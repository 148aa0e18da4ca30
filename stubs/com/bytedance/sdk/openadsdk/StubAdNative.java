/* Stand-in for the network SDK's ad loader: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Answers each load on the main looper: ads built from the slot (its code id, ad count and sizes),
 * or the listener's error when the slot has no code id. No network, nothing rendered.
 */
final class StubAdNative implements TTAdNative {
    private static final String EMPTY_ID = "code id is empty";
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    StubAdNative(Context context) {
        this.context = context;
    }

    private static boolean empty(AdSlot slot) {
        return slot == null || TextUtils.isEmpty(slot.codeId);
    }

    private static <T> List<T> make(AdSlot slot, Function<Integer, T> factory) {
        List<T> ads = new ArrayList<>();
        // A count of zero or less still yields one ad here, and every ad is built locally at once,
        // whereas the SDK fetches its ads from its servers.
        for (int i = 0; i < Math.max(1, slot.adCount); i++) ads.add(factory.apply(i));
        return ads;
    }

    private void expressLoad(AdSlot slot, NativeExpressAdListener l) {
        main.post(() -> {
            if (empty(slot)) l.onError(StubAd.ERROR_EMPTY_ID, EMPTY_ID);
            else l.onNativeExpressAdLoad(make(slot, i -> (TTNativeExpressAd) new StubExpressAd(context, slot)));
        });
    }

    @Override
    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        expressLoad(slot, listener);
    }

    @Override
    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        expressLoad(slot, listener);
    }


    @Override
    public void loadFeedAd(AdSlot slot, FeedAdListener l) {
        main.post(() -> {
            if (empty(slot)) l.onError(StubAd.ERROR_EMPTY_ID, EMPTY_ID);
            else l.onFeedAdLoad(make(slot, i -> (TTFeedAd) new StubFeedAd(context, slot, i)));
        });
    }

    @Override
    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener l) {
        main.post(() -> {
            if (empty(slot)) l.onError(StubAd.ERROR_EMPTY_ID, EMPTY_ID);
            else l.onDrawFeedAdLoad(make(slot, i -> (TTDrawFeedAd) new StubDrawFeedAd(context, slot, i)));
        });
    }

    @Override
    public void loadNativeAd(AdSlot slot, NativeAdListener l) {
        main.post(() -> {
            if (empty(slot)) l.onError(StubAd.ERROR_EMPTY_ID, EMPTY_ID);
            else l.onNativeAdLoad(make(slot, i -> (TTNativeAd) new StubNativeAd(context, slot, i)));
        });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener l) {
        main.post(() -> {
            if (empty(slot)) {
                l.onError(StubAd.ERROR_EMPTY_ID, EMPTY_ID);
                return;
            }
            TTFullScreenVideoAd ad = new StubFullScreenVideoAd(context, slot);
            l.onFullScreenVideoAdLoad(ad);
            l.onFullScreenVideoCached();
            l.onFullScreenVideoCached(ad);
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener l) {
        main.post(() -> {
            if (empty(slot)) {
                l.onError(StubAd.ERROR_EMPTY_ID, EMPTY_ID);
                return;
            }
            TTRewardVideoAd ad = new StubRewardVideoAd(context, slot);
            l.onRewardVideoAdLoad(ad);
            l.onRewardVideoCached();
            l.onRewardVideoCached(ad);
        });
    }

    /** The timeout is not waited on: the answer comes on the next main-looper turn. */
    @Override
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener l, int timeout) {
        main.post(() -> {
            if (empty(slot)) {
                l.onSplashLoadFail(new CSJAdError(StubAd.ERROR_EMPTY_ID, EMPTY_ID));
                return;
            }
            CSJSplashAd ad = new StubSplashAd(context, slot);
            l.onSplashLoadSuccess();
            l.onSplashRenderSuccess(ad);
        });
    }
}
