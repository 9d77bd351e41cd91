// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served by any registry): the init configuration.
package com.bytedance.sdk.openadsdk;

/**
 * Every builder setter and setCustomController ignore their arguments, so the config holds
 * nothing, unlike the SDK, which keeps the app id and other settings for init.
 */
public class TTAdConfig {
    private TTAdConfig() {
    }

    public void setCustomController(TTCustomController controller) {
    }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            return this;
        }

        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
