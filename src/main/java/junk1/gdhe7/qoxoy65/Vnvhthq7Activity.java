/*
 * Activity that calls isValid, ignores its result, and inflates its layout.
 */
package junk1.gdhe7.qoxoy65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vnvhthq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid("qvqhaf");
        setContentView(R.layout.junk1_gdhe7_qoxoy65_activity_vnvhthq7);
    }
    /**
     * isMatch returns false and isValid returns true for every input, so neither reads its
     * arguments.
     */
    public static boolean isMatch(double x, long f, double y) {
        return false;
    }
    public static boolean isValid(String title) {
        return true;
    }
}
