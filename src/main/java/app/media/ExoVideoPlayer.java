/*
 * Plays a single media URL with an ExoPlayer instance and forwards its events to the inherited
 * listener. initPlayer builds the player with playWhenReady off and counts the audio and video
 * renderers, and prepare loads a progressive source for the stored URL once. seekTo and resume
 * start playback, and pause stores the position that resume seeks back to. Volume and surface
 * changes go out as renderer messages sized by those counts. release drops the player and source
 * so the next prepare rebuilds both; most public calls swallow exceptions and fall back to 0 or to
 * doing nothing.
 */
package app.media;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.vivo.google.android.exoplayer3.ExoPlaybackException;
import com.vivo.google.android.exoplayer3.Format;
import com.vivo.google.android.exoplayer3.metadata.Metadata;

import java.util.List;

import app.concurrent.SafeRunnable;
import app.config.SdkConfig;
import app.env.AppEnv;
import media.audio.AudioListener;
import media.buffering.BufferLoadControl;
import media.buffering.ExoPlayer;
import media.buffering.ExoPlayerImpl;
import media.buffering.PlaybackParameters;
import media.buffering.Renderer;
import media.decoder.DecoderCounters;
import media.extractor.DefaultExtractorsFactory;
import media.metadata.MetadataOutput;
import media.selection.TrackSelection;
import media.selection.TrackSelectionArray;
import media.source.MediaSource;
import media.source.ProgressiveMediaSource;
import media.source.TrackGroupArray;
import media.text.Cue;
import media.text.TextOutput;
import media.video.VideoListener;
import playback.Timeline;

