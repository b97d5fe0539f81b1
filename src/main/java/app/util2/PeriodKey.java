/*
 * Formats the current time with a caller-given pattern. Two calls in the same period give equal
 * strings, so a changed string marks a new period.
 */
package app.util2;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Builds the key of the current period (e.g. the day) from a date pattern, so a prompt can be shown once per
 * period.
 */
public final class PeriodKey {

    private static final String DEFAULT_PATTERN = "yyyyMMdd";

    private PeriodKey() {
    }

    /** @return the current time in the pattern (the day, "yyyyMMdd", when the pattern is empty or invalid) */
    public static String resolve(String pattern) {
        String format = TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern;
        try {
            // Locale.US keeps digits and month names the same whatever the device language. A
            // pattern SimpleDateFormat rejects, such as one with the unquoted letter 'q', throws
            // IllegalArgumentException and falls back to the day pattern.
            return new SimpleDateFormat(format, Locale.US).format(new Date());
        } catch (IllegalArgumentException e) {
            return new SimpleDateFormat(DEFAULT_PATTERN, Locale.US).format(new Date());
        }
    }
}
