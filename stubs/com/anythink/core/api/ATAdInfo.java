/* Stand-in for the AnyThink ad SDK's ATAdInfo (not served): only the members this project calls. */
package com.anythink.core.api;

/** What the stand-in reports about one shown ad; the eCPM is derived from the placement id. */
public class ATAdInfo {

    private static int showCount;

    private final String placementId;
    private final String showId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
        synchronized (ATAdInfo.class) {
            showCount++;
            this.showId = placementId + "-" + System.currentTimeMillis() + "-" + showCount;
        }
    }

    /** 0: the stand-in is not one of the networks that AnyThink mediates. */
    public int getNetworkFirmId() {
        return 0;
    }

    /** An eCPM between 1.00 and 100.99, fixed for each placement id. */
    public double getEcpm() {
        int hash = placementId == null ? 0 : placementId.hashCode() & 0x7fffffff;
        return 1 + (hash % 10000) / 100.0;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getShowId() {
        return showId;
    }
}
