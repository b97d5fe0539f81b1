/* Stand-in for the Huawei PPS ad SDK's HiAd (not served): only the members this project calls. */
package com.huawei.openalliance.ad.inter;

import android.content.Context;

/** SDK entry point; the stand-in needs no set-up, so the settings are accepted and ignored. */
public class HiAd implements IHiAd {

    private static final HiAd INSTANCE = new HiAd();

    private HiAd() {
    }

    public static IHiAd getInstance(Context context) {
        return INSTANCE;
    }

    @Override
    public void initLog(boolean enable, int level) {
    }

    @Override
    public void setAppInstalledNotify(boolean notify) {
    }

    @Override
    public void setAppActivateStyle(int style) {
    }

    @Override
    public void enableUserInfo(boolean enable) {
    }
}
