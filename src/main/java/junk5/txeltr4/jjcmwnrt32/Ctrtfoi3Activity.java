/*
 * Screen that calls applyFormat on creation and then displays its layout; both static helpers
 * return fixed strings, and applyFormat yields the same text for any value or ratio, null value
 * included.
 */
package junk5.txeltr4.jjcmwnrt32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ctrtfoi3Activity extends Activity {

    public static String applyFormat(String value, double ratio) {
        return "uhwnkqkq";
    }

    public static String defaultPrefix() {
        return "doyiayp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ctrtfoi3Activity.applyFormat("mphqpytdb", 0.8371799613477626);
        setContentView(R.layout.junk5_txeltr4_jjcmwnrt32_activity_ctrtfoi3);

    }

}
