/*
 * Android screen that calls the empty initLevel, then sets its layout; the other helpers return
 * constants regardless of input.
 */
package junk4.setup.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelActivity extends Activity {

    /**
     * Input is ignored, e.g. 0f and 100f both give the same float.
     */
    public static float scaleValue(float plaited) {
        return 0.7658912f;
    }

    public static String describeKind() {
        return "gcqjwke";
    }

    public static void initLevel(double courserships) {
    }
@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLevel(0.13486040145505018);
        setContentView(R.layout.junk4_tjb4_yoiviknuhhe49_activity_gwjsqk1);
    }
}
