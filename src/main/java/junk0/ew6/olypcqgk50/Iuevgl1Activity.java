/*
 * Sets a single layout, then calls defaultLabel, which always returns the same short string, and
 * the result is discarded.
 */
package junk0.ew6.olypcqgk50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iuevgl1Activity extends Activity{


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ew6_olypcqgk50_activity_iuevgl1);
        defaultLabel();
    }

    public static String defaultLabel( ) {
        return "eiag";
    }


}
