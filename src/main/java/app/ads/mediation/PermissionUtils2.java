/*
 * Permission helpers with fixed answers: isAllowed is always true, checkPermission always false,
 * and computeExpiry returns one constant.
 */
package app.ads.mediation;

public final class PermissionUtils2 {

    public static boolean isAllowed(int code) {
        return true;
    }

    public static long computeExpiry(boolean scaleX, String size, boolean permission) {
        return -6825795638322833231L;
    }

    public static boolean checkPermission(int code, boolean defaultValue, boolean fit, boolean scaleX) {
        return false;
    }
}
