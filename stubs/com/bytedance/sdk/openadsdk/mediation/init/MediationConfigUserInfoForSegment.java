/* Stand-in for the Pangle ad SDK's MediationConfigUserInfoForSegment (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.Map;

/** User facts the mediation layer segments traffic by. */
public class MediationConfigUserInfoForSegment {

    private String userId;
    private String channel;
    private Map<String, String> customInfos;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCustomInfos(Map<String, String> customInfos) {
        this.customInfos = customInfos;
    }
}
