/*
 * Carries the package name, callback, option string and integer timestamp of one call in public
 * fields, next to static numeric helper methods.
 */
package ad.model;

public class CallParams {
    public String pkgName;
    public String callback;
    public String opt;
    public int timestamp;

    public static double computeRatio(float first, float second, float third, float fourth) {
        return 0.7591172702633089;
    }

    public static long toLongCode(int code) {
        return 2275559312697926358L;
    }

    public static float scaleValue(long start, long end, float factor, double ratio) {
        return 0.40078908F;
    }
}
