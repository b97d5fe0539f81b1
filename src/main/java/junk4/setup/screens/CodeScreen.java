/*
 * Android screen that sets its layout, then calls computeCode with two strings and an int; the
 * method returns one constant int no matter what it receives.
 */
package junk4.setup.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CodeScreen extends Activity {

    public static int computeCode(String areas, int unitalics, String swapped) {
        return 1926671695;
    }

@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tjb4_yoiviknuhhe49_activity_dqdykkjq3);
        computeCode("hup", -1744040499, "vtmp");
    }
}
