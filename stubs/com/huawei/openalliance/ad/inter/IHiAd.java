/* Stand-in for the Huawei PPS ad SDK's IHiAd (not served): only the members this project calls. */
package com.huawei.openalliance.ad.inter;

/** SDK-wide settings. */
public interface IHiAd {

    void initLog(boolean enable, int level);

    void setAppInstalledNotify(boolean notify);

    void setAppActivateStyle(int style);

    void enableUserInfo(boolean enable);
}
