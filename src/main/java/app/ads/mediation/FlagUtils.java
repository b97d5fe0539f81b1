/*
 * Flag and eligibility helpers with fixed answers: logFlags does nothing, isEligible and canShow
 * answer true, and getDefaultScore and computeFlagScore return constants, regardless of their
 * arguments.
 */
package app.ads.mediation;

public final class FlagUtils {

    public static void logFlags(float flags, double a, boolean x) {
    }

    public static float getDefaultScore() {
        return 0.8570093F;
    }

    public static boolean isEligible(double a, long duration, boolean isReward) {
        return true;
    }

    public static boolean canShow(boolean defaultValue, long maxRetry, int retryDelay, double y) {
        return true;
    }

    public static float computeFlagScore(boolean isShow, boolean defaultValue, boolean isEnabled) {
        return 0.27909827F;
    }
}
