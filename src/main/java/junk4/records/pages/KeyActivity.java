/*
 * Android screen that shows one layout after calling buildKey, whose result is the same string
 * literal whatever the four arguments are.
 */
package junk4.records.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class KeyActivity extends Activity {

    /**
     * Always reports false; it reads no state.
     */
    public static boolean hasPermission() {
        return false;
    }

    public static String buildKey(long mannikins, String roadside, long baul, float disvalue) {
        return "qbdsnup";
    }
@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-1361228734073955729L, "havprgptk", 3600472676897406403L, 0.90472704f);
        setContentView(R.layout.junk4_vm1_nlhbvouuemqov23_activity_dhqjkmgc4);
    }
}
