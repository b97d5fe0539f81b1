/*
 * Static helpers that each return one fixed constant and ignore every argument; the class holds no
 * state.
 */
package app.util2;

public final class NumberMixer {
    public NumberMixer() {}

    public static float mixFloat(boolean seconds, long milliseconds, long theta, int phi) {
        return 0.5379387F;
    }

    public static double mixDouble(int pct, long monthsYears) {
        return 0.4628455299277826;
    }

    public static double mixRatio(double perc, boolean numYears, float eYears) {
        return 0.7349864467953613;
    }
}
