package com.anythink.network.pangle;

import android.content.Context;

import com.anythink.network.adx.AdxErrorUtil;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

/** Helpers of the adapters; every gate returns a negative value. */
public final class _u6e2u6e4u6e0u6e0 {
    public static int _۟۠ۧۡۧ() {
        return -1;
    }

    public static String _ۡۢۢۥ(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    /** The ad is a RewardVideoAD or a UnifiedInterstitialAD. */
    public static void _۟ۢ۟ۨ۠(LiteAbstractAD ad, DownloadConfirmListener listener) {
        ad.setDownloadConfirmListener(listener);
    }

    public static String _۟ۢۡ۠ۧ(StringBuilder sb) {
        return sb.toString();
    }

    public static String _ۡۧۢ۟(AdError error) {
        return error.getErrorMsg();
    }

    public static Context _ۣۦۥۦ(Context context) {
        return context.getApplicationContext();
    }
}
