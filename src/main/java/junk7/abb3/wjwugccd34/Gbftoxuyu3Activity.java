/*
 * Activity that sets its content view and then calls checkAccess; the three static helpers ignore
 * their parameters, so checkAccess returns false for any input and the two long-returning methods
 * give fixed values.
 */
package junk7.abb3.wjwugccd34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gbftoxuyu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_abb3_wjwugccd34_activity_gbftoxuyu3);

        // The false result is discarded.
        checkAccess(0.08399782248814891d, true, "duqyxvqtnx");
    }

    public static long deriveToken(float vMin) {
        return -4418995147545395384l;
    }
    public static boolean checkAccess(double vMax, boolean isDown, String tag) {
        return false;
    }
    public static long encodeId(int offset, double a, String b) {
        return 2893127400671465706l;
    }

}
