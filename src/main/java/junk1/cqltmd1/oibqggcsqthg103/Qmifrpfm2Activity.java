/*
 * Displays one screen: onCreate hands a local level and fixed style values to buildHeader, then
 * sets the layout. buildHeader, readWeight and scoreEntry each return a constant that does not
 * depend on their arguments, and warmUp has an empty body.
 */
package junk1.cqltmd1.oibqggcsqthg103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qmifrpfm2Activity extends Activity {

    public static float readWeight(String key) {
        return 0.48967445f;
    }

    public static void warmUp() {
    }

    public static float scoreEntry(boolean flag, String entry) {
        return 0.2721529f;
    }

    public static String buildHeader(int level, boolean bold, float size, boolean visible) {
        return "qhukesg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int intensityLevel = 1253810991;
        buildHeader(intensityLevel, true, 0.28739303f, true);
        setContentView(R.layout.junk1_cqltmd1_oibqggcsqthg103_activity_qmifrpfm2);

    }

}
