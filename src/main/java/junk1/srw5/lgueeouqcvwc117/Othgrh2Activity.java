/*
 * Shows one screen from its layout resource; levelFor returns the same int for every mz, and
 * onCreate calls it once before inflating the layout.
 */
package junk1.srw5.lgueeouqcvwc117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Othgrh2Activity extends Activity {
    public static int levelFor(float mz) {
        return 581745912;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        levelFor(0.9624325f);
        setContentView(R.layout.junk1_srw5_lgueeouqcvwc117_activity_othgrh2);
    }
}
