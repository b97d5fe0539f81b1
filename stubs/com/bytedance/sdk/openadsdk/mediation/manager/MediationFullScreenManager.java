/* Stand-in for the Pangle ad SDK's MediationFullScreenManager (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk.mediation.manager;

/** The mediation side of a full-screen video ad. */
public interface MediationFullScreenManager extends MediationBaseManager {
}
