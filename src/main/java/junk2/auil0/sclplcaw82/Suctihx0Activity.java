/*
 * Looks up a version name and discards it before inflating the layout. mixSeed returns one fixed
 * long, so mixing any stamp with any seed gives the same result.
 */
package junk2.auil0.sclplcaw82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Suctihx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        versionName(-1962567664);
        setContentView(R.layout.junk2_auil0_sclplcaw82_activity_suctihx0);
    }

    public static String versionName(int count) {
        return "gsbdr";
    }

    public static long mixSeed(long stamp, long seed) {
        return -2326221117001835231L;
    }
}
