/*
 * Starts an activity that calls getTag, ignores the returned string, and sets its layout.
 */
package junk6.rbnj6.akkwgilvxqtnlu71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sayiw1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag();
        setContentView(R.layout.junk6_rbnj6_akkwgilvxqtnlu71_activity_sayiw1);
    }

    /**
     * Always false for any offset and pattern.
     */
    public static boolean checkLimit(float offset, int pattern) {
        return false;
    }

    /**
     * Empty body: no message is shown to anyone.
     */
    public static void notifyUser(String message, float start) {

    }

    public static String getTag() {
        return "wwub";
    }

}
