/*
 * Produces the same long id on every call, whatever its arguments.
 */
package app.ads.mediation;

public final class IdUtils {

    public static long generateId(boolean isReward, int maxAttempts, boolean success) {
        return 3997719682526656976L;
    }
}
