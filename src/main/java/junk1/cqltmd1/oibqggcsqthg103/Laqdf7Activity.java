/*
 * Displays one screen: onCreate calls combineScores, which returns one fixed double for any two
 * strings, and then sets the layout.
 */
package junk1.cqltmd1.oibqggcsqthg103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Laqdf7Activity extends Activity {

    public static double combineScores(String first, String second) {
        return 0.7251382938126482;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineScores("unaliph", "hpyakk");
        setContentView(R.layout.junk1_cqltmd1_oibqggcsqthg103_activity_laqdf7);

    }

}
