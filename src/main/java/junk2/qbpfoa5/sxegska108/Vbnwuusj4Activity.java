/*
 * Calls a static helper that returns a fixed double, then inflates its layout. The helper reads
 * and changes nothing, so only the layout decides what the screen shows.
 */
package junk2.qbpfoa5.sxegska108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vbnwuusj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleWeight();
        setContentView(R.layout.junk2_qbpfoa5_sxegska108_activity_vbnwuusj4);

    }

    public static double sampleWeight() {
        return 0.6825266572634766;
    }

}
