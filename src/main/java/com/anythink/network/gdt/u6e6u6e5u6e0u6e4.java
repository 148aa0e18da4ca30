package com.anythink.network.gdt;

import com.anythink.network.adx.AdxErrorUtil;
import com.qq.e.ads.LiteAbstractAD;

import java.util.List;

/** Helpers of the adapters; every gate returns a negative value. */
public final class u6e6u6e5u6e0u6e4 {
    public static int _۟ۢۢ۟ۧ() {
        return -1;
    }

    public static String ۥۣۤۤ(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    public static int _۟ۥ۟۟ۨ(List<?> list) {
        return OpaqueFlagHelper.listSize(list);
    }

    /** The ad's price: a RewardVideoAD or a UnifiedInterstitialAD. */
    public static double _۟ۥ۠ۥۡ(LiteAbstractAD ad) {
        return OpaqueFlagHelper.ecpm(ad);
    }
}
