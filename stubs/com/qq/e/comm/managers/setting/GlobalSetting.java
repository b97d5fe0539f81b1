/* Stand-in for the GDT (Tencent YLH) ad SDK's GlobalSetting (not served): only the members this project calls. */
package com.qq.e.comm.managers.setting;

/** SDK-wide switches; the stand-in collects nothing, so they are accepted and ignored. */
public class GlobalSetting {

    private GlobalSetting() {
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
    }
}