public class ExoVideoPlayer extends VideoPlayer {
    private Context context;
    private int videoRendererCount = 0;
    private int audioRendererCount = 0;
    private ExoPlayer player;
    private Renderer[] renderers;
    private MediaSource mediaSource;
    private media.upstream.BandwidthMeter bandwidthMeter;
    private media.selection.TrackSelector trackSelector;
    private ExoPlayer.EventListener playerListener = new ExoPlayer.EventListener() {
        @Override
        public void onLoadingChanged(boolean b) {
        }

        @Override
        public void onPlayerStateChanged(boolean b, int i) {
            // Only states 2, 3 and 4 reach the listener, as onBuffering, onReady and onCompletion;
            // other states and the playWhenReady argument are ignored.
            switch (i) {
                case 2: //缓冲状态
                    if (listener != null) listener.onBuffering();
                    break;
                case 3:
                    if (listener != null) listener.onReady();
                    break;
                case 4:
                    if (listener != null) listener.onCompletion();
                    break;
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            // Stores the position reached before the failure so a later resume can seek back to
            // it. If reading the position throws, the error is still reported below.
            try {
                if (player != null) {
                    savedPosition = player.getCurrentPosition();
                }
            } catch (Exception e) {
            }
            if (listener != null) {
                // Every playback error is reported with the same fixed pair of codes, whatever the
                // exception.
                listener.onError(0, 99);
            }
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest) {
        }

        @Override
        public void onSeekProcessed() {
        }
    };
    /**
     * Captured by pause and by player errors. resume seeks to it only when it is positive, and
     * release resets it to 0.
     */
    private long savedPosition;
    private VideoListener videoListener = new VideoListener() {
        @Override
        public void onRenderedFirstFrame(Surface surface) {
            if (listener != null) {
                listener.onFirstFrameRendered();
            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            if (listener != null) {
                listener.onVideoSizeChanged(width, height);
            }
        }

        // onPrepared is signalled when the video renderer is enabled, not when the player reaches
        // state 3.
        @Override
        public void onVideoEnabled(DecoderCounters counters) {
            if (listener != null) {
                listener.onPrepared();
            }
        }

        @Override
        public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        }

        @Override
        public void onVideoInputFormatChanged(Format format) {
        }

        @Override
        public void onDroppedFrames(int count, long elapsedMs) {
        }

        @Override
        public void onVideoDisabled(DecoderCounters counters) {
        }
    };
    private AudioListener audioListener = new AudioListener() {
        @Override
        public void onAudioEnabled(DecoderCounters counters) {
        }

        @Override
        public void onAudioSessionId(int sessionId) {
        }

        @Override
        public void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        }

        @Override
        public void onAudioInputFormatChanged(Format format) {
        }

        @Override
        public void onAudioDisabled(DecoderCounters counters) {
        }

        @Override
        public void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        }
    };
    private TextOutput.CaptionListener captionListener = new TextOutput.CaptionListener() {
        @Override
        public void onCues(List<Cue> cues) {
        }
    };
    private MetadataOutput.Listener metadataListener = new MetadataOutput.Listener() {
        @Override
        public void onMetadata(Metadata metadata) {
        }
    };

    public ExoVideoPlayer(Context context) {
        this.context = context;
        initPlayer();
    }

    private void initPlayer() {
        // Renderer callbacks run on the calling thread's looper, or on the main looper when the
        // caller has none.
        Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());

        bandwidthMeter = new media.upstream.BandwidthMeter();
        TrackSelection.Factory videoTrackSelectionFactory = new TrackSelection.Factory(bandwidthMeter);
        trackSelector = new media.selection.DefaultTrackSelector(videoTrackSelectionFactory);

        media.buffering.RenderersFactory renderersFactory = new media.buffering.RenderersFactory(context);
        renderers = renderersFactory.buildRenderers(handler, videoListener, audioListener, captionListener, metadataListener);
        player = new ExoPlayerImpl(renderers, trackSelector, new BufferLoadControl());
        // Playback does not start on prepare; seekTo or resume must turn playWhenReady on.
        player.setPlayWhenReady(false);
        player.addListener(playerListener);

        // These counts size the message arrays in setVolume and setVideoSurfaceInternal, so they
        // must come from this same renderers array. A mismatch would leave null entries or push
        // the index past the end.
        int vr = 0, ar = 0;
        for (Renderer render : renderers) {
            int type = render.getTrackType();
            switch (type) {
                case 1: // audio
                    ar += 1;
                    break;
                case 2: // video
                    vr += 1;
                    break;
            }
        }
        videoRendererCount = vr;
        audioRendererCount = ar;
    }

    /**
     * Returns true only when it has just built a source; it returns false when the URL is empty or
     * a source already exists. So prepare hands each source to the player once, and a later
     * setDataSource has no effect until release clears the source.
     */
    private boolean prepareSource() {
        if (null == mediaSource) {
            if (TextUtils.isEmpty(url)) return false;
            media.upstream.DataSource.Factory dataSourceFactory;
            // With the environment flag on, media loads straight through a default factory with
            // the SDK user agent; otherwise it goes through the shared disk cache.
            if (AppEnv.instance().isEnabled()) {
                dataSourceFactory = new media.upstream.DefaultDataSourceFactory(context, SdkConfig.instance().getUserAgent());
            } else {
                dataSourceFactory = new CacheDataSourceFactory(context);
            }
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            mediaSource = new ProgressiveMediaSource(Uri.parse(url), dataSourceFactory, extractorsFactory, null, null);
            return true;
        }
        return false;
    }

    @Override
    public void prepare() {
        // initPlayer() runs again here only when release() has dropped the player, so a new player
        // and new renderers are built before the source is loaded.
        try {
            if (player == null) initPlayer();
            if (player != null && prepareSource())
                player.prepare(mediaSource);
        } catch (Exception e) {
        }
    }

    @Override
    public void seekTo(long position) {
        try {
            if (player == null) return;
            // seekTo always turns playback on. A position of 0 or below only starts playing
            // without seeking; for example, seekTo(0) right after prepare plays from wherever the
            // player stands.
            player.setPlayWhenReady(true);
            if (position > 0) {
                player.seekTo(position);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns 0 when there is no player or reading the position throws.
     */
    @Override
    public long getCurrentPosition2() {
        try {
            if (player != null)
                return player.getCurrentPosition();
        } catch (Exception e) {
        }
        return 0;
    }

    @Override
    public void setVideoSurface(Surface surface) {
        setVideoSurfaceInternal(surface);
    }

    @Override
    public void setVolume(float gain) {
        try {
            // One slot per audio renderer counted in initPlayer. release keeps the renderers, so
            // after release the messages are still built but not sent, because player is null.
            ExoPlayer.RendererMessage[] messages = new ExoPlayer.RendererMessage[audioRendererCount];
            int idx = 0;
            for (Renderer renderer : renderers) {
                // audio renderers receive the volume as message type 2
                if (renderer.getTrackType() == 1) {
                    messages[idx++] = new ExoPlayer.RendererMessage(renderer, 2, gain);
                }
            }
            if (player != null) player.sendMessages(messages);
        } catch (Exception exx) {
        }
    }

    @Override
    public void setDataSource(String url) {
        this.url = url;
    }

    @Override
    public void pause() {
        try {
            if (player != null) {
                // The position is read before pausing so that resume can seek back to it.
                savedPosition = player.getCurrentPosition();
                player.setPlayWhenReady(false);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void resume() {
        try {
            if (player != null) {
                // Playback is turned on before the seek. A saved position of 0, as after release
                // or when never paused, skips the seek; for example, a pause at 12000 is followed
                // on resume by seekTo(12000).
                player.setPlayWhenReady(true);
                if (savedPosition > 0)
                    player.seekTo(savedPosition);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns 0 when there is no player or reading the duration throws.
     */
    @Override
    public long getDuration() {
        try {
            if (player != null)
                return player.getDuration();
        } catch (Exception e) {
        }
        return 0;
    }

    @Override
    public void release() {
        // The player is released before the source. A throw part-way skips the remaining resets;
        // for example, a failing player.release leaves both player and mediaSource set. The
        // renderers and renderer counts are kept until initPlayer replaces them.
        try {
            if (player != null) {
                player.release();
                player = null;
            }
            if (mediaSource != null) {
                mediaSource.releaseSource();
                mediaSource = null;
            }
            savedPosition = 0;
            trackSelector = null;
        } catch (Exception ex) {
        }
    }

    private void setVideoSurfaceInternal(final Surface surface) {
        // Runs on MediaWorker rather than on the caller's thread, with one message slot per video
        // renderer counted in initPlayer.
        app.concurrent.MediaWorker.post(new SafeRunnable() {
            @Override
            public void doRun() {
                ExoPlayer.RendererMessage[] messages = new ExoPlayer.RendererMessage[videoRendererCount];
                int idx = 0;
                for (Renderer renderer : renderers) {
                    // video renderers receive the surface as message type 1
                    if (renderer.getTrackType() == 2) {
                        messages[idx++] = new ExoPlayer.RendererMessage(renderer, 1, surface);
                    }
                }
                // The first surface, or the same one again, goes out with sendMessages. Replacing
                // a different surface, including with null, uses blockingSendMessages instead.
                if (videoSurface == null || videoSurface == surface) {
                    if (player != null) player.sendMessages(messages);
                } else {
                    if (player != null) player.blockingSendMessages(messages);
                }
                // Recorded after sending so the next call compares against the surface now in use;
                // it is updated even when player is null.
                videoSurface = surface;
            }
        });
    }
}
