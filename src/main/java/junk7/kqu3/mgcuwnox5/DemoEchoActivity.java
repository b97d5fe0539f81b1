/*
 * Shows one layout on creation and calls none of its helpers. Two of them have empty bodies, and
 * the others return constants without reading their input.
 */
package junk7.kqu3.mgcuwnox5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DemoEchoActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kqu3_mgcuwnox5_activity_nfdgmlagr1);
    }

    public static double estimateWeight(String itemName, int jobCount, float salary,int taxId){
        return 0.4271707643092285;
    }

    /**
     * Accepts every name, including an empty or null one.
     */
    public static boolean isValidName(String name){
        return true;
    }

    public static void applyVisibility(boolean isVisible){
    }

    public static void refreshPanel(float moveDistance, String actionType,float scale){
    }
}
