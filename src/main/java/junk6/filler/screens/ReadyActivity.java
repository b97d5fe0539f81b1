/*
 * Calls isReady, then shows one fixed layout. isReady returns false and resetState does nothing.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadyActivity extends Activity {

    public static boolean isReady() {
        return false;
    }

    /**
     * code is not read, and the class holds no fields for this method to change.
     */
    public static void resetState(int code) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk6_ggylw7_pqkayrfjq9_activity_yyhmtnnt2);
    }
}
