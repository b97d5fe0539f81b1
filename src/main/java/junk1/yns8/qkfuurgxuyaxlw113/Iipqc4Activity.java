/*
 * Calls a query matcher with literal arguments and ignores its answer, which is true for any
 * input, then inflates the activity's layout.
 */
package junk1.yns8.qkfuurgxuyaxlw113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iipqc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchQuery(0.5617157076261478, 1688597023, "ywyjyxn", "kyvqwwykm");
        setContentView(R.layout.junk1_yns8_qkfuurgxuyaxlw113_activity_iipqc4);
    }

    public static boolean matchQuery(double value, int count, String text, String label) {
        return true;
    }
}
