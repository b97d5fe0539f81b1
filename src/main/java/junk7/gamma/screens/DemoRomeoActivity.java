/*
 * Creates a screen that builds a token, ignores it and then shows its layout.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DemoRomeoActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken("cpbqrqbkw",-1173904469,-3079174441625734534L);
        setContentView(R.layout.junk7_lbqye3_npcgrdgupl114_activity_obtscshi0);
    }

    /**
     * Returns one fixed string for any input, so the negative length passed from onCreate raises
     * no error.
     */
    public static String buildToken(String prefix,int suffixLength,long counter){
        return "kvwvaldw";
    }
}
