/* Stand-in for the ad network SDK's server-side reward options: a plain replacement so the adapters can run; not the SDK's code. */
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {
    public static class Builder {
        public Builder setCustomData(String data) {
            return this;
        }
    }
}
