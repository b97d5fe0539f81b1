/*
 * Calls computeMark on creation, discards its result, then inflates its layout.
 */
package junk3.mvkbjr1.rfydft119;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jsdecch2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMark(true, 0.018876076489686966F, 0.7717005082397220D);
        setContentView(R.layout.junk3_mvkbjr1_rfydft119_activity_jsdecch2);
    }

    /**
     * Returns -1944196119693309385L for any input; no parameter is read.
     */
    public static long computeMark(boolean limit, float timeout, double count) {
        return -1944196119693309385L;
    }
}
