/*
 * Inflates its layout on creation, then calls isReady and ignores its result; computeMix is not
 * called here.
 */
package junk3.mxhrn0.euinhxprhj102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Olmfqllb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mxhrn0_euinhxprhj102_activity_olmfqllb2);
        isReady(0.90315855F, 0.42370808F, false);
    }

    public static int computeMix(float factor, float text, float timeout) {
        return -1128839364;
    }

    /**
     * True for every input; check, active and range are never read.
     */
    public static boolean isReady(float check, float active, boolean range) {
        return true;
    }
}
