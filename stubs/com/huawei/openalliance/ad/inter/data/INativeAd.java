/* Stand-in for the Huawei PPS ad SDK's INativeAd (not served): only the members this project calls. */
package com.huawei.openalliance.ad.inter.data;

/** A native ad's data. */
public interface INativeAd {

    int getCreativeType();

    VideoInfo getVideoInfo();
}
