/* Stand-in for the ad network SDK's reward listener of its full-screen ad: a plain replacement so the adapters can run; not the SDK's code. */
package com.qq.e.ads.interstitial2;

import java.util.Map;

public interface ADRewardListener {
    void onReward(Map<String, Object> rewardInfo);
}
