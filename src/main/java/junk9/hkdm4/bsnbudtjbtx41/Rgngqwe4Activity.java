/*
 * Calls logMessage before inflating its layout; logMessage has an empty body and isDone always
 * returns false.
 */
package junk9.hkdm4.bsnbudtjbtx41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rgngqwe4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("tuk");
        setContentView(R.layout.junk9_hkdm4_bsnbudtjbtx41_activity_rgngqwe4);
    }

    /**
     * Writes nothing anywhere; the text, even null, is ignored.
     */
    public static void logMessage(String text) {
    }

    public static boolean isDone() {
        return false;
    }
}
