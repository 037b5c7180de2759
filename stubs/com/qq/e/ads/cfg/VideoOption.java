package com.qq.e.ads.cfg;

/**
 * Stand-in for the GDT ad SDK, which is not rebuilt here: no network, so every ad request answers
 * through its listener's onNoAD. Only the members that the ads package calls.
 */
public class VideoOption {
    public static class Builder {
        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        /**
         * Builds an option that keeps no setting.
         */
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
