package media.source;

import android.net.Uri;
import android.os.Handler;

import com.vivo.google.android.exoplayer3.v5;

import java.io.IOException;

import playback.Assertions;
import playback.MediaPeriod;
import playback.Player;
import playback.ProgressiveMediaPeriod;
import playback.ReleaseTask;
import playback.StaticTimeline;
import playback.Timeline;

import media.buffering.Allocator;
import media.upstream.DataSource;
import media.extractor.ExtractorsFactory;

/**
 * Provides one period that loads data from a {@link Uri} and outputs it from one timeline window.
 */
public final class ProgressiveMediaSource implements MediaSource, MediaSource.SourceInfoListener {

  /**
   * Listener of {@link ProgressiveMediaSource} events.
   */
  public interface ErrorListener {

    /**
     * Invoked when an error occurs loading media data.
     *
     * @param error The load error.
     */
    void onLoadError(IOException error);

  }

  public static final int DEFAULT_BUFFER_LIMIT = 6;
  public static final int DEFAULT_RETRY_COUNT = 3;
  public static final int UNSET_VALUE = -1;

  public final Timeline.Window timelineWindow;
  public final Uri uri;
  public final DataSource.Factory dataSourceFactory;
  public final ExtractorsFactory extractorsFactory;
  public final int flags;
  public final Handler eventHandler;
  public final ErrorListener eventListener;
  public final String customCacheKey;

  public MediaSource.SourceInfoListener sourceListener;
  public Timeline timeline;
  public boolean hasTimeline;

  public ProgressiveMediaSource(Uri uri, DataSource.Factory dataSourceFactory,
      ExtractorsFactory extractorsFactory, Handler eventHandler, ErrorListener eventListener) {
    this(uri, dataSourceFactory, extractorsFactory, UNSET_VALUE, eventHandler, eventListener,
        null);
  }

  /**
   * @param uri The {@link Uri} of the media stream.
   * @param dataSourceFactory The factory for the {@link DataSource} to read the media.
   * @param extractorsFactory The factory for the extractors that read the media.
   * @param flags Value passed on to each created period.
   * @param eventHandler A handler for events.
   * @param eventListener A listener of events.
   * @param customCacheKey A custom key that identifies the original stream. May be null.
   */
  public ProgressiveMediaSource(Uri uri, DataSource.Factory dataSourceFactory,
      ExtractorsFactory extractorsFactory, int flags, Handler eventHandler,
      ErrorListener eventListener, String customCacheKey) {
    this.uri = uri;
    this.dataSourceFactory = dataSourceFactory;
    this.extractorsFactory = extractorsFactory;
    this.flags = flags;
    this.eventHandler = eventHandler;
    this.eventListener = eventListener;
    this.customCacheKey = customCacheKey;
    timelineWindow = new Timeline.Window();
  }

  public ProgressiveMediaSource(Uri uri, DataSource.Factory dataSourceFactory,
      ExtractorsFactory extractorsFactory, Handler eventHandler,
      ErrorListener eventListener, String customCacheKey) {
    this(uri, dataSourceFactory, extractorsFactory, UNSET_VALUE, eventHandler, eventListener,
        customCacheKey);
  }

  @Override
  public void prepareSource(Player player, boolean isTopLevelSource,
      SourceInfoListener listener) {
    sourceListener = listener;
    // -9223372036854775807L marks an unset time
    timeline = new StaticTimeline(-9223372036854775807L, false);
    listener.onSourceInfoRefreshed(timeline, null);
  }

  @Override
  public void maybeThrowError() {
    // Do nothing.
  }

  @Override
  public MediaPeriod createPeriod(int index, Allocator allocator, long startPositionUs) {
    Assertions.checkArgument(index == 0);
    return new ProgressiveMediaPeriod(uri, dataSourceFactory.createDataSource(),
        extractorsFactory.create(), flags, eventHandler, eventListener, this, allocator,
        customCacheKey);
  }

  @Override
  public void releasePeriod(MediaPeriod mediaPeriod) {
    ProgressiveMediaPeriod period = (ProgressiveMediaPeriod) mediaPeriod;
    ProgressiveMediaPeriod.ExtractorHolder extractorHolder = period.extractorHolder;
    v5 loader = period.loader;
    ReleaseTask releaseTask = new ReleaseTask(period, extractorHolder);
    // Cancel the running load, then release on the loader's executor and shut it down.
    v5.uf5c currentTask = loader.ཛྷ;
    if (currentTask != null) {
      currentTask.ཛྷ(true);
    }
    loader.ഥ.execute(releaseTask);
    loader.ഥ.shutdown();
    period.handler.removeCallbacksAndMessages(null);
    period.released = true;
  }

  @Override
  public void releaseSource() {
    sourceListener = null;
  }

  // SourceInfoListener implementation.

  @Override
  public void onSourceInfoRefreshed(Timeline timeline, Object manifest) {
    // If we already have a prepared timeline of known duration then ignore further dynamic changes.
    boolean durationKnown =
        timeline.getWindow(0, timelineWindow).getDurationUs() != -9223372036854775807L;
    if (!hasTimeline || durationKnown) {
      this.timeline = timeline;
      hasTimeline = durationKnown;
      sourceListener.onSourceInfoRefreshed(timeline, null);
    }
  }

}
