/*
 * Android screen that sets its layout first and then calls computeDuration, discarding its result;
 * computeDuration returns one fixed long regardless of its three arguments.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DurationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_whscg7_bqorjgxad72_activity_fpbyd6);
        computeDuration(-490073250, 0.7731106139530344D, 0.8704271749804187D);
    }

    public static long computeDuration(int index, double level, double limit) {
        return 4224681233768458761L;
    }
}
