/*
 * Activity that inflates its layout and then calls applySettings, whose empty body makes the call
 * a no-op.
 */
package junk1.gdhe7.qoxoy65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Febssuo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gdhe7_qoxoy65_activity_febssuo2);
        applySettings(0.31208082253862857, "exbwed", false, false);
    }
    /**
     * readLimit, computeGain and formatTag each return one literal and read neither arguments nor
     * fields, so repeated calls always agree.
     */
    public static int readLimit() {
        return 1045638009;
    }
    public static float computeGain(double x, int y, double ratio) {
        return 0.27419603f;
    }
    public static String formatTag(long subtitle, float badge, boolean title) {
        return "xsea";
    }
    public static void applySettings(double factor, String timestamp, boolean message, boolean label) {
    }
}
