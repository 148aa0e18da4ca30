/* Stand-in for the network SDK's ad request: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    final String codeId;
    final int adCount;
    final float expressWidth;
    final float expressHeight;

    AdSlot(Builder b) {
        codeId = b.codeId;
        adCount = b.adCount;
        expressWidth = b.expressWidth;
        expressHeight = b.expressHeight;
    }

    /** Setters the adapters call; the stand-in keeps what it builds ads from. */
    public static class Builder {
        String codeId;
        int adCount = 1;
        float expressWidth;
        float expressHeight;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        /**
         * Ignores its flag in this stub, unlike the SDK's builder, which keeps it in the built
         * AdSlot; setImageAcceptedSize and the setters after it ignore their arguments here too.
         */
        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            expressWidth = width;
            expressHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setNativeAdType(int type) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public Builder setSlotMode(int mode) {
            return this;
        }

        public Builder setBuilderOption(int option) {
            return this;
        }

        public Builder setExtraValue(int value) {
            return this;
        }

        public Builder setConfig(String config) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
