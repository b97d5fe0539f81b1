/*
 * Activity that calls applyOffset, which has an empty body, before inflating its layout.
 * readThreshold returns a fixed float.
 */
package junk3.qqyx0.oayimocjnouw10;

import android.app.Activity;

import cn.talrolor.promotion.R;

public class Fdbghge0Activity extends Activity {
    public static float readThreshold() {
        return 0.7613986f;
    }

    public static void applyOffset(int rate, String label, float ratio, double seed) {
    }
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are evaluated but ignored, so this call only precedes setContentView.
        applyOffset(-1346252756,"ecclvaub",0.7733564f,0.47326207270012266);
        setContentView(R.layout.junk3_qqyx0_oayimocjnouw10_activity_fdbghge0);
    }
}
