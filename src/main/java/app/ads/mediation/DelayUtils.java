/*
 * One static method that takes a float and does nothing with it.
 */
package app.ads.mediation;

public final class DelayUtils {

    public static void logDelay(float value) {
    }
}
