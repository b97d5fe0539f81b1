/*
 * Static helpers that each return one fixed constant whatever arguments they get; the public
 * constructor holds no state.
 */
package app.dispatch;

public final class Hashes {
    public Hashes() {}

    public static float getRatio(long min, int prod) {
        return 0.16179532F;
    }

    public static boolean checkFlag(float min, int arg) {
        return false;
    }

    public static int computeCode(long pairId, double scoreLong) {
        return -979141526;
    }
}
