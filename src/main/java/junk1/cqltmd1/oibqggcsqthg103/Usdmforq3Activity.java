/*
 * Displays one screen whose onCreate only sets the layout. formatStamp and isAllowed return
 * constants for any input, with isAllowed always false, while flushBuffer and resetQueue have
 * empty bodies.
 */
package junk1.cqltmd1.oibqggcsqthg103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Usdmforq3Activity extends Activity {

    public static String formatStamp(long timestamp) {
        return "rfnacce";
    }

    public static void flushBuffer(long id, double ratio, float weight) {
    }

    public static boolean isAllowed(float level, int code, String tag, boolean strict) {
        return false;
    }

    public static void resetQueue() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cqltmd1_oibqggcsqthg103_activity_usdmforq3);

    }

}
