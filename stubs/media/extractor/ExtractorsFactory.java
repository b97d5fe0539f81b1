/* Stand-in for the vivo ad SDK's bundled ExoPlayer extractors factory (not served), under the name this project gives it: only the members this project calls. */
package media.extractor;

/** Makes the extractors that read media containers; the project hands them to the media period. */
public interface ExtractorsFactory {

    Object[] create();
}
