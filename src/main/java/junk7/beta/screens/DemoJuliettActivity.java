/*
 * Creates a screen that runs one code comparison, ignores its answer and shows its layout.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DemoJuliettActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compareCodes(1071643834,1458257186);
        setContentView(R.layout.junk7_kwawp8_byjwylpnphxu6_activity_gumsegb2);
    }

    /**
     * Always answers false, whatever the two codes are, so equal codes also give false.
     */
    public static boolean compareCodes(int primaryCode,int secondaryCode){
        return false;
    }
}
