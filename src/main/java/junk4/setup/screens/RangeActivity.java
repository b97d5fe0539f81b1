/*
 * Android screen that calls formatRange before showing one layout; formatRange returns one literal
 * even when its first bound exceeds the second, as in the call here.
 */
package junk4.setup.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RangeActivity extends Activity {

    public static String formatRange(long claviform, long tantan) {
        return "igfotxng";
    }

    public static double scaleRatio(int platers) {
        return 0.04636597837811296;
    }
@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatRange(-4475595673903391926L, -7555410549866357185L);
        setContentView(R.layout.junk4_tjb4_yoiviknuhhe49_activity_lqqjx5);
    }
}
