/*
 * Builds a user-agent string from a caller-given name, the app's version name and the Android
 * release, in the shape name/version (Linux;Android release).
 */
package app.util;

import android.content.Context;
import android.os.Build;

/**
 * Names the app's media requests: the user agent "name/version (Linux;Android release)".
 */
public final class SizeUtil {

    private SizeUtil() {
    }

    /**
     * @param name the SDK / app name at the start of the user agent
     * @return the user agent of the app's media requests
     */
    public static String getSdkName(Context context, String name) {
        // Without a context or a version name, "?" takes the version's place, so the string keeps
        // its name/version shape.
        String version = context == null ? null : AppInfoUtils.getVersionName(context);
        if (version == null) {
            version = "?";
        }
        return name + "/" + version + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
