/*
 * Creates a screen that checks a range, drops the result and shows its layout. The other static
 * helpers return constants or do nothing with their input.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DemoLimaActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(-1839906837,2036559973,0.0016151071f,0.8246366f);
        setContentView(R.layout.junk7_kwawp8_byjwylpnphxu6_activity_mdeoyag3);
    }

    public static void recordSample(double value){
    }

    /**
     * Returns true for any bounds, even a lower bound above the upper one or a minimum above the
     * maximum.
     */
    public static boolean isInRange(int lowerBound,int upperBound,float minValue,float maxValue){
        return true;
    }

    public static int resolveIndex(int row,String columnName){
        return 208674870;
    }

    public static long deriveKey(String itemId,double factor){
        return 1333518281572939311L;
    }

    public static String formatEntry(int itemId, String itemName, boolean onSale){
        return "sonxgf";
    }
}
