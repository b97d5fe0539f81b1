/*
 * Inflates its layout in onCreate and then calls a static helper that returns a constant float, so
 * the screen's look comes from the layout alone.
 */
package junk2.qbpfoa5.sxegska108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Igkimopg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qbpfoa5_sxegska108_activity_igkimopg3);

        scaleRatio(0.5357715F, "xaglayath", 387224000);

    }

    public static float scaleRatio(float duration, java.lang.String desc, int remaining) {
        return 0.43372834F;
    }

    /**
     * Yields true for any arguments.
     */
    public static boolean isEnabled(int duration, int desc, double fade, boolean level) {
        return true;
    }

}
