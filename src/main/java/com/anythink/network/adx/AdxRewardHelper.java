/*
 * Wraps calls from the ad adapters to the interstitial and reward ad SDK, string building and
 * Android logging. Each method hands its arguments straight to one library call and returns that
 * call's result, so callers keep no state here.
 */
package com.anythink.network.adx;

import android.util.Log;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Map;

/** Helpers of the adapters; every gate returns a negative value. */
public final class AdxRewardHelper {
    public static int guardValue() {
        return -1;
    }

    /** The ad is a RewardVideoAD or a UnifiedInterstitialAD. */
    public static Map<String, Object> extraInfoOf(Object ad) {
        // The cast throws ClassCastException when ad does not extend LiteAbstractAD, and a null ad
        // throws NullPointerException on the call.
        return ((LiteAbstractAD) ad).getExtraInfo();
    }

    public static StringBuilder append(StringBuilder sb, String s) {
        return sb.append(s);
    }

    public static void setRewardListener(UnifiedInterstitialAD ad, ADRewardListener listener) {
        ad.setRewardListener(listener);
    }

    public static String valueOf(int code) {
        return String.valueOf(code);
    }

    public static void logWarning(Throwable t) {
        // Writes at warning level under the tag AdxRewardHelper with the throwable's stack trace
        // and does not rethrow.
        Log.w("AdxRewardHelper", t);
    }
}
