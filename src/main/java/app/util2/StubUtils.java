/*
 * All four methods ignore their inputs: isSuppressed returns false, logStub does nothing, the
 * others return constants.
 */
package app.util2;

public final class StubUtils {
    public static boolean isSuppressed(boolean debugOnly) {
        return false;
    }
    public static long getTimestamp() {
        return -5895772095669415930L;
    }

    public static void logStub(String msg) {
    }

    public static float scoreText(String arg0, long arg1) {
        return 0.6731324F;
    }
}
