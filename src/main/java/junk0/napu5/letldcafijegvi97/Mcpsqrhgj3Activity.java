/*
 * An Android screen that calls a static session starter before inflating its layout. The other
 * static methods return fixed values and share no fields.
 */
package junk0.napu5.letldcafijegvi97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mcpsqrhgj3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // startSession has an empty body, so these argument values reach nothing.
        startSession(-782364715, 0.8155369F, -625114852456548099L, 0.22111934F);
        setContentView(R.layout.junk0_napu5_letldcafijegvi97_activity_mcpsqrhgj3);
    }

    public static void startSession(int count, float ratio, long sessionId, float margin) {
    }

    /**
     * Returns false even for a null token.
     */
    public static boolean checkToken(int count, float ratio, String token) {
        return false;
    }

    public static float getRatio() {
        return 0.09048319F;
    }

}
