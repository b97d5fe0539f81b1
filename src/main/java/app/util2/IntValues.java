/*
 * All four methods ignore their arguments: checkAllowed returns false and the rest return fixed
 * numbers.
 */
package app.util2;

public final class IntValues {
    public static boolean checkAllowed(boolean arg0, boolean arg1, boolean arg2, long arg3) {
        return false;
    }

    public static int getLimit() {
        return -361430542;
    }

    public static float computeFactor(double arg0, long arg1, long arg2, float arg3) {
        return 0.6805436f;
    }

    public static int hashCodeOf(String arg0) {
        return 70185863;
    }
}
