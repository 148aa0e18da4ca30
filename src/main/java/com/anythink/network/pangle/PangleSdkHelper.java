/*
 * Static one-line wrappers around ad SDK and Android calls: a constant guard value, string
 * decoding through AdxErrorUtil, setting a download-confirm listener, and reading error messages
 * and application contexts.
 */
package com.anythink.network.pangle;

import android.content.Context;

import com.anythink.network.adx.AdxErrorUtil;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

/** Helpers of the adapters; every gate returns a negative value. */
public final class PangleSdkHelper {
    /**
     * Always -1, so a caller that compares it with zero always takes the same branch.
     */
    public static int guardValue() {
        return -1;
    }

    /**
     * Passes all four arguments unchanged to AdxErrorUtil.decodeString.
     */
    public static String decode(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    /** The ad is a RewardVideoAD or a UnifiedInterstitialAD. */
    public static void setDownloadConfirmListener(LiteAbstractAD ad, DownloadConfirmListener listener) {
        ad.setDownloadConfirmListener(listener);
    }

    public static String toStringOf(StringBuilder sb) {
        return sb.toString();
    }

    public static String errorMsgOf(AdError error) {
        return error.getErrorMsg();
    }

    /**
     * Returns the application context, which lives as long as the app rather than one Activity.
     */
    public static Context applicationContextOf(Context context) {
        return context.getApplicationContext();
    }
}
