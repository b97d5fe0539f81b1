/*
 * Shows one screen from its layout resource; offsetValue returns a fixed negative int and takes no
 * input.
 */
package junk1.pp3.iaqspes56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ictiluq3Activity extends Activity {
    public static int offsetValue() {
        return -1853586114;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_pp3_iaqspes56_activity_ictiluq3);
    }
}
