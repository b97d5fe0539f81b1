/* Stand-in for the Huawei ads SDK's NativeAdConfiguration (not served): only the members this project calls. */
package com.huawei.hms.ads.nativead;

import adcore.VideoConfiguration;

/** A native ad's configuration. */
public class NativeAdConfiguration {

    /** The video settings (obfuscated name); the placeholder ad has none, so null. */
    public VideoConfiguration ཛྷ() {
        return null;
    }
}
