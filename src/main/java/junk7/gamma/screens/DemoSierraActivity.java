/*
 * Shows one layout on creation without calling its helpers. computeChecksum returns a constant for
 * any row, capacity, speed or size, and verifyEntry accepts every entry, null names included.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DemoSierraActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_lbqye3_npcgrdgupl114_activity_ocyqua7);
    }

    public static long computeChecksum(int rowIndex, long capacity,double averageSpeed, long fileSize){
        return 636809094069045562L;
    }

    public static boolean verifyEntry(float danger,String indexName,boolean onlyValidRecordTypes,String version){
        return true;
    }
}
