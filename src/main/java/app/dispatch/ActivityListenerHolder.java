/*
 * Holds the one ActivityListener that Registry sends every screen check to, a DefaultBridge
 * created when the class loads.
 */
package app.dispatch;

import app.bridge.DefaultBridge;

public class ActivityListenerHolder {
    /**
     * getInstance always returns this one shared DefaultBridge.
     */
    private static ActivityListener helper = new DefaultBridge();

    public static ActivityListener getInstance() {
        return helper;
    }

    public ActivityListenerHolder() {}

    public static void setName(String name) {
    }

    /**
     * Returns the same constant whatever value is passed.
     */
    public static long computeHash(double value) {
        return -951665249993950207L;
    }
}
