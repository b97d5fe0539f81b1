/*
 * Calls a static method that returns a constant float, then sets the content view, which is the
 * only step that affects what appears.
 */
package junk2.qrrw6.soxvcwunxa75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ymsrg6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readOffset();
        setContentView(R.layout.junk2_qrrw6_soxvcwunxa75_activity_ymsrg6);
    }

    public static float readOffset() {
        return 0.4248014F;
    }

}
