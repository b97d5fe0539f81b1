/*
 * Keeps ints in one private SharedPreferences file reached through the application context. Both
 * methods accept a null context: a write then does nothing and a read returns the default.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values the ad SDK keeps between runs (for instance the turn flags of the last ad config).
 */
public final class PrefUtils {

    private static final String FILE = "ad_sdk_prefs";

    private PrefUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        // Every caller shares the file named by FILE, whatever context it passes in.
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void putInt(Context context, String key, int value) {
        if (context != null) {
            // apply() writes to disk in the background, but a later getInt in the same process
            // already sees the new value.
            prefs(context).edit().putInt(key, value).apply();
        }
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return context == null ? defaultValue : prefs(context).getInt(key, defaultValue);
    }
}
