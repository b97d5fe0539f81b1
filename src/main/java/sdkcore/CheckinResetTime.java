/*
 * Computes the next local midnight in the device's default time zone by moving a Calendar forward
 * one day and zeroing its time-of-day fields.
 */
package sdkcore;

import java.util.Calendar;

/**
 * Time helper of the newcomer check-in prompts.
 */
public final class CheckinResetTime {

    private CheckinResetTime() {
    }

    /** When the daily check-in resets: the coming local midnight, in epoch millis. */
    public static long getResetTime() {
        Calendar calendar = Calendar.getInstance();
        // The day is added before the clearing, so a call at 23:59 on the 5th returns 00:00:00.000
        // on the 6th, one minute later.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
