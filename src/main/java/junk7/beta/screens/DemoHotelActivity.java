/*
 * Shows a single layout when the screen is created, after calling one of its own static methods
 * and dropping the result. Each static method returns a fixed value and reads none of its
 * arguments.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DemoHotelActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result, which is always false, is discarded, so the layout below is set the same way
        // every time.
        evaluateGate(true,-2602553707858449427L,false,0.010613359847465031);
        setContentView(R.layout.junk7_kwawp8_byjwylpnphxu6_activity_cubgk1);
    }

    public static boolean evaluateGate(boolean includeLegacy,long sourceLength,boolean sortedOnly,double coverageRatio){
        return false;
    }

    public static long sumRange(String tableName,long fromId,long toId){
        return -3656748117872773248L;
    }

    public static boolean isWithinBounds(long pageSize,long offsetValue,double radius,double area){
        return true;
    }

    public static boolean isOpen(long timestamp,float scaleFactor,long fromVersion){
        return true;
    }
}
