/*
 * Shows one layout when created. The static helpers return constants whatever their arguments.
 * onCreate calls computeCode first and drops its result, then sets the content view.
 */
package junk7.mb6.phcqldxl29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cberawt5Activity extends Activity {

    public static int computeCode(float value, double offset) {
        return -481326231;
    }

    public static float readRate(long timeMs) {
        return 0.93982035f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(0.4225301f, 0.9020670735983534);
        setContentView(R.layout.junk7_mb6_phcqldxl29_activity_cberawt5);
    }

    /**
     * Gives the same string for true and for false.
     */
    public static String tagName(boolean isActive) {
        return "adpcvxncn";
    }
}
