package app.util;

import static org.junit.Assert.assertTrue;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;

/** The date ranges of the statistics: the week runs from Sunday to today. */
public class DateRangeUtilsTest {

    private final Locale locale = Locale.getDefault();
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreLocaleAndZone() {
        Locale.setDefault(locale);
        TimeZone.setDefault(zone);
    }

    /** The two zones are 26 hours apart, so in at least one of them today is not a Sunday. */
    @Test
    public void inALocaleWhoseWeekStartsOnMondayTheWeekStartsBeforeNow() {
        Locale.setDefault(Locale.GERMANY);
        for (String id : new String[]{"Etc/GMT+12", "Etc/GMT-14"}) {
            TimeZone.setDefault(TimeZone.getTimeZone(id));
            long now = System.currentTimeMillis();

            long[] week = DateRangeUtils.getWeekBounds();

            assertTrue(id, week[0] <= now);
            assertTrue(id, week[0] <= week[1]);
        }
    }
}
