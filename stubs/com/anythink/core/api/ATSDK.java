/* Stand-in for the AnyThink ad SDK's ATSDK (not served): only the members this project calls. */
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

/** SDK set-up calls; the stand-in needs no set-up, so each call is accepted and does nothing. */
public class ATSDK {

    private ATSDK() {
    }

    public static void initCustomMap(Map<String, Object> customMap) {
    }

    public static void deniedUploadDeviceInfo(String... deniedInfo) {
    }

    public static void integrationChecking(Context context) {
    }

    public static void init(Context context, String appId, String appKey) {
    }
}
