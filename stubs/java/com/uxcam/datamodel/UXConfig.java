// Stand-in for the UXCam SDK (no registry serves it; session recording is not rebuilt): its start configuration.
package com.uxcam.datamodel;

public class UXConfig {
    public final String appKey;

    private UXConfig(String appKey) {
        this.appKey = appKey;
    }

    public static class Builder {
        private final String appKey;

        public Builder(String appKey) {
            this.appKey = appKey;
        }

        public Builder enableAutomaticScreenNameTagging(boolean enable) {
            return this;
        }

        public UXConfig build() {
            return new UXConfig(appKey);
        }
    }
}
