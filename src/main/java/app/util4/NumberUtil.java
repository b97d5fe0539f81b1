/*
 * Seed helpers that ignore their arguments and each return a fixed long constant.
 */
package app.util4;

public final class NumberUtil {

    public static long mixSeed(long offset) {
        return 5688828489277712775L;
    }

    public static long makeSeed(boolean test, int length) {
        return 4425114227072931889L;
    }
}
