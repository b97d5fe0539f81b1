/* Stand-in for the Pangle ad SDK's MediationAdEcpmInfo (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk.mediation.manager;

/** Price facts of one loaded ad. */
public interface MediationAdEcpmInfo {

    /** The ad network's name. */
    String getSdkName();

    /** The custom network's name, or "" for a built-in network. */
    String getCustomSdkName();

    /** The ad network's slot (code) id. */
    String getSlotId();

    /** A unique id of the request that got this ad. */
    String getRequestId();

    /** The eCPM, as text. */
    String getEcpm();

    /** How the price was set (1 = bidding). */
    int getReqBiddingType();
}
