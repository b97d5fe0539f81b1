/*
 * Activity that calls scoreEntry with an int and a label before inflating its layout. scoreEntry
 * returns one float constant whatever score or label it receives.
 */
package junk7.vhqt6.gbtcovj70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Byjbq8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreEntry(1274818979, "qwdvqyfwae");
        setContentView(R.layout.junk7_vhqt6_gbtcovj70_activity_byjbq8);
    }

    public static float scoreEntry(int score, String label) {
        return 0.898406f;
    }
}
