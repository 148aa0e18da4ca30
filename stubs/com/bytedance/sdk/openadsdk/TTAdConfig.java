/* Stand-in for the network SDK's init config: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    final String appId;

    TTAdConfig(Builder b) {
        appId = b.appId;
    }

    /** Setters named after what the callers hand them; the stand-in keeps only the app id it checks. */
    public static class Builder {
        String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder flag(boolean flag) {
            return this;
        }

        public Builder intOption(int option) {
            return this;
        }

        public Builder values(int... values) {
            return this;
        }

        public Builder managerId(String id) {
            return this;
        }

        public Builder lastFlag(boolean flag) {
            return this;
        }

        public Builder customController(TTCustomController controller) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
