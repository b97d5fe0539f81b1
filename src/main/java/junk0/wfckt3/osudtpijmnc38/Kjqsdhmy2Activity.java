/*
 * Displays one screen, setting its layout in onCreate and afterwards calling describeState, whose
 * fixed string is not kept. The helpers return constants regardless of arguments, and logMessage
 * has an empty body, so passing it a message has no effect.
 */
package junk0.wfckt3.osudtpijmnc38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjqsdhmy2Activity extends Activity {

    public static double computeOffset(double base, int step, boolean flag) {
        return 0.37126338303063533;
    }

    public static String describeState(boolean active, String name, float progress, long timestamp) {
        return "lqncge";
    }

    public static void logMessage(String message) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wfckt3_osudtpijmnc38_activity_kjqsdhmy2);
        describeState(true, "myrophspg", 0.7537622f, 1582971754605200726L);
    }

}
