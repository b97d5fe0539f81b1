/*
 * Forwards warnings to Android's log through Log.w under the caller's tag.
 */
package log;

import android.util.Log;

/**
 * Logging of the app's library code.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
