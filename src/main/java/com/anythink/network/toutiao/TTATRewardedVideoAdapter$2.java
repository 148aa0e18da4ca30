package com.anythink.network.toutiao;

import android.os.Bundle;

import com.anythink.core.common.b.TrackableAd;
import com.anythink.core.common.f.TrackingInfo;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.lang.ref.WeakReference;

/**
 * Forwards the ad SDK's rewarded-video callbacks for one adapter to that adapter's mediation event
 * listener. When the listener is null, each event is dropped.
 */
final class TTATRewardedVideoAdapter$2 implements TTRewardVideoAd.RewardAdInteractionListener {
    // Encoded string data, decoded by offset, length and key
    private static final short[] lookupTable = {3052, 3053, 3025, 3046, 3060, 3042, 3057, 3047, 3010, 3057, 3057, 3050, 3061,
            3046, 3047, 2987, 2986, 2991, 2979, 3057, 3046, 3060, 3042, 3057, 3047, 3029, 3046, 3057, 3050, 3045, 3066,
            3001, 2979, 1652, 1622, 1627, 1627, 1621, 1622, 1620, 1628, 1559, 1633, 1630, 1619, 1618, 1624, 1650, 1605,
            1605, 1624, 1605};
    final TTATRewardedVideoAdapter adapter;

    TTATRewardedVideoAdapter$2(TTATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdClose() {
        // The listener is fetched once for the null check and again for the call.
        CustomRewardedVideoEventListener listener = listenerForClose(getAdapter(this));
        if (listener != null) {
            notifyClosed(listenerForAdClose(getAdapter(this)));
        }
    }

    @Override
    public final void onAdShow() {
        try {
            // Registers a weak reference to the shown ad under its request id, so the init manager
            // does not keep the ad alive. A null tracking info or request id throws here and is
            // swallowed.
            callInitManager(PangleAdHelper.getInitManager(), trackingInfoString(trackingInfoOf(getAdapter(this))),
                    new WeakReference<>(adOf(getAdapter(this))));
        } catch (Exception e) {
            // the play start callback is still delivered
        }

        CustomRewardedVideoEventListener listener = listenerForShow(getAdapter(this));
        if (listener != null) {
            notifyPlayStart(listenerForPlayStart(getAdapter(this)));
        }
    }

    @Override
    public final void onAdVideoBarClick() {
        CustomRewardedVideoEventListener listener = listenerForBarClick(getAdapter(this));
        if (listener != null) {
            notifyPlayClicked(listenerForPlayClick(getAdapter(this)));
        }
    }

    @Override
    public final void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        getAdapterString(getAdapter(this));
        // The log message is read from entries 0–32 of the lookup table. Those 33 entries, plus
        // the 19 from offset 33 used for the play-failed message, cover all 52 entries.
        AdxErrorUtil.log(DirectlyAdHelper.decodeString(getLookupTable(), 0, 33, 2947), MapWriter.valueOf(isRewardValid));
        if (isRewardValid) {
            TTATRewardedVideoAdapter rewardedAdapter = getAdapter(this);
            // An invalid reward is only logged and never changes the flag.
            boolean alreadyRewarded = adapterFlag(rewardedAdapter);
            // the reward is reported only once per ad
            if (!alreadyRewarded) {
                CustomRewardedVideoEventListener rewardListener = rewardListener(rewardedAdapter);
                if (rewardListener != null) {
                    TTATRewardedVideoAdapter target = getAdapter(this);
                    // The flag is set before the listener is called, so a repeat of this callback
                    // during or after notification is ignored. When no listener is attached, the
                    // flag stays false and a later valid callback can still report.
                    target.rewarded = true;
                    notifyReward(listenerForReward(target));
                }
            }
        }
    }

