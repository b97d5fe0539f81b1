/*
 * Logging switch that reports every tag as disabled, since isEnabled ignores its argument and
 * returns false.
 */
package ad.popup;

public final class DebugLog {

    public static boolean isEnabled(String msg) {
        return false;
    }
}
