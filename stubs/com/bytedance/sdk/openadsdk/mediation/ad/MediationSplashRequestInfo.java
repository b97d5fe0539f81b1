/* Stand-in for the Pangle ad SDK's MediationSplashRequestInfo (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk.mediation.ad;

/** A fallback splash source for the mediation layer; callers subclass it. */
public abstract class MediationSplashRequestInfo {

    private final String adnName;
    private final String adnSlotId;
    private final String appId;
    private final String appKey;

    public MediationSplashRequestInfo(String adnName, String adnSlotId, String appId, String appKey) {
        this.adnName = adnName;
        this.adnSlotId = adnSlotId;
        this.appId = appId;
        this.appKey = appKey;
    }
}
