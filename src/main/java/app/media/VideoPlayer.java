/*
 * Base for video players: subclasses implement every control call. This class only keeps the
 * listener, data source URL and output surface in protected fields for subclasses to use. Playback
 * is started through seekTo rather than a separate start call, so seekTo(0) starts from the
 * beginning.
 */
package app.media;

import android.view.Surface;

/**
 * 视频播放器基类：数据源地址、输出画面与播放事件监听由这里保存，播放由子类实现。
 */
public abstract class VideoPlayer {

    /** 播放事件 */
    public interface PlayerListener {
        /** 播放器已启用视频渲染 */
        void onPrepared();

        void onBuffering();

        void onReady();

        void onFirstFrameRendered();

        void onVideoSizeChanged(int width, int height);

        void onCompletion();

        void onError(int what, int extra);
    }

    /**
     * Null until setListener is called; nothing here checks it before events are fired.
     */
    protected PlayerListener listener;
    /**
     * Never written in this class; setDataSource and setVideoSurface in a subclass decide whether
     * these fields get set.
     */
    protected String url;
    protected Surface videoSurface;

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public abstract void setDataSource(String url);

    public abstract void prepare();

    /** 开始播放；位置大于 0 时先跳到该位置（毫秒） */
    public abstract void seekTo(long position);

    public abstract void pause();

    public abstract void resume();

    /** 当前位置（毫秒） */
    public abstract long getCurrentPosition2();

    /** 时长（毫秒） */
    public abstract long getDuration();

    public abstract void setVideoSurface(Surface surface);

    public abstract void setVolume(float gain);

    public abstract void release();
}
