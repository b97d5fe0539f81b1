/* Stand-in for the vivo ad SDK's bundled ExoPlayer default data source factory (not served), under the name this project gives it: only the members this project calls. */
package media.upstream;

import android.content.Context;

/** Makes data sources that read local files and content, and anything else through a base (HTTP) factory. */
public final class DefaultDataSourceFactory implements DataSource.Factory {

    private final DataSource.Factory baseFactory;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this(context, null, new HttpDataSourceFactory(userAgent, null));
    }

    public DefaultDataSourceFactory(Context context, BandwidthMeter bandwidthMeter, DataSource.Factory baseFactory) {
        this.baseFactory = baseFactory;
    }

    @Override
    public DataSource createDataSource() {
        // Returns the base source bare; the library's wraps it to read local files itself.
        return baseFactory.createDataSource();
    }
}
