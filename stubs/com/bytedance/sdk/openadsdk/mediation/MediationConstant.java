/* Stand-in for the Pangle ad SDK's MediationConstant (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk.mediation;

/** Constants of the mediation layer. */
public class MediationConstant {

    /** Whether a loaded ad can be shown. */
    public enum AdIsReadyStatus {
        AD_IS_READY,
        AD_IS_NOT_READY
    }
}
