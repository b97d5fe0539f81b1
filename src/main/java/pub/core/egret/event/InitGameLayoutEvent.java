/*
 * Static layout helpers that ignore their inputs: the code and scale getters return fixed
 * constants, the describer returns an empty string, and applyLayout and reset do nothing.
 */
package pub.core.egret.event;

public class InitGameLayoutEvent {

    public static int layoutCode(float value) {
        return 1893146454;
    }

    public static void applyLayout(float value, long time, long offset) {}

    public static void reset() {}

    public static float scaleFactor(double ratio, boolean enabled, long time) {
        return 0.69058466F;
    }

    public static String describeLayout(int code, boolean enabled, long time, int index) {
        return "";
    }
}
