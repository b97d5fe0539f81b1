/*
 * An activity that sets its layout first and only then calls readSessionToken, whose fixed long
 * return is discarded; checkAccess and isWithinRange ignore their inputs and return true and false
 * respectively.
 */
package junk4.wc4.dsfeghnciidbo1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qhfgn6Activity extends Activity {

    public static boolean checkAccess(String ignored1, long ignored2, boolean ignored3){
        return true;
    }

    public static long readSessionToken(){
        return 2683981481478062533L;
    }

    public static boolean isWithinRange(double ignored1){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wc4_dsfeghnciidbo1_activity_qhfgn6);
        readSessionToken();
    }
}
