/*
 * Inflates one layout when created; the separate static clearSession method has an empty body.
 */
package junk1.yns8.qkfuurgxuyaxlw113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bnouqxn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yns8_qkfuurgxuyaxlw113_activity_bnouqxn2);
    }

    public static void clearSession() {
    }
}
