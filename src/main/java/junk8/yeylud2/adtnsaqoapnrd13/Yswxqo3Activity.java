/*
 * Sets the layout, then calls readLevel, whose constant float is not kept, so the order of the two
 * calls has no visible effect.
 */
package junk8.yeylud2.adtnsaqoapnrd13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yswxqo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_yeylud2_adtnsaqoapnrd13_activity_yswxqo3);
        Yswxqo3Activity.readLevel();
    }


    public static float readLevel() {
        return 0.59858155F;
    }
}
