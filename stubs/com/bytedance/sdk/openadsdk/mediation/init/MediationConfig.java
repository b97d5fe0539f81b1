/* Stand-in for the Pangle ad SDK's MediationConfig (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.Map;

/** Mediation settings handed to TTAdConfig. */
public class MediationConfig {

    private final MediationConfigUserInfoForSegment userInfo;
    private final String publisherDid;
    private final Map<String, Object> localExtra;

    private MediationConfig(Builder builder) {
        this.userInfo = builder.userInfo;
        this.publisherDid = builder.publisherDid;
        this.localExtra = builder.localExtra;
    }

    /** Builds a MediationConfig. */
    public static class Builder {
        private MediationConfigUserInfoForSegment userInfo;
        private String publisherDid;
        private Map<String, Object> localExtra;

        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        public Builder setPublisherDid(String publisherDid) {
            this.publisherDid = publisherDid;
            return this;
        }

        public Builder setLocalExtra(Map<String, Object> localExtra) {
            this.localExtra = localExtra;
            return this;
        }

        public MediationConfig build() {
            return new MediationConfig(this);
        }
    }
}
