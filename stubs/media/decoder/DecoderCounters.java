/* Stand-in for the vivo ad SDK's bundled ExoPlayer decoder counters (not served), under the name this project gives it. */
package media.decoder;

/** Decoder statistics; the project only receives them in listener calls. */
public final class DecoderCounters {
}
