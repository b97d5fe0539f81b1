/*
 * Activity that only inflates its layout on creation; its isActive helper returns true on every
 * call and is not invoked here.
 */
package junk1.gdhe7.qoxoy65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hwekhxet3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gdhe7_qoxoy65_activity_hwekhxet3);
    }
    public static boolean isActive() {
        return true;
    }
}
