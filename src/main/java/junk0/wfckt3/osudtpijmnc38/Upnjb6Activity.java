/*
 * Displays one screen: onCreate sets the layout and then calls applyPadding, which has an empty
 * body and so changes nothing. The remaining helpers return constants that do not depend on their
 * arguments, so countItems yields one count for any range.
 */
package junk0.wfckt3.osudtpijmnc38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Upnjb6Activity extends Activity {

    public static int countItems(long total, float start, float end) {
        return 2075679172;
    }

    public static double measureWeight(String name, double base, float factor, int count) {
        return 0.39075282266870903;
    }

    public static String buildTitle(float size, long id, int index) {
        return "eoellfqntq";
    }

    public static void applyPadding(double base, float factor, boolean enabled, int amount) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wfckt3_osudtpijmnc38_activity_upnjb6);
        applyPadding(0.19207042233474436, 0.36756688f, true, 388038604);
    }

}
