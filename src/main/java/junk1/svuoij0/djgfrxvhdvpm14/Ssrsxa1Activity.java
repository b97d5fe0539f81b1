/*
 * Shows one screen from its layout resource; recordPair has an empty body, so the call in onCreate
 * before setContentView stores nothing, and limitValue returns a fixed double.
 */
package junk1.svuoij0.djgfrxvhdvpm14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ssrsxa1Activity extends Activity {
    public static void recordPair(String first, String second, double weight) {
    }

    public static double limitValue() {
        return 0.9858525332107869;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordPair("yhvgtkyeri", "tljnaupxl", 0.3768057348781657);
        setContentView(R.layout.junk1_svuoij0_djgfrxvhdvpm14_activity_ssrsxa1);
    }
}
