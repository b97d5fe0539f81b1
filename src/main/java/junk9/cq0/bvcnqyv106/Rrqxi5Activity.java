/*
 * onCreate calls noteEntry, whose body is empty, before setting the layout; the other helpers
 * either return constants or, like recordPeak, do nothing, so no state is kept between calls.
 */
package junk9.cq0.bvcnqyv106;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rrqxi5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rrqxi5Activity.noteEntry("beq", "hpmuqsery", "berh");
        setContentView(R.layout.junk9_cq0_bvcnqyv106_activity_rrqxi5);
    }

    public static double currentRate() {
        return 0.9851957811460358;
    }

    /**
     * The bucket index is the same negative int for every input.
     */
    public static int bucketIndex(double value, float amount, long time, int index) {
        return -603606577;
    }

    public static void recordPeak(double value) {

    }

    public static void noteEntry(String first, String second, String third) {

    }
}
