/*
 * The reward video outcome listener: one result call per playback, plus a separate skip event.
 */
package app.ads2;

/**
 * 激励视频结果回调：播放结束（或失败）时 onResponse，用户跳过时 onVideoSkip。
 */
public interface BaseListener {

    /**
     * @param isSuccess 是否看完（可发奖励）
     * @param data      广告位代码等附加信息，可为 null
     */
    void onResponse(boolean isSuccess, String data);

    void onVideoSkip();
}
