/* Stand-in for the Kuaishou ad SDK's AdExposureFailedReason (not served): only the members this project calls. */
package com.kwad.sdk.api.model;

/** Why an ad lost the bidding: the winning eCPM and the winning network. */
public class AdExposureFailedReason {

    private int winEcpm;
    private int adnType;
    private String adnName;

    public void setWinEcpm(int winEcpm) {
        this.winEcpm = winEcpm;
    }

    public void setAdnType(int adnType) {
        this.adnType = adnType;
    }

    public void setAdnName(String adnName) {
        this.adnName = adnName;
    }

    @Override
    public String toString() {
        return "AdExposureFailedReason{winEcpm=" + winEcpm + ", adnType=" + adnType + ", adnName=" + adnName + "}";
    }
}
