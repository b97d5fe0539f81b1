/* Stand-in for the vivo ad SDK's bundled ExoPlayer bandwidth meter (not served), under the name this project gives it. */
package media.upstream;

/** Measures the bandwidth of loads; the project only creates it and hands it on. */
public final class BandwidthMeter {
}
