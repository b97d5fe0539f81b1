/*
 * Calls a constant-returning check on creation, ignores the answer and inflates its layout.
 */
package junk3.komtow9.kxwuuelgaod122;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kqptnukle0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkConfig(true,"cvgibxpn",0.1734008440690552D);
        setContentView(R.layout.junk3_komtow9_kxwuuelgaod122_activity_kqptnukle0);
    }

    /**
     * Always false; none of the three parameters is read.
     */
    public static boolean checkConfig(boolean data, String alpha, double x) {
        return false;
    }
}
