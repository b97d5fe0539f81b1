/*
 * Shows a screen built from a layout. onCreate calls a static check that answers false for any
 * input, then sets the content view. None of the three static methods reads an argument or keeps
 * state.
 */
package junk2.qbpfoa5.sxegska108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jonmrxii6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAllowed(0.54409057F, 0.11913681F);

        setContentView(R.layout.junk2_qbpfoa5_sxegska108_activity_jonmrxii6);
    }

    public static java.lang.String readName() {
        return "efu";
    }

    public static boolean isAllowed(float scaleHandler, float context) {
        return false;
    }

    public static double weightFactor(int offset) {
        return 0.34714421269239026;
    }

}
