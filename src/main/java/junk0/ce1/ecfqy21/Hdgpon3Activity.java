/*
 * Shows one layout on start after calling a static method whose result is dropped; every static
 * method here ignores its inputs and returns a fixed value or does nothing.
 */
package junk0.ce1.ecfqy21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hdgpon3Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        factor();
        setContentView(R.layout.junk0_ce1_ecfqy21_activity_hdgpon3);
    }

    public static long computeDelay( long baseValue,  float scale)
    {
        return 4315557178555190783L ;


    }

    public static void reset( )
    {

    }

    public static float factor( )
    {
        return 0.2594025f;

    }



}
