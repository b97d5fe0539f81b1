/*
 * Shows a single layout when created, after first calling tiltAngle and discarding its result.
 * Both static helpers return constants.
 */
package junk7.mb6.phcqldxl29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qyiegy6Activity extends Activity {

    public static float tiltAngle(double bias) {
        return 0.738721f;
    }

    /**
     * Returns the same timestamp on every call.
     */
    public static long lastSeen() {
        return 8753499162752396141L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tiltAngle(0.8289690495570575);
        setContentView(R.layout.junk7_mb6_phcqldxl29_activity_qyiegy6);
    }
}
