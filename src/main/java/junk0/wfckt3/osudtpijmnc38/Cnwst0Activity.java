/*
 * Displays one screen whose layout is set in onCreate after a call to adjustOpacity. The static
 * helpers keep no state and return fixed values whatever they are passed; isCompatible, for
 * example, answers false for any strings and version.
 */
package junk0.wfckt3.osudtpijmnc38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cnwst0Activity extends Activity {

    public static String formatLabel(long timestamp, float value) {
        return "hyneh";
    }

    public static boolean isCompatible(String first, String second, long version, String third) {
        return false;
    }

    public static float adjustOpacity(float opacity, int level) {
        return 0.69613934f;
    }

    public static float scaleFactor(double base, long offset) {
        return 0.8037112f;
    }

    public static String pickColorName(int index, float weight, double ratio) {
        return "mpepablssq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException when an activity's onCreate returns without
        // calling the super implementation.
        super.onCreate(savedInstanceState);
        adjustOpacity(0.90245914f, 513799280);
        setContentView(R.layout.junk0_wfckt3_osudtpijmnc38_activity_cnwst0);

    }

}
