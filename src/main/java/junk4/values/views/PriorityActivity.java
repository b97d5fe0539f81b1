/*
 * Android screen that calls fallbackWeight and then sets its layout; fallbackWeight takes no
 * inputs and returns a fixed float, and the other three helpers likewise return literals.
 */
package junk4.values.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PriorityActivity extends Activity {

    public static long startTime() {
        return -3677622903443215328L;
    }

    /**
     * Ignores all four inputs and returns one negative int.
     */
    public static int pickPriority(boolean manjack, double isonomic, float unscholarlike, float priesterin) {
        return -2048394717;
    }

    public static float fallbackWeight() {
        return 0.13320637f;
    }

    public static String labelText() {
        return "fiuiwmn";
    }
@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fallbackWeight();
        setContentView(R.layout.junk4_voxmrq2_hydeis68_activity_ulsyts6);
    }
}
