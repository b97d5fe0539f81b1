/*
 * An activity that calls toggleBadge(false) before showing its layout; toggleBadge and logEvent
 * have empty bodies and the remaining helpers return constants, so the class keeps no state
 * between calls.
 */
package junk8.pw9.yijvhsrqgtgon86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dbcschjb0Activity extends Activity {

    public static float weightRatio(float factor, String text, double value) {
        return 0.62306947f;
    }

    public static double defaultRate() {
        return 0.6133318360134926;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no effect, since toggleBadge's body is empty.
        toggleBadge(false);
        setContentView(R.layout.junk8_pw9_yijvhsrqgtgon86_activity_dbcschjb0);


    }

    public static double curveValue(double value, int number, double otherValue) {
        return 0.0977633968492978;
    }

    public static void logEvent(boolean flag, float factor, boolean otherFlag, double value) {
    }
    public static void toggleBadge(boolean flag) {
    }
}
