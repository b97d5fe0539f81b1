/*
 * An activity that calls readRetryCount, discards the fixed int it returns, then inflates its
 * layout; verifySignature and checkBounds return true for any arguments, so neither rejects
 * anything, and buildToken returns one fixed string.
 */
package junk5.aasl5.sfgvobru28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Drbhohe5Activity extends Activity {

    public static boolean verifySignature(long ignored1, float ignored2, String ignored3){
        return true;
    }

    public static String buildToken(long ignored1, int ignored2, long ignored3, int ignored4){
        return "emfal";
    }

    public static int readRetryCount(){
        return 1068666333;
    }

    public static boolean checkBounds(float ignored1, float ignored2, float ignored3){
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRetryCount();
        setContentView(R.layout.junk5_aasl5_sfgvobru28_activity_drbhohe5);
    }
}
