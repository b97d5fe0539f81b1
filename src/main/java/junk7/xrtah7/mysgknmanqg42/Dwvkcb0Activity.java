/*
 * Activity whose onCreate calls cacheTtl and then inflates its layout. nameForId, cacheTtl and
 * codeFor each return a constant, and none of them reads the payload, count or attempt it is
 * given.
 */
package junk7.xrtah7.mysgknmanqg42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dwvkcb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cacheTtl();
        setContentView(R.layout.junk7_xrtah7_mysgknmanqg42_activity_dwvkcb0);
    }

    public static String nameForId(long payload) {
        return "grtmnd";
    }

    public static long cacheTtl() {
        return 1216283331412126743L;
    }

    public static String codeFor(double count, int attempt) {
        return "lgiyi";
    }
}
