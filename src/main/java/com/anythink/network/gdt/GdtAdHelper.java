package com.anythink.network.gdt;

import com.anythink.network.adx.AdxErrorUtil;
import com.qq.e.ads.LiteAbstractAD;

import java.util.List;

/** Helpers of the adapters; every gate returns a negative value. */
public final class GdtAdHelper {
    public static int guardValue() {
        return -1;
    }

    public static String decode(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    public static int listSize(List<?> list) {
        return OpaqueFlagHelper.listSize(list);
    }

    /** The ad's price: a RewardVideoAD or a UnifiedInterstitialAD. */
    public static double ecpm(LiteAbstractAD ad) {
        return OpaqueFlagHelper.ecpm(ad);
    }
}
