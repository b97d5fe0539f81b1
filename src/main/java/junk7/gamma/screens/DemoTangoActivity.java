/*
 * Creates a screen that measures a weight, drops the double it gets and shows its layout. Both
 * helpers return fixed doubles.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DemoTangoActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight(2548391828649474498L,true,true,"orfbwut");
        setContentView(R.layout.junk7_lbqye3_npcgrdgupl114_activity_pcvfwx3);
    }
    public static double computeDistance(long bufferSize, float scaleFactor,long fileSize, double segmentSize){
        return 0.48588715241277614;
    }
    /**
     * Returns the same weight whether or not compression is enabled or the item is compressed, and
     * for any format string.
     */
    public static double measureWeight(long itemId, boolean enableCompression,boolean isCompressed, String compressFormat){
        return 0.8652128923375701;
    }
}
