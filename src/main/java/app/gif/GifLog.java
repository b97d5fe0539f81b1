/*
 * Debug-level logging through android.util.Log under the caller's tag.
 */
package app.gif;

import android.util.Log;

/**
 * The log of the GIF helper.
 */
final class GifLog {

    private GifLog() {
    }

    static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
