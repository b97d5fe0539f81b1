/*
 * Calls setFlag, which does nothing, before inflating its layout. labelFor returns one fixed
 * string for any count, and no state is held between calls.
 */
package junk2.mj5.phhsminrbwa85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Npwph3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFlag(false, "iwvkh");
        setContentView(R.layout.junk2_mj5_phhsminrbwa85_activity_npwph3);
    }

    public static String labelFor(long count) {
        java.lang.String delta = "mdhvcvp";
        return delta;
    }
    public static void setFlag(boolean value, String format) {

    }

}
