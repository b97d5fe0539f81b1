/* Stand-in for the Pangle ad SDK's MediationCustomServiceConfig (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk.mediation.custom;

/** What the mediation layer tells a custom-network loader about its slot. */
public class MediationCustomServiceConfig {

    private final String adnNetworkSlotId;

    public MediationCustomServiceConfig(String adnNetworkSlotId) {
        this.adnNetworkSlotId = adnNetworkSlotId;
    }

    /** The custom network's own slot id. */
    public String getADNNetworkSlotId() {
        return adnNetworkSlotId;
    }
}
