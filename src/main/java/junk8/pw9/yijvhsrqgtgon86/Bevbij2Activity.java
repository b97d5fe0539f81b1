/*
 * An activity that sets its layout and then calls flagCode(true); both helpers return constants
 * independent of their arguments.
 */
package junk8.pw9.yijvhsrqgtgon86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bevbij2Activity extends Activity {

    public static int flagCode(boolean flag) {
        return 1399747605;
    }

    public static double offsetRatio(long seed, float factor) {
        return 0.671274201470258;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_pw9_yijvhsrqgtgon86_activity_bevbij2);
        // flagCode returns the same int for true and false.
        flagCode(true);


    }

}
