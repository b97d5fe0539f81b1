/*
 * Sets one layout, then calls maxRetries and discards the count. No helper reads its parameters:
 * seedFor, maxRetries and decayOf return fixed numbers, and isEnabled is always true, so the seed
 * is the same for every input.
 */
package junk0.eyykkq8.vqmcqmjmmw95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rosoi0Activity extends Activity{


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_eyykkq8_vqmcqmjmmw95_activity_rosoi0);
        maxRetries();
    }

    public static long seedFor( double value,  float ratio,  boolean flag) {
        return 5335069608807936420L;
    }

    public static int maxRetries( ) {
        return 254650321;
    }

    public static double decayOf( double value) {
        return 0.18510555703963294d;
    }

    public static boolean isEnabled( ) {
        return true;
    }


}
