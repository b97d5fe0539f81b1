/*
 * Activity that inflates its layout and then calls computeHash on a literal string, dropping the
 * result.
 */
package junk1.gdhe7.qoxoy65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ruuvrllt6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gdhe7_qoxoy65_activity_ruuvrllt6);
        computeHash("ounqnveawh");
    }
    /**
     * Despite its name this returns the same long for every input, null included, because the
     * argument is never read.
     */
    public static long computeHash(String context) {
        return -8659113050389934176L;
    }
    public static int countWords(String visible, String message, String quantity, boolean subtitle) {
        return -1107857757;
    }
    public static boolean isEnabledFor(boolean metadata, float data) {
        return false;
    }
}
