/*
 * Activity that calls clearBuffer, whose body is empty, and then sets its layout. flagCount
 * returns one negative int for either mode.
 */
package junk7.xrtah7.mysgknmanqg42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rkypl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBuffer();
        setContentView(R.layout.junk7_xrtah7_mysgknmanqg42_activity_rkypl4);
    }

    public static void clearBuffer() {
    }

    public static int flagCount(boolean mode) {
        return -1109272793;
    }
}
