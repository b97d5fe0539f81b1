/* Stand-in for the vivo ad SDK's BackUrlInfo (not served): only the members this project calls. */
package com.vivo.mobilead.model;

/** Where a "back" button on an ad's landing page leads, and its label. */
public class BackUrlInfo {

    private final String backUrl;
    private final String buttonName;

    public BackUrlInfo(String backUrl, String buttonName) {
        this.backUrl = backUrl;
        this.buttonName = buttonName;
    }
}
