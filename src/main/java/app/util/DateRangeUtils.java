/*
 * Computes millisecond time ranges in the device's default time zone for today, yesterday, the
 * current week and the current month. Each range method truncates a Calendar to local midnight for
 * its start. Today, week and month all end at getTodayEnd, the last millisecond of today, while
 * yesterday's end is derived from its start. Every call reads the clock afresh, so a result holds
 * only for the moment it was computed.
 */
package app.util;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 日期范围工具类，统一提供日期/时间范围计算功能
 */
public class DateRangeUtils {

    /**
     * 86,400,000 ms, a fixed 24-hour step rather than a calendar day.
     */
    private static final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000L;
    /**
     * 获取当天结束时间
     * @return 当天23:59:59.999的时间戳
     */
    public static long getTodayEnd() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());

        // Sets the time of day on today's date, e.g. any time on the 5th gives the 5th at
        // 23:59:59.999.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);

        return calendar.getTimeInMillis();
    }

    /**
     * 获取当天时间范围
     * @return [当天开始时间戳, 当天结束时间戳]
     */
    public static long[] getTodayBounds() {
        Calendar calendar = Calendar.getInstance();

        // 当天开始
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Midnight at the start of today in local time.
        long todayStart = calendar.getTimeInMillis();

        // 当天结束
        long todayEnd = getTodayEnd();

        return new long[]{todayStart, todayEnd};
    }

    /**
     * 获取昨日时间范围
     * @return 昨日时间范围数组，包含两个元素：
     *         [0] - 昨日开始时间（24小时前，本地时间的00:00:00.000）
     *         [1] - 昨日结束时间（昨日开始 + 24小时，不超过当前时间）
     */
    public static long[] getYesterdayBounds() {
        long currentTime = System.currentTimeMillis();

        // 昨日开始（当前时间-24小时的本地00:00）
        Calendar calendar = Calendar.getInstance();
        // Steps back a full 24 hours and then truncates, e.g. the 10th at 14:00 gives the 9th at
        // 14:00, then the 9th at 00:00.
        calendar.setTimeInMillis(currentTime - MILLIS_PER_DAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long yesterdayStart = calendar.getTimeInMillis();

        // 昨日结束
        long yesterdayEnd = yesterdayStart + MILLIS_PER_DAY;
        // End is start plus 24 hours, e.g. the 10th at 00:00, and is capped so it never lies past
        // the current time.
        if (yesterdayEnd > currentTime) {
            yesterdayEnd = currentTime;
        }

        return new long[]{yesterdayStart, yesterdayEnd};
    }

    /**
     * 获取本周日期范围（周日至今）
     * @return [本周开始时间戳, 当天结束时间戳]
     */
    public static long[] getWeekBounds() {
        Calendar calendar = Calendar.getInstance();

        // 设置 本周第一天（周日）：将日历设置到本周的周日，并将时间设为 00:00:00.000（即当天开始时间）
        calendar.setFirstDayOfWeek(Calendar.SUNDAY); // 与地区设置无关
        // With Sunday as first day, setting DAY_OF_WEEK moves back to this week's Sunday: a
        // Wednesday gives the previous Sunday, and a Sunday gives itself.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long weekStart = calendar.getTimeInMillis();

        // 本周结束（今天结束）
        long weekEnd = getTodayEnd();

        return new long[]{weekStart, weekEnd};
    }

    /**
     * 获取本月日期范围（月初至今）
     * @return [本月开始时间戳, 当天结束时间戳]
     */
    public static long[] getMonthBounds() {
        Calendar calendar = Calendar.getInstance();

        // 本月第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Day 1 of the current month at 00:00, e.g. the 15th gives the 1st.
        long monthStart = calendar.getTimeInMillis();

        // 本月结束（今天结束）
        long monthEnd = getTodayEnd();

        return new long[]{monthStart, monthEnd};
    }
}
