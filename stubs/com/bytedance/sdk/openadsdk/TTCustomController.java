/* Stand-in for the Pangle ad SDK's TTCustomController (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk;

/** Lets the app decide which device data the SDK may read; every answer can be overridden. */
public abstract class TTCustomController {

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUsePermissionRecordAudio() {
        return true;
    }

    /** The OAID the app supplies; none by default. */
    public String getDevOaid() {
        return null;
    }
}
