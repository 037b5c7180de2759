package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the CSJ ad SDK, which is not rebuilt here: no network, so every ad request answers
 * through its listener's no-ad error callback. Only the members that the ads package calls.
 */
public class AdSlot {
    public static class Builder {
        /**
         * Every setter here drops its value, where the SDK's builder keeps each for the request.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
