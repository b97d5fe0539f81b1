/*
 * Sets the layout and afterwards calls a badge refresh hook that has an empty body. unreadRatio
 * returns the same double on every call.
 */
package junk1.yns8.qkfuurgxuyaxlw113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vrkwmceh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yns8_qkfuurgxuyaxlw113_activity_vrkwmceh3);
        refreshBadge();
    }

    public static double unreadRatio() {
        return 0.05576105643708884;
    }

    public static void refreshBadge() {
    }
}
