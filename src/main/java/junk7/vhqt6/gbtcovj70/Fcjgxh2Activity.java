/*
 * Activity that calls baseLevel and then sets its layout. baseLevel and offsetFor each return a
 * fixed float, and offsetFor ignores both its seed and its flag.
 */
package junk7.vhqt6.gbtcovj70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fcjgxh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseLevel();
        setContentView(R.layout.junk7_vhqt6_gbtcovj70_activity_fcjgxh2);
    }

    public static float baseLevel() {
        return 0.25136584f;
    }

    public static float offsetFor(long seed, boolean active) {
        return 0.97035646f;
    }
}
