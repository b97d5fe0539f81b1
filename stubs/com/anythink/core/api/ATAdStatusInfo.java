/* Stand-in for the AnyThink ad SDK's ad status (not served): only the members this project calls. */
package com.anythink.core.api;

/** The answer of ATRewardVideoAd.checkAdStatus(). */
public class ATAdStatusInfo {

    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
