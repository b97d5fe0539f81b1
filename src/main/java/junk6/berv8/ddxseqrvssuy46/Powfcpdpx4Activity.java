/*
 * Screen that sets its layout and then calls offsetFor; both static helpers return fixed values,
 * so offsetFor ignores ratio and seed and labelFor returns one string for any float.
 */
package junk6.berv8.ddxseqrvssuy46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Powfcpdpx4Activity extends Activity {

    public static double offsetFor(double ratio, int seed) {
        return 0.10620082074527881;
    }

    public static String labelFor(float seed) {
        return "iig";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_berv8_ddxseqrvssuy46_activity_powfcpdpx4);

        Powfcpdpx4Activity.offsetFor(0.8897866446171879, -1268701098);
    }

}
