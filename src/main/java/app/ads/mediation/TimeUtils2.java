/*
 * Returns one fixed long for every duration it is given.
 */
package app.ads.mediation;

public final class TimeUtils2 {

    public static long getDurationMillis(int durationSeconds) {
        return -3425474998862346482L;
    }
}
