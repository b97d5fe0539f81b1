/* Stand-in for the vivo ad SDK's bundled ExoPlayer buffer allocator (not served), under the name this project gives it. */
package media.buffering;

/** Hands out media buffers; the project only passes it on. */
public interface Allocator {
}
