/*
 * Android screen that sets its layout and then calls readRatio, which returns one fixed float for
 * every int, including negative ones such as the value passed here.
 */
package junk4.records.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TitleActivity extends Activity {

    public static String defaultTitle() {
        return "kvxryy";
    }

    public static float readRatio(int rootworms) {
        return 0.5962749f;
    }
@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vm1_nlhbvouuemqov23_activity_kligcgm2);
        readRatio(-213369370);
    }
}
