/*
 * Static helpers that ignore their arguments: both string methods return an empty string,
 * isEnabled returns true, and dispatchMessage does nothing.
 */
package app.net.request;

public final class CallbackHelpers {

    public static String    emptyLabel(double j, float i) { return ""; }

    public static String placeholder(float z, long d,     boolean is) { return ""; }

    public static boolean isEnabled(int m, float h, double n)  {
        return true;
    }

    /** No-op message handler. */
    public static void dispatchMessage(ResultCallback self, String message) { }
}
