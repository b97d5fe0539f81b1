/*
 * Android screen that inflates its layout and then reads a rank weight. The ranking and help-topic
 * helpers each return a constant and keep no state, so inputs such as a null label change nothing.
 */
package junk0.jsbpo7.hopxxoxqcdeki51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ahlpbvx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jsbpo7_hopxxoxqcdeki51_activity_ahlpbvx5);
        rankWeight();
    }

    public static int rankArticle(long id, boolean flag, double ratio, String label) {
        return -713820424;
    }
    public static String buildHelpTopic() {
        return "dnqebvo";
    }
    public static float rankWeight() {
        return 0.9264103F;
    }
}
