/* Stand-in for the Huawei PPS ad SDK's HiAdSplash (not served): only the members this project calls. */
package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;

import java.util.List;

/** Splash settings and availability. */
public class HiAdSplash {

    private static final HiAdSplash INSTANCE = new HiAdSplash();

    private HiAdSplash() {
    }

    public static HiAdSplash getInstance(Context context) {
        return INSTANCE;
    }

    /** How long the slogan shows by default; the stand-in shows none. */
    public void setSloganDefTime(int millis) {
    }

    /** A splash is available for a slot that names at least one ad id. */
    public boolean isAvailable(AdSlotParam param) {
        List<String> ids = param == null ? null : param.getAdIds();
        if (ids == null) {
            return false;
        }
        for (String id : ids) {
            if (!TextUtils.isEmpty(id)) {
                return true;
            }
        }
        return false;
    }
}
