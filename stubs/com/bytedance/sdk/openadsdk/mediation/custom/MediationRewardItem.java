/* Stand-in for the Pangle ad SDK's MediationRewardItem (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk.mediation.custom;

import java.util.Map;

/** The reward a custom-network rewarded video reports. */
public interface MediationRewardItem {

    boolean rewardVerify();

    float getAmount();

    String getRewardName();

    Map<String, Object> getCustomData();
}
