/* Stand-in for the vivo ad SDK's bundled ExoPlayer audio renderer listener (not served), under the name this project gives it: only the members this project implements. */
package media.audio;

import com.vivo.google.android.exoplayer3.Format;

import media.decoder.DecoderCounters;

/** Events of the audio renderer. */
public interface AudioListener {

    void onAudioEnabled(DecoderCounters counters);

    void onAudioSessionId(int audioSessionId);

    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onAudioInputFormatChanged(Format format);

    void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onAudioDisabled(DecoderCounters counters);
}
