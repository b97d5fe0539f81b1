/*
 * Shows one fixed layout, then calls isActive, which returns true for any index.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ActiveCheckActivity extends Activity {

    public static boolean isActive(long index) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gn8_mhclstb64_activity_hfuaidn4);
        // The call changes no state, so the screen stays as setContentView left it.
        isActive(8864747779695461537L);
    }
}
