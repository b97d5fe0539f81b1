/*
 * Android screen that calls applySettings, an empty method, before setting one layout, so no
 * setting is stored; isEnabled returns false in every case.
 */
package junk4.setup.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SettingsActivity extends Activity {

    public static void applySettings(int duramen, boolean junipers, double bulked, float crampon) {
    }

    public static boolean isEnabled() {
        return false;
    }
@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(-485649037, false, 0.6378200151696088, 0.6485254f);
        setContentView(R.layout.junk4_tjb4_yoiviknuhhe49_activity_buelk2);
    }
}
