package adcore;

/**
 * 原生广告的视频设置；NativeVideoAdapter 只保存它，不读取任何设置。
 */
public class VideoConfiguration {
}
