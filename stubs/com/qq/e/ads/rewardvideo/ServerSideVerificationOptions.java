/* Stand-in for the ad network SDK's server-side reward options: a plain replacement so the adapters can run; not the SDK's code. */
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {
    private final String customData;

    ServerSideVerificationOptions(Builder builder) {
        customData = builder.customData;
    }

    public static class Builder {
        private String customData;

        public Builder setCustomData(String data) {
            customData = data;
            return this;
        }
    }
}
