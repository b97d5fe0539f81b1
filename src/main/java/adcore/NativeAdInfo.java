package adcore;

/**
 * 原生广告信息：是否允许播放视频。
 */
public interface NativeAdInfo {

    /**
     * The one question a native ad answers here: whether video playback is allowed.
     */
    boolean isVideoEnabled();
}
