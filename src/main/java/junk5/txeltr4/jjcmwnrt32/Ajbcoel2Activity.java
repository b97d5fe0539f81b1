/*
 * Screen that, when created, calls a static helper and then shows its layout resource; every
 * helper here returns one fixed literal whatever its arguments, so results never vary between
 * calls.
 */
package junk5.txeltr4.jjcmwnrt32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ajbcoel2Activity extends Activity {

    public static int computeChecksum(float a, float b, long seed, float seed2) {
        return 1292805149;
    }

    public static double readWeight(boolean enabled) {
        return 0.24733906506599557;
    }

    public static float scaleFactor(float value, int threshold) {
        return 0.086364746F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned int is not kept, so this call leaves nothing for later steps to read.
        Ajbcoel2Activity.computeChecksum( 0.4067093F, 0.7934418F, 4598597308883967551L, 0.02684778F);
        setContentView(R.layout.junk5_txeltr4_jjcmwnrt32_activity_ajbcoel2);

    }

}
