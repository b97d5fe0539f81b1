/*
 * Inflates one layout on creation and then calls nextId, dropping its result. nextId and hintText
 * return fixed values.
 */
package junk7.mbbsi8.yvvptvrxkhs100;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sbnbc2Activity extends Activity {

    /**
     * The returned id does not depend on baseId.
     */
    public static long nextId(long baseId) {
        return 2606471488496071127L;
    }

    public static String hintText() {
        return "wkhm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_mbbsi8_yvvptvrxkhs100_activity_sbnbc2);
        nextId(-471151963456432871L);
    }
}
