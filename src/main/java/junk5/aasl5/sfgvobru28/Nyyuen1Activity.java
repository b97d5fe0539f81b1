/*
 * An activity that calls checkFlag, which returns false for any input, drops the result, and then
 * inflates its layout; isActive, resolveStatus and readScale return constants, and applyThreshold
 * has an empty body.
 */
package junk5.aasl5.sfgvobru28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nyyuen1Activity extends Activity {

    public static boolean isActive(){
        return true;
    }

    public static int resolveStatus(int ignored1, String ignored2, boolean ignored3, boolean ignored4){
        return 1880924112;
    }

    public static double readScale(){
        return 0.5581804883117458;
    }

    public static void applyThreshold(float ignored1){

    }

    public static boolean checkFlag(int ignored1, float ignored2){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(1631129628,0.5532762f);
        setContentView(R.layout.junk5_aasl5_sfgvobru28_activity_nyyuen1);
    }
}
