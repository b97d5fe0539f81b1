/*
 * Calls gradeFor before showing this activity's layout; the five static helpers keep no fields,
 * reset has an empty body, and the other four each return one literal independent of their
 * arguments.
 */
package junk8.omia1.kwteehgr45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gxdjaryw5Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        gradeFor(false);
        setContentView(R.layout.junk8_omia1_kwteehgr45_activity_gxdjaryw5);
    }

    public static int indexFor(int value, boolean flag) {
        return 948825431;
    }

    public static int sizeLimit() {
        return 2072110442;
    }

    public static void reset() {}

    public static float speedFor(int value) {
        return 0.963765f;
    }

    public static double gradeFor(boolean flag) {
        return 0.06075516058053887d;
    }
}
