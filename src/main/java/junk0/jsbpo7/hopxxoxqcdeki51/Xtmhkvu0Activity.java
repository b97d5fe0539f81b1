/*
 * Android screen that inflates its layout and then asks for a wishlist priority. The name,
 * priority and label helpers each return a constant, so a null label or any count gives the same
 * result.
 */
package junk0.jsbpo7.hopxxoxqcdeki51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xtmhkvu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jsbpo7_hopxxoxqcdeki51_activity_xtmhkvu0);
        wishlistPriority(943427619, 0.42902684F, "drc");
    }

    public static String buildWishlistName() {
        return "vtccwhitk";
    }
    public static double wishlistPriority(int count, float tone, String label) {
        return 0.9056164908353648;
    }
    public static String wishlistLabel(int count) {
        return "xwtwyujn";
    }
}
