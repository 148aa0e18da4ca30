/*
 * Handles the reward callback from the GDT interstitial by copying one entry of the SDK's reward
 * info into the adapter's extras map and then raising onReward on the adapter's event listener.
 * The path runs from this listener to its source video listener, then to that listener's adapter,
 * and then to the adapter's extras map or event listener. Each hop goes through a static accessor
 * gated on a helper's probeSign value. The extras map is shared state on the adapter and is
 * created here if it is still null.
 */
package com.anythink.network.gdt;

import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.qq.e.ads.interstitial2.ADRewardListener;

import java.util.HashMap;
import java.util.Map;

final class GDTATFullScreenRewardListener implements ADRewardListener {
    /**
     * The 19 entries hold two encoded keys: entries 0 to 6 are decoded with 657 to give the
     * reward-info lookup key, and entries 7 to 18 are decoded with 2409 to give the extras key.
     */
    private static final short[] encodedTable = {741, 739, 752, 767, 738, 728, 757, 2318, 2317, 2333, 2358, 2333, 2331, 2312, 2311, 2330, 2358, 2304, 2317 };

    /**
     * The outer video listener, which is the route to the adapter.
     */
    final GDTATFullScreenVideoListener source;

    GDTATFullScreenRewardListener(final GDTATFullScreenVideoListener source) {
        super();
        this.source = source;
    }

    // Each accessor only acts when its guard value has the expected sign; otherwise it yields null or does nothing.
    public static GDTATFullScreenVideoListener getSource(Object listener) {
        if (DirectlyCallbackHelper.probeSign() > 0) {
            return ((GDTATFullScreenRewardListener) listener).source;
        }
        return null;
    }

    public static GDTATRewardedVideoAdapter getAdapter(Object outer) {
        if (OpaqueFlagHelper.probeSign() <= 0) {
            return ((GDTATFullScreenVideoListener) outer).adapter;
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getListener(Object adapter) {
        if (DirectlyAdHelper.probeSign() > 0) {
            return GDTATRewardedVideoAdapter.getRewardedVideoEventListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getEventListener(Object adapter) {
        if (AdxArgChecker.probeSign() <= 0) {
            return GDTATRewardedVideoAdapter.getRewardedVideoEventListener((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static short[] getEncodedTable() {
        if (DirectlyAdHelper.probeSign() >= 0) {
            return GDTATFullScreenRewardListener.encodedTable;
        }
        return null;
    }

    public static void notifyReward(Object listener) {
        if (AdxErrorUtil.probeSign() >= 0) {
            ((CustomRewardedVideoEventListener) listener).onReward();
        }
    }

    public static Map setExtras(Object adapter, Object extras) {
        if (AdxArgChecker.probeSign() <= 0) {
            // Writes the adapter's extras field directly and returns the map just stored, whereas
            // getExtras reads through the adapter's static getter.
            return ((GDTATRewardedVideoAdapter) adapter).extras = (Map) extras;
        }
        return null;
    }

    public static Map getExtras(Object adapter) {
        if (OpaqueFlagHelper.probeSign() <= 0) {
            return GDTATRewardedVideoAdapter.getExtras((GDTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    @Override
    public final void onReward(Map<String, Object> rewardInfo) {
        // A new HashMap is created on the first reward, so MapWriter.put below always has a map to
        // write into when the guards pass.
        if(GDTATFullScreenRewardListener.getExtras(GDTATFullScreenRewardListener.getAdapter(GDTATFullScreenRewardListener.getSource(this))) == null) {
            GDTATFullScreenRewardListener.setExtras(GDTATFullScreenRewardListener.getAdapter(GDTATFullScreenRewardListener.getSource(this)), new HashMap());
        }

        // Reads the value stored under the first decoded key in rewardInfo and stores it in the
        // adapter's extras under the second decoded key.
        MapWriter.put(GDTATFullScreenRewardListener.getExtras(GDTATFullScreenRewardListener.getAdapter(GDTATFullScreenRewardListener.getSource(this))), AdxClassNames.decodeString(GDTATFullScreenRewardListener.getEncodedTable(), 7, 12, 2409), AdxErrorUtil.mapGet(rewardInfo, DirectlyAdHelper.decodeString(GDTATFullScreenRewardListener.getEncodedTable(), 0, 7, 657)));
        // The reward is reported only when a listener exists, and it is delivered to the one that
        // getEventListener returns.
        CustomRewardedVideoEventListener listener = GDTATFullScreenRewardListener.getListener(GDTATFullScreenRewardListener.getAdapter(GDTATFullScreenRewardListener.getSource(this)));
        if(listener != null) {
            GDTATFullScreenRewardListener.notifyReward(GDTATFullScreenRewardListener.getEventListener(GDTATFullScreenRewardListener.getAdapter(GDTATFullScreenRewardListener.getSource(this))));
        }
    }
}
