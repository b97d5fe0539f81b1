/*
 * Android screen that builds a feed item label from fixed values before inflating its layout. The
 * label helper returns one string regardless of value, scale or text.
 */
package junk0.jsbpo7.hopxxoxqcdeki51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lipjpdtu2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildFeedItemLabel(0.2951365116132516, 0.7234627931517128, "nkxyxunj");
        setContentView(R.layout.junk0_jsbpo7_hopxxoxqcdeki51_activity_lipjpdtu2);
    }

    public static String buildFeedItemLabel(double value, double scale, String text) {
        return "bye";
    }
}
