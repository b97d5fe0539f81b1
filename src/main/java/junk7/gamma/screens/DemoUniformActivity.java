/*
 * Creates a screen that computes a factor, discards it and shows its layout.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DemoUniformActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(0.36964423146877845,false,-1277844746);
        setContentView(R.layout.junk7_lbqye3_npcgrdgupl114_activity_sxveg8);
    }

    /**
     * Returns one constant double and never reads v1, v2 or v3.
     */
    public static double computeFactor(double v1, boolean v2, int v3){
        return 0.4743712505445431;
    }
}
