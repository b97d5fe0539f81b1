/*
 * Inflates its layout on creation, then calls computeAmount and drops its value; applyShift and
 * applyTint have empty bodies.
 */
package junk3.mvkbjr1.rfydft119;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qeids4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mvkbjr1_rfydft119_activity_qeids4);
        computeAmount();
    }

    /**
     * Always 0.6249179F; takes no input and reads no state.
     */
    public static float computeAmount() {
        return 0.6249179F;
    }

    public static void applyShift(boolean active, int score, double pos) {
    }

    public static void applyTint(float amount, boolean size, float factor, String weight) {
    }
}
