package com.anythink.network.adx;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

/** Helpers of the adapters. */
public final class ParamUtil {
    /** Values recorded by putParam, by key. */
    static final Map<String, Object> PARAMS = new HashMap<>();

    public static Map<String, Object> buildParams(TTRewardVideoAd ad) {
        return ad.getMediaExtraInfo();
    }

    public static void putParam(String key, Object value) {
        PARAMS.put(key, value);
    }
}
