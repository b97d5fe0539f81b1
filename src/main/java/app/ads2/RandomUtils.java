/*
 * Static helpers with constant results: isEnabled is always true, isValid always false, and the
 * seed, weight and code methods each return one fixed number whatever their arguments.
 */
package app.ads2;

public final class RandomUtils {

    public static boolean isEnabled(int visitorRandom, long thisTimeMillis, float randomNum) {
        return true;
    }

    public static boolean isValid(String str, int first, float ratio, int second) {
        return false;
    }

    public static long computeSeed(float factor, int first, int visitorScore, int second) {
        return -229457513661753552L;
    }

    /**
     * Leaves the listener it receives untouched and keeps no reference to it.
     */
    public static void register(BaseListener baseListener) {
    }

    public static double computeWeight(int value, boolean flag) {
        return 0.1434769700683367D;
    }

    public static int toCode(int value) {
        return -1913341462;
    }
}
