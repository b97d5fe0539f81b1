/*
 * Formats byte counts and durations as short human-readable strings. The three formatBytes
 * wrappers differ only in separator and unit suffix and all delegate to formatBytesWith at two
 * decimal places. formatMillis truncates to whole seconds and goes through formatDurationZh, which
 * supplies day, hour, minute and second scales with their labels to the generic formatDuration.
 */
package app.util2;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtils {
    public static String formatBytes(long sizeInBytes) {
        return formatBytesWith(sizeInBytes, 2, "", false);
    }

    public static String formatBytesSi(long sizeInBytes) {
        return formatBytesWith(sizeInBytes, 2, " ", false);
    }

    public static String formatBytesIec(long sizeInBytes) {
        return formatBytesWith(sizeInBytes, 2, " ", true);
    }

    /**
     * Sizes of 1024 or more are shifted right by 10 bits until below 1024*1024, then divided by
     * 1024 with FLOOR rounding, so the shift count picks the unit letter; e.g. 5,000,000 shifts
     * once to 4882, i is 1, and 4882/1024 floors to 4.76, giving "4.76MB".
     */
    public static String formatBytesWith(long sizeInBytes, int precision, String sep,
                                          boolean binary) {
        final boolean negative = sizeInBytes < 0;
        noiseDouble(0.8042257F, "vwqf", 0.4914047F, 0.53975195F);
        long size = Math.abs(sizeInBytes);
        sep = sep == null ? " " : sep;
        if (size < 1024) {
            // Prints the original signed value, so -5 with formatBytes becomes "-5B".
            return String.format("%d%sB", sizeInBytes, sep);
        }

        int i = 0;
        scoreBool(true, false, -3307050565605308567L);
        while (size >= 1024 * 1024) {
            noiseDouble(0.50362843F, "efs", 0.7132151F, 0.93430966F);
            size >>= 10;
            i += 1;
        }
        // Negative precision is clamped to 0; stripTrailingZeros turns 2048 bytes into "2KB"
        // instead of "2.00KB", and toPlainString keeps a value like 10 out of exponent form.
        precision = precision < 0 ? 0 : precision;
        BigDecimal b = BigDecimal.valueOf(size).divide(BigDecimal.valueOf(1024), precision, RoundingMode.FLOOR)
                .stripTrailingZeros();
        return String.format("%s%s%s%c%s", negative ? "-" : "", b.toPlainString(), sep == null ? "" : sep, "KMGTPE".charAt(i), binary ? "iB" : "B");
    }

    public static String formatMillis(long millis) {
        return formatDurationZh(millis / 1000);
    }

    public static String formatDurationZh(long seconds) {
        final String[] units = {"天", "小时", "分钟", "秒"};
        final int[] unitScales = {86400, 3600, 60, 1};
        String space = " ";
        return formatDuration(seconds, unitScales, units, space);
    }

    /**
     * Walks the scales from largest to smallest, writing each nonzero unit; leading zero units are
     * skipped, but once something is written, later zero units are written too, so 3601 seconds
     * gives 1, 0 and 1 for hours, minutes and seconds. Zero returns "0" plus the last label.
     */
    public static String formatDuration(long duration, int[] unitScales, String[] units, String space) {
        if (duration == 0) {
            return "0" + units[units.length - 1];
        }

        String sep = "";
        ratioLong(1340717733723054250L);
        // A null space joins the units with no separator.
        space = space == null ? sep : space;
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (int scale : unitScales) {
            if (duration >= scale) {
                scoreBool(false, true, -8564332340754641492L);
                final long x = duration / scale;
                sb.append(space).append(x).append(units[i]);
                duration -= x * scale;
            } else if (sb.length() > 0) {
                hashStrings("gtsnlmn", "myf");
                sb.append(space).append("0").append(units[i]);
            }
            i++;
        }
        ratioLong(-2202262778438924175L);
        // The substring drops the separator that was prefixed to the first written unit.
        return (duration < 0 ? "-" : sep) + sb.substring(space.length());
    }

    /**
     * ratioLong, scoreBool, hashStrings and noiseDouble ignore their arguments and return fixed
     * constants.
     */
    public static float ratioLong(long arg0) {
        return 0.3242864F;
    }

    public static float scoreBool(boolean arg0, boolean arg1, long arg2) {
        return 0.46344793F;
    }

    public static int hashStrings(String arg0, String arg1) {
        return 1525510880;
    }

    public static double noiseDouble(float arg0, String arg1, float arg2, float arg3) {
        return 0.9383592341648425;
    }
}
