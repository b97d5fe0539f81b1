/* Stand-in for the vivo ad SDK's bundled ExoPlayer player implementation (not served), under the name this project gives it: only the members this project calls. */
package media.buffering;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;

import media.selection.TrackSelector;
import media.source.MediaSource;

/**
 * A player that decodes nothing: prepare reports buffering, then ready; the position is the last
 * one sought to; the duration is unknown (0). Events come on the creating thread's looper.
 */
public final class ExoPlayerImpl implements ExoPlayer {

    private static final int STATE_IDLE = 1;
    private static final int STATE_BUFFERING = 2;
    private static final int STATE_READY = 3;

    private final LoadControl loadControl;
    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private long positionMs;

    public ExoPlayerImpl(Renderer[] renderers, TrackSelector trackSelector, LoadControl loadControl) {
        this.loadControl = loadControl;
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void prepare(MediaSource mediaSource) {
        // The media source is never read, and no timeline or track change is reported, unlike
        // ExoPlayer.
        loadControl.onPrepared();
        setState(STATE_BUFFERING);
        handler.post(() -> setState(STATE_READY));
    }

    private void setState(int newState) {
        state = newState;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        // Only stored, with no event fired, unlike ExoPlayer; listeners see the flag with the next
        // state change.
        this.playWhenReady = playWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        this.positionMs = positionMs;
        handler.post(() -> {
            for (EventListener listener : listeners) {
                listener.onSeekProcessed();
            }
        });
    }

    @Override
    public long getCurrentPosition() {
        return positionMs;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    /** The stand-in's renderers take no messages. */
    @Override
    public void sendMessages(RendererMessage... messages) {
    }

    @Override
    public void blockingSendMessages(RendererMessage... messages) {
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        loadControl.onReleased();
        state = STATE_IDLE;
    }
}
