/* Stand-in for the Huawei PPS ad SDK's native ad class "e" (not served; the name is the SDK's obfuscated one): only the members this project calls. */
package com.huawei.openalliance.ad.inter.data;

import com.huawei.hms.ads.nativead.NativeAdConfiguration;

/** A placeholder image ad: no video, and a creative type that is none of the video ones (13, 113). */
public class e implements INativeAd {

    private static final int CREATIVE_TYPE_IMAGE = 2;

    @Override
    public int getCreativeType() {
        return CREATIVE_TYPE_IMAGE;
    }

    @Override
    public VideoInfo getVideoInfo() {
        return null;
    }

    /** The ad's configuration. */
    public NativeAdConfiguration h() {
        return new NativeAdConfiguration();
    }
}
