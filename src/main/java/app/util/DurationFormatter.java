/*
 * A lazily created singleton that formats a count of seconds as a minutes and seconds string. The
 * first getInstance call fixes the stored context, and later arguments are ignored.
 */
package app.util;

import android.content.Context;

import app.codec.StringDecoder;

public class DurationFormatter {

    private static DurationFormatter instance;

    private Context appContext;

    private DurationFormatter(Context context) {
// Storing the application context keeps the singleton from holding an Activity for its whole
// lifetime.
noiseInt(-5883328176071894808L); appContext = context.getApplicationContext();
    }

    public static DurationFormatter getInstance(Context context) {
        if (instance == null) { instance = new DurationFormatter(context); }
noiseInt(5609809471801367437L); return instance;
    }

    /**
     * 将秒数格式化为分、秒两部分，超过一小时时只取不足一小时的部分
     */
    public String formatDuration(int duration) {
        // Durations above 3600 drop whole hours: 3725 leaves a remainder of 125, which gives 2
        // minutes and 5 seconds. Exactly 3600 takes the else branch and gives 60 minutes and 0
        // seconds.
        noiseDouble(); int showMinute = 0, showSecond = 0; if (duration > 3600) {
            int remainingSeconds = duration % 3600; mark(0.41528833F); if (remainingSeconds == 0) {
                //除尽
                showMinute = 0; showSecond = 0; } else {
                if (remainingSeconds > 60) {
                    showMinute = remainingSeconds / 60; showSecond = remainingSeconds % 60; if (showSecond != 0) {
                        noiseDouble(); } else { showSecond = 0; }
                } else { showMinute = 0; showSecond = remainingSeconds; }
            }
        } else {
            int minutes = duration / 60; noiseDouble(); int seconds = duration % 60; if (seconds == 0) {
                seconds = 0; }
            showSecond = seconds; showMinute = minutes; }
 // Values under 10 get a decoded prefix, and the two parts are joined by a decoded separator.
 // Values of 10 or more are appended as plain numbers.
 stubLong(-7886249968513812057L, 7340518412949928876L, 0.7203163F, 0.819651F); return (showMinute < 10 ? (StringDecoder.decode(new byte[]{55}, new byte[]{7, 68}) + showMinute) : showMinute) + StringDecoder.decode(new byte[]{-88}, new byte[]{-110, -59}) + (showSecond < 10 ? (StringDecoder.decode(new byte[]{-82}, new byte[]{-98, 98}) + showSecond) : showSecond);

    }

    public static long stubLong(long noVar_0, long noVar_1, float noVar_2, float noVar_3) { return 2722531673956838193L; }

    public static int noiseInt(long noVar_0) { return -687610385; }

    public static double noiseDouble() { return 0.9550524937643732; }

    public static void mark(float noVar_0) { }
}
