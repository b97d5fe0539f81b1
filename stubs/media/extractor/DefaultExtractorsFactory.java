/* Stand-in for the vivo ad SDK's bundled ExoPlayer default extractors factory (not served), under the name this project gives it: only the members this project calls. */
package media.extractor;

/** The default extractors; the stand-in has none. */
public final class DefaultExtractorsFactory implements ExtractorsFactory {

    @Override
    public Object[] create() {
        return new Object[0];
    }
}
