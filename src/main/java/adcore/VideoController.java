/*
 * Lets a native ad's video report playback events (start, play, pause, end and mute changes) to
 * the single listener given to setListener.
 */
package adcore;

/**
 * 原生广告的视频控制：设置播放事件监听。
 */
public interface VideoController {

    void setListener(VideoListener listener);

    /**
     * 视频播放事件
     */
    interface VideoListener {
        /** 每轮播放只回调一次 */
        void onVideoStart();

        void onVideoPlay();

        void onVideoPause();

        void onVideoEnd();

        void onVideoMute(boolean isMute);
    }
}
