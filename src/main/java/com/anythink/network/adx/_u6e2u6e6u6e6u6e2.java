package com.anythink.network.adx;

import android.util.Log;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Map;

/** Helpers of the adapters; every gate returns a negative value. */
public final class _u6e2u6e6u6e6u6e2 {
    public static int _۟۟ۥۥ۟() {
        return -1;
    }

    /** The ad is a RewardVideoAD or a UnifiedInterstitialAD. */
    public static Map<String, Object> _ۣ۟۠ۤۡ(Object ad) {
        return ((LiteAbstractAD) ad).getExtraInfo();
    }

    public static StringBuilder _ۣۣ۟ۤ۟(StringBuilder sb, String s) {
        return sb.append(s);
    }

    public static void _ۤۤۨ۠(UnifiedInterstitialAD ad, ADRewardListener listener) {
        ad.setRewardListener(listener);
    }

    public static String _ۤۧۡۨ(int code) {
        return String.valueOf(code);
    }

    public static void _ۨۧ۟ۡ(Throwable t) {
        Log.w("_u6e2u6e6u6e6u6e2", t);
    }
}
