/*
 * Shows one layout on creation after calling rateValue, whose result is discarded. rateValue and
 * codeFor ignore their parameters and return fixed values, so no id, count or text changes the
 * outcome.
 */
package junk0.ew6.olypcqgk50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Soblkny2Activity extends Activity{


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateValue(-4558886447305172928L, true, 453314651, "gsvfcdrph");
        setContentView(R.layout.junk0_ew6_olypcqgk50_activity_soblkny2);
    }

    public static String codeFor(  double value,   long id) {
        return "oiowcd";
    }

    public static double rateValue(  long id,   boolean flag,   int count,   String text) {
        return 0.7773090419311782d;
    }


}
