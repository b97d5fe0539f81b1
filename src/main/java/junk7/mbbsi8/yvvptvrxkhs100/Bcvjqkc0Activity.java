/*
 * Inflates one layout on creation without calling its helper. elapsedMs returns a fixed long
 * whatever ratio is passed.
 */
package junk7.mbbsi8.yvvptvrxkhs100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bcvjqkc0Activity extends Activity {

    public static long elapsedMs(float ratio) {
        return 2478461365116304237L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_mbbsi8_yvvptvrxkhs100_activity_bcvjqkc0);
    }
}
