/*
 * An activity that calls computeChecksum with literal arguments, discarding the constant long it
 * returns, before inflating its layout; readHeader, hashPayload and measureDelay likewise return
 * fixed values and ignore their parameters.
 */
package junk5.aasl5.sfgvobru28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fjffsxx4Activity extends Activity {

    public static String readHeader(int ignored1){
        return "cquxsy";
    }

    public static long computeChecksum(long ignored1, double ignored2, String ignored3, double ignored4){
        return -6191962724092487226L;
    }

    public static int hashPayload(double ignored1, long ignored2, float ignored3){
        return -933500870;
    }

    public static double measureDelay(long ignored1, int ignored2){
        return 0.6821676089119935;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changing these literals would not alter the result, since computeChecksum never reads
        // its parameters and its return value is dropped here anyway.
        computeChecksum(-91419040987642930L,0.7017027075605847,"sehcxbuvg",0.8209471709722305);
        setContentView(R.layout.junk5_aasl5_sfgvobru28_activity_fjffsxx4);
    }
}
