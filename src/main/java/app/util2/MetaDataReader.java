/*
 * Forwards a manifest meta-data lookup to AppInfoUtils.getMetaData unchanged. Unlike TokenReader,
 * it passes a missing value on as it is.
 */
package app.util2;

import android.content.Context;

import app.util.AppInfoUtils;

/**
 * Reads a value that the app's manifest gives as application meta-data.
 */
public final class MetaDataReader {

    private MetaDataReader() {
    }

    /** @return the meta-data value, or null */
    public static String queryValue(Context context, String key) {
        return AppInfoUtils.getMetaData(context, key);
    }
}
