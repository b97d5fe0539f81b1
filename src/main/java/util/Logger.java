/*
 * Static pass-throughs that send debug and error messages, unchanged, to app.log.Logger.
 */
package util;

/**
 * Logging of the reporting code, through the app's {@link app.log.Logger} (silent unless it is enabled).
 */
public final class Logger {

    private Logger() {
    }

    public static void logDebug(String message) {
        app.log.Logger.debug(message);
    }

    public static void logError(String message) {
        app.log.Logger.error(message);
    }
}
