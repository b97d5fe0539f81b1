/* Stand-in for the Pangle ad SDK's TTRewardVideoAd (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** A rewarded video ad; this project only reads its prices (it loads none through this SDK). */
public interface TTRewardVideoAd {

    MediationBaseManager getMediationManager();
}
