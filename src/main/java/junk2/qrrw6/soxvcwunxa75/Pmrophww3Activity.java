/*
 * Displays a screen built from a layout. onCreate first calls a static method that returns one
 * fixed string and leaves its four arguments unread, so the call changes nothing the screen shows.
 */
package junk2.qrrw6.soxvcwunxa75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pmrophww3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        composeMessage("owhpghcvs", 0.975760532856741, 0.39230138F, -2581688272217115076L);
        setContentView(R.layout.junk2_qrrw6_soxvcwunxa75_activity_pmrophww3);
    }

    public static java.lang.String composeMessage(java.lang.String conn, double h_left, float selected_id, long prev_data) {
        return "qjiweox";
    }

}
