/*
 * Inflates a fixed layout on creation after calling buildKey, which ignores its float argument and
 * returns the same string literal; onCreate discards that string.
 */
package junk5.pubte2.vmaqsqorf30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cjqkrffa0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.2533973f);
        setContentView(R.layout.junk5_pubte2_vmaqsqorf30_activity_cjqkrffa0);
    }

    public static String buildKey(float value) {
        String key = "";
        key = "omqfh";
        return key;
    }
}
