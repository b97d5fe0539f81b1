/*
 * Android screen that calls buildName, discards its fixed return string, then sets its layout;
 * getPrefix likewise returns a constant, and no state is shared.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NameActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName(-614297773, "oblglabyk");
        setContentView(R.layout.junk8_scd3_wqymyydf26_activity_veapjc2);
    }

    public static String getPrefix() {
        return "abc";
    }

    public static String buildName(int key, String count) {
        return "xmmswys";
    }
}
