/*
 * Shows its layout, then reads a counter whose value is dropped. Each helper returns a fixed value
 * whatever it is given.
 */
package junk7.kqu3.mgcuwnox5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DemoCharlieActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kqu3_mgcuwnox5_activity_jinwq0);
        readCounter();
    }
    public static long computeTimestamp(float frameRate,String deviceId){
        return 6463025753162022346L;
    }

    /**
     * Returns the same negative number on every call, so the counter never changes.
     */
    public static int readCounter(){
        return -1949396645;
    }

    public static float convertLevel(int rawValue){
        return 0.2523597f;
    }
}
