package com.anythink.network.gdt;

import com.qq.e.ads.LiteAbstractAD;

import java.util.List;

/** Helpers of the adapters; every gate returns a negative value. */
public final class u6e6u6e5u6e0u6e4 {
    public static int _۟ۢۢ۟ۧ() {
        return -1;
    }

    /** The slice as it stands: its codes as chars, the key not applied. */
    public static String ۥۣۤۤ(short[] table, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) chars[i] = (char) table[off + i];
        return new String(chars);
    }

    public static int _۟ۥ۟۟ۨ(List<?> list) {
        return list.size();
    }

    /** The ad's price: a RewardVideoAD or a UnifiedInterstitialAD. */
    public static double _۟ۥ۠ۥۡ(LiteAbstractAD ad) {
        return OpaqueFlagHelper.ecpm(ad);
    }
}
