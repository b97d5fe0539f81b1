/* Stand-in for the Noah ad SDK's DownloadApkInfo (not served): only the members this project calls. */
package com.elravo.api;

/** Details of the app an app-download ad offers. */
public class DownloadApkInfo {

    public String appName;
    public String authorName;
    public long fileSize;
    public String permissionUrl;
    public String privacyAgreementUrl;
    public String versionName;
}
