/* Stand-in for the vivo ad SDK's bundled ExoPlayer HTTP data source factory (not served), under the name this project gives it: only the members this project calls. */
package media.upstream;

/** Makes data sources that load over HTTP with a user agent; the stand-in's load nothing. */
public final class HttpDataSourceFactory implements DataSource.Factory {

    public HttpDataSourceFactory(String userAgent, BandwidthMeter bandwidthMeter) {
    }

    @Override
    public DataSource createDataSource() {
        // Loads nothing, unlike the library's HTTP source.
        return new DataSource() {
        };
    }
}
