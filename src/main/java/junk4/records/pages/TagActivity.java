/*
 * Android screen that shows one layout; onCreate first calls formatTag, which returns the same
 * literal for any flag and seed, then sets the content view.
 */
package junk4.records.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagActivity extends Activity {

    public static String formatTag(boolean reserveable, long seed) {
        return "fumcpsen";
    }
@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTag(true, 3198595313904656465L);
        setContentView(R.layout.junk4_vm1_nlhbvouuemqov23_activity_acuxerba8);
    }
}
