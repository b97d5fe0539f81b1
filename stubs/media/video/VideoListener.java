/* Stand-in for the vivo ad SDK's bundled ExoPlayer video renderer listener (not served), under the name this project gives it: only the members this project implements. */
package media.video;

import android.view.Surface;

import com.vivo.google.android.exoplayer3.Format;

import media.decoder.DecoderCounters;

/** Events of the video renderer. */
public interface VideoListener {

    void onVideoEnabled(DecoderCounters counters);

    void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onVideoInputFormatChanged(Format format);

    void onDroppedFrames(int count, long elapsedMs);

    void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    void onRenderedFirstFrame(Surface surface);

    void onVideoDisabled(DecoderCounters counters);
}
