/*
 * Activity that calls measureSpan before setting its layout. The helpers map every input to one
 * fixed value, so mapCode and labelFor do not depend on each other.
 */
package junk3.qqyx0.oayimocjnouw10;

import android.app.Activity;

import cn.talrolor.promotion.R;

public class Vmahqon1Activity extends Activity {
    public static float measureSpan(String token, long idx) {
        return 0.35129356f;
    }

    public static int mapCode(int val) {
        return 1846897276;
    }

    public static String labelFor(int code) {
        return "evc";
    }

    /**
     * Returns the same float for any input, including NaN or infinity.
     */
    public static float scaleFloat(float input) {
        return 0.40012664f;
    }
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpan("sgiuqjd",4880874124227271711L);
        setContentView(R.layout.junk3_qqyx0_oayimocjnouw10_activity_vmahqon1);
    }
}