    /**
     * Rewards are reported only from onRewardArrived, so this callback does nothing.
     */
    @Override
    public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
    }

    @Override
    public final void onSkippedVideo() {
        getAdapterCode(getAdapter(this));
    }

    @Override
    public final void onVideoComplete() {
        CustomRewardedVideoEventListener listener = listenerForVideoComplete(getAdapter(this));
        if (listener != null) {
            notifyPlayEnd(listenerForPlayEnd(getAdapter(this)));
        }
    }

    @Override
    public final void onVideoError() {
        CustomRewardedVideoEventListener listener = listenerForVideoError(getAdapter(this));
        if (listener != null) {
            // The code and message are cast to String in notifyPlayFailed. The message is the 19
            // table entries starting at offset 33.
            notifyPlayFailed(listenerForPlayFailed(getAdapter(this)), MapWriter.getErrorCode(),
                    MapWriter.decode(getLookupTable(), 33, 19, 1591));
        }
    }

    public static CustomRewardedVideoEventListener listenerForClose(Object target) {
        return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) target);
    }

    public static CustomRewardedVideoEventListener listenerForPlayFailed(Object target) {
        return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) target);
    }

    public static TrackingInfo trackingInfoOf(Object target) {
        return ((TrackableAd) target).getTrackingInfo();
    }

    public static short[] getLookupTable() {
        return lookupTable;
    }

    public static void notifyClosed(Object listener) {
        ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdClosed();
    }

    public static int getAdapterCode(Object target) {
        return TTATRewardedVideoAdapter.onVideoSkipped((TTATRewardedVideoAdapter) target);
    }

    public static boolean adapterFlag(Object target) {
        return ((TTATRewardedVideoAdapter) target).rewarded;
    }

    public static CustomRewardedVideoEventListener listenerForReward(Object target) {
        return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) target);
    }

    public static CustomRewardedVideoEventListener listenerForAdClose(Object target) {
        return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) target);
    }

    /**
     * These static helpers take Object and cast it. Passing any other type throws
     * ClassCastException.
     */
    public static TTATRewardedVideoAdapter getAdapter(Object callback) {
        return ((TTATRewardedVideoAdapter$2) callback).adapter;
    }

    public static void notifyPlayStart(Object listener) {
        ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayStart();
    }

    public static void notifyPlayClicked(Object listener) {
        ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayClicked();
    }

    public static CustomRewardedVideoEventListener listenerForVideoComplete(Object target) {
        return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) target);
    }

    public static void notifyReward(Object listener) {
        ((CustomRewardedVideoEventListener) listener).onReward();
    }

    public static String getAdapterString(Object target) {
        return TTATRewardedVideoAdapter.getTag((TTATRewardedVideoAdapter) target);
    }

    public static CustomRewardedVideoEventListener listenerForPlayStart(Object target) {
        return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) target);
    }

    public static TTRewardVideoAd adOf(Object target) {
        return TTATRewardedVideoAdapter.getRewardVideoAd((TTATRewardedVideoAdapter) target);
    }

    public static CustomRewardedVideoEventListener listenerForPlayEnd(Object target) {
        return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) target);
    }

    public static CustomRewardedVideoEventListener listenerForShow(Object target) {
        return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) target);
    }

    public static String trackingInfoString(Object info) {
        return ((TrackingInfo) info).getRequestId();
    }

    /**
     * Both code and message must be String or null, or the cast fails.
     */
    public static void notifyPlayFailed(Object listener, Object code, Object message) {
        ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayFailed((String) code, (String) message);
    }

    public static CustomRewardedVideoEventListener listenerForVideoError(Object target) {
        return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) target);
    }

    public static CustomRewardedVideoEventListener rewardListener(Object target) {
        return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) target);
    }

    public static void notifyPlayEnd(Object listener) {
        ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayEnd();
    }

    /**
     * The key is the ad's request id, and the reference must be a WeakReference.
     */
    public static void callInitManager(Object initManager, Object key, Object adReference) {
        ((TTATInitManager) initManager).registerAdReference((String) key, (WeakReference) adReference);
    }

    public static CustomRewardedVideoEventListener listenerForPlayClick(Object target) {
        return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) target);
    }

    public static CustomRewardedVideoEventListener listenerForBarClick(Object target) {
        return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter) target);
    }
}
