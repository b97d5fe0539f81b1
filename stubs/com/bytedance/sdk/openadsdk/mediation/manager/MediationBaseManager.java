/* Stand-in for the Pangle ad SDK's MediationBaseManager (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.List;

/** The mediation side of a loaded ad: its prices and state. */
public interface MediationBaseManager {

    /** The best price among the loaded ads. */
    MediationAdEcpmInfo getBestEcpm();

    /** The price of the ad that is shown. */
    MediationAdEcpmInfo getShowEcpm();

    /** Prices of the cached ads, best first. */
    List<MediationAdEcpmInfo> getCacheList();

    /** Whether the ad can still be shown. */
    boolean isReady();

    /** Releases the ad. */
    void destroy();
}
