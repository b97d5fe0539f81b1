/*
 * Reads a manifest meta-data value through AppInfoUtils and turns a null or empty result into "".
 * Callers can then concatenate or compare it without a null check.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import app.util.AppInfoUtils;

/**
 * Reads the config key that the manifest's meta-data gives under a name.
 */
public final class TokenReader {

    private TokenReader() {
    }

    /** @return the meta-data value under the name, or "" */
    public static String readToken(Context context, String name) {
        String value = AppInfoUtils.getMetaData(context, name);
        return TextUtils.isEmpty(value) ? "" : value;
    }
}
