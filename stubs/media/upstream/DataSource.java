/* Stand-in for the vivo ad SDK's bundled ExoPlayer data source (not served), under the name this project gives it: only the members this project calls. */
package media.upstream;

/** Reads media data from somewhere. */
public interface DataSource {

    /** Makes data sources. */
    interface Factory {
        DataSource createDataSource();
    }
}
