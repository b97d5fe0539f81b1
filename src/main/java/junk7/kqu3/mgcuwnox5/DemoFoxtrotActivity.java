/*
 * Creates a screen that runs a range check, drops the answer and shows its layout. notifyListener
 * does nothing, and the other two methods return constants.
 */
package junk7.kqu3.mgcuwnox5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DemoFoxtrotActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(0.46456647f,1854037767,"dud",0.7361121f);
        setContentView(R.layout.junk7_kqu3_mgcuwnox5_activity_rvnsk4);
    }

    public static String fetchTitle(){
        return "fvfcls";
    }

    /**
     * Returns true for any values and any string, whatever their order.
     */
    public static boolean checkRange(float value1,int value2,String value3,float value4){
        return true;
    }

    public static void notifyListener(String title, boolean isFeatured){
    }
}
