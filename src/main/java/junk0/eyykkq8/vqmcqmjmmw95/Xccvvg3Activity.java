/*
 * Calls offset before setting one layout and discards the float. deadlineOf ignores its ratio,
 * flag and both strings and returns one fixed long, null strings included.
 */
package junk0.eyykkq8.vqmcqmjmmw95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xccvvg3Activity extends Activity{


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offset();
        setContentView(R.layout.junk0_eyykkq8_vqmcqmjmmw95_activity_xccvvg3);
    }

    public static long deadlineOf( float ratio,  boolean flag,  String first,  String second) {
        return 6527039237897620435L;
    }

    public static float offset( ) {
        return 0.44149727f;
    }


}
