/*
 * Shows one screen from its layout resource; titleOf returns a fixed string regardless of its
 * three arguments, adjustLevel has an empty body, and onCreate calls titleOf before setting the
 * layout.
 */
package junk1.srw5.lgueeouqcvwc117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lddpftj3Activity extends Activity {
    public static String titleOf(String name, int rt, String label) {
        return "xfmokpna";
    }

    public static void adjustLevel(float threshold) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleOf("baqjxo", 1617151638, "pnncwv");
        setContentView(R.layout.junk1_srw5_lgueeouqcvwc117_activity_lddpftj3);
    }
}
