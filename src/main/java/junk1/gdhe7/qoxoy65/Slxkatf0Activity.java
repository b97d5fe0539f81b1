/*
 * Activity that calls logStatus, whose body is empty, and then inflates its layout.
 */
package junk1.gdhe7.qoxoy65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Slxkatf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logStatus("lmgecjuwru", 0.96707386f, 0.7350810979801384, 1203988075);
        setContentView(R.layout.junk1_gdhe7_qoxoy65_activity_slxkatf0);
    }
    public static int readWidth() {
        return 951990625;
    }
    /**
     * isAllowed always returns true and isBlocked always returns false for any arguments, while
     * readWidth returns one fixed int.
     */
    public static boolean isAllowed(long total, String y) {
        return true;
    }
    public static boolean isBlocked(long total, float width, String code) {
        return false;
    }
    public static void logStatus(String code, float width, double ratio, int quantity) {
    }
}
