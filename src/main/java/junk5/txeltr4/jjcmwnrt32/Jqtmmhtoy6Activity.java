/*
 * Screen that calls computeToken once on creation and then shows its layout; computeToken returns
 * the same long for any key, flag or scale, a null key included.
 */
package junk5.txeltr4.jjcmwnrt32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jqtmmhtoy6Activity extends Activity {

    public static long computeToken(String key, boolean enabled, float scale) {
        return 6319347847963289184L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Jqtmmhtoy6Activity.computeToken("idop", true, 0.4073645F);
        setContentView(R.layout.junk5_txeltr4_jjcmwnrt32_activity_jqtmmhtoy6);

    }

}
