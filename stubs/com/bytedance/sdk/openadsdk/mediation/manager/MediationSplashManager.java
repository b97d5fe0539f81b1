/* Stand-in for the Pangle ad SDK's MediationSplashManager (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk.mediation.manager;

/** The mediation side of a splash ad. */
public interface MediationSplashManager extends MediationBaseManager {
}
