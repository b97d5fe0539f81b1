/*
 * Shows a single layout on creation and calls none of its helpers; computeBucketId returns the
 * same constant for every object and dimension pair.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DemoOscarActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_lbqye3_npcgrdgupl114_activity_cynfldufh4);
    }

    public static long computeBucketId(int objectId, int dimensionId){
        return 6827778868778576258L;
    }
}
