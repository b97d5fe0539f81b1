/* Stand-in for the vivo ad SDK's bundled ExoPlayer player (not served), under the name this project gives it: only the members this project calls. */
package media.buffering;

import com.vivo.google.android.exoplayer3.ExoPlaybackException;

import media.selection.TrackSelectionArray;
import media.source.MediaSource;
import media.source.TrackGroupArray;
import playback.Timeline;

/** Plays a media source through renderers. States: 1 idle, 2 buffering, 3 ready, 4 ended. */
public interface ExoPlayer {

    /** Player events. */
    interface EventListener {
        void onTimelineChanged(Timeline timeline, Object manifest);

        void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

        void onLoadingChanged(boolean isLoading);

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayerError(ExoPlaybackException error);

        void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

        void onSeekProcessed();
    }

    /** A message for one renderer: a type and its payload (1 surface for video, 2 volume for audio). */
    final class RendererMessage {
        public final Renderer target;
        public final int messageType;
        public final Object message;

        public RendererMessage(Renderer target, int messageType, Object message) {
            this.target = target;
            this.messageType = messageType;
            this.message = message;
        }
    }

    void addListener(EventListener listener);

    void prepare(MediaSource mediaSource);

    void setPlayWhenReady(boolean playWhenReady);

    void seekTo(long positionMs);

    long getCurrentPosition();

    long getDuration();

    void sendMessages(RendererMessage... messages);

    void blockingSendMessages(RendererMessage... messages);

    void release();
}
