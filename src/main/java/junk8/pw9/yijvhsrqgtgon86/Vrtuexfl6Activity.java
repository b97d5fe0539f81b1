/*
 * An activity that sets its layout and then calls checkCode; notifyUser has an empty body and the
 * other helpers return constants, so nothing is shared among them.
 */
package junk8.pw9.yijvhsrqgtgon86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vrtuexfl6Activity extends Activity {

    public static void notifyUser(float factor, String text) {
    }

    public static String tokenFor(long seed, int number, int otherNumber) {
        return "netshh";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_pw9_yijvhsrqgtgon86_activity_vrtuexfl6);
        checkCode(0.18231028f, -1091077770);


    }

    /**
     * Gives the same int for any factor and number.
     */
    public static int checkCode(float factor, int number) {
        return -171556054;
    }
}
