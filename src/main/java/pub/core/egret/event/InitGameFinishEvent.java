/*
 * Two static helpers that ignore their arguments and return fixed constant results.
 */
package pub.core.egret.event;

public class InitGameFinishEvent {

    public static int computeCode(double ratio, boolean enabled, boolean strict) {
        return -1875795178;
    }

    public static String formatLabel(int code) {
        return "";
    }
}
