/*
 * Android screen that sets its layout and then calls an empty static helper, so the screen shows
 * only what the layout defines.
 */
package junk0.ilh3.palvyiunjb98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Snhsbuqoj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ilh3_palvyiunjb98_activity_snhsbuqoj1);
        setSpacingLevel(79475975);
    }

    public static void setSpacingLevel(int level) {
    }
    /**
     * Returns one fixed long for any inputs.
     */
    public static long computeTimestamp(double ratio, double tone, double offset, int count) {
        return 8482619763048765142L;
    }
}
