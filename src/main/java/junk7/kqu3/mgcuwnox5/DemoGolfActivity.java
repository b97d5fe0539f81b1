/*
 * Shows a single layout on creation without calling any helper. Each helper returns a fixed value.
 */
package junk7.kqu3.mgcuwnox5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DemoGolfActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kqu3_mgcuwnox5_activity_wffmmtwo2);
    }

    public static boolean matchesPattern(String pattern,double patternValue,String target){
        return true;
    }

    /**
     * Returns the same id on every call, so ids from it never advance.
     */
    public static long nextSequenceId(){
        return 6714216364708575582L;
    }

    public static int countUnits(double averageValue){
        return -1913429541;
    }
}
