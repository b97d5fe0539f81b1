/*
 * Writes a debug line only while app.log.Logger.enabled is true; a null tag becomes "Ad" and a
 * null message becomes an empty string.
 */
package app.util5;

import android.util.Log;

/**
 * Debug logging of the ad adapters: written only while the app's logging ({@link app.log.Logger#enabled}) is on.
 */
public class Logger {

    public static void logDebug(String tag, String message) {
        if (app.log.Logger.enabled) {
            Log.d(tag == null ? "Ad" : tag, message == null ? "" : message);
        }
    }
}
