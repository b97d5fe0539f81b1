/*
 * Carries one Huawei native ad as an AdMaterial and reports it as video only when its creative
 * type is 13 or 113.
 */
package adcore;

import com.huawei.openalliance.ad.inter.data.INativeAd;

import app.ad.nativevideo.AdMaterial;

/**
 * 以一条华为原生广告为素材：NativeVideoAdapter.setMaterial 收到它时绑定这条广告。
 */
public class NativeAdMaterial extends AdMaterial {

    private final INativeAd nativeAd;

    public NativeAdMaterial(INativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public INativeAd getNativeAd() {
        return nativeAd;
    }

    /** 创意类型 13、113 为视频 */
    @Override
    public boolean isVideo() {
        // A null ad is never video, so its type is not read.
        return nativeAd != null && (nativeAd.getCreativeType() == 13 || nativeAd.getCreativeType() == 113);
    }
}
