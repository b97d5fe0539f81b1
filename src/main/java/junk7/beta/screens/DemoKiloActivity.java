/*
 * Sets up a screen that looks up a total, drops it, and then displays one layout.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DemoKiloActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupTotal("egjsap",0.6159854f);
        setContentView(R.layout.junk7_kwawp8_byjwylpnphxu6_activity_lcybuur0);
    }

    /**
     * Returns the same negative constant for any item and score, including a null id.
     */
    public static long lookupTotal(String itemId,float itemScore){
        return -4351221431612007491L;
    }

    /**
     * Has an empty body and changes no state.
     */
    public static void resetState(){
    }
}
