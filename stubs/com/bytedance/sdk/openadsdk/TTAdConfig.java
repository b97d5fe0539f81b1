/* Stand-in for the Pangle ad SDK's TTAdConfig (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

/** SDK settings given to TTAdSdk.init. */
public class TTAdConfig {

    private final String appName;
    private final String appId;
    private final String data;
    private final boolean debug;
    private final boolean useMediation;
    private final MediationConfig mediationConfig;
    private final TTCustomController customController;

    private TTAdConfig(Builder builder) {
        this.appName = builder.appName;
        this.appId = builder.appId;
        this.data = builder.data;
        this.debug = builder.debug;
        this.useMediation = builder.useMediation;
        this.mediationConfig = builder.mediationConfig;
        this.customController = builder.customController;
    }

    /**
     * Only the app id is ever read back from the config here; the other builder settings are kept
     * but never read, while the SDK reads them when it starts.
     */
    String getAppId() {
        return appId;
    }

    /** Builds a TTAdConfig. */
    public static class Builder {
        private String appName;
        private String appId;
        private String data;
        private boolean debug;
        private boolean useMediation;
        private MediationConfig mediationConfig;
        private TTCustomController customController;

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder data(String data) {
            this.data = data;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            this.useMediation = useMediation;
            return this;
        }

        public Builder setMediationConfig(MediationConfig mediationConfig) {
            this.mediationConfig = mediationConfig;
            return this;
        }

        public Builder customController(TTCustomController customController) {
            this.customController = customController;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
