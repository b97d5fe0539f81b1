/*
 * Android screen that calls buildKey before setting its layout and discards the result; buildKey
 * returns the same long for any arguments, and isEnabled always returns true.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class KeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.15231727641356596D, "ghfdlwgjja", -3448107255576498941L, -1861459447);
        setContentView(R.layout.junk8_scd3_wqymyydf26_activity_ayqih0);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static long buildKey(double factor, String name, long count, int index) {
        return -4496133869365471746L;
    }
}
