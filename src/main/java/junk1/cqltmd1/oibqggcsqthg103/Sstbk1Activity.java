/*
 * Displays one screen: onCreate calls chooseTag, which returns one fixed string for any pair of
 * flags, then sets the layout.
 */
package junk1.cqltmd1.oibqggcsqthg103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sstbk1Activity extends Activity {

    public static String chooseTag(boolean first, boolean second) {
        return "mcnn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chooseTag(false, true);
        setContentView(R.layout.junk1_cqltmd1_oibqggcsqthg103_activity_sstbk1);

    }

}
