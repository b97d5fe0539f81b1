/*
 * Creates an activity that calls an empty static reset hook and then inflates its layout. The
 * other helper returns the same string whatever its arguments.
 */
package junk1.ve1.csmnbpuhgxihmh88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hmfkpyuge1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk1_ve1_csmnbpuhgxihmh88_activity_hmfkpyuge1);
    }

    public static void resetState() {
    }

    public static String describeState(String name, String label, boolean enabled) {
        return "nvqhksxph";
    }
}
