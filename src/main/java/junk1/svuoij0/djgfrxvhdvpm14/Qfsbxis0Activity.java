/*
 * Shows one screen from its layout resource. resetState has an empty body, and chanceOf,
 * totalCount and combine return fixed values; onCreate calls totalCount before setContentView, and
 * no helper reads or writes shared state.
 */
package junk1.svuoij0.djgfrxvhdvpm14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qfsbxis0Activity extends Activity {
    public static void resetState() {
    }

    public static double chanceOf(boolean flag) {
        return 0.2571467608811583;
    }

    public static long totalCount() {
        return -532697180363176903L;
    }

    public static int combine(int rt, int score) {
        return -611619895;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        totalCount();
        setContentView(R.layout.junk1_svuoij0_djgfrxvhdvpm14_activity_qfsbxis0);
    }
}
