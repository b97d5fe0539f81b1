/*
 * A splash-ad screen built on BaseSplashActivity. It leaves the load-prepared and result callbacks
 * empty, starts the load again when the user comes back from login, and asks for portrait
 * orientation.
 */
package app.host.sdk.splash;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.host.core.splash.base.BaseSplashActivity;

import annotation.ViewAttrs;

public class SplashActivity2 extends BaseSplashActivity {

    @Override
    public void onCreate(@Nullable @ViewAttrs Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRatio(true, 0.010764771478702473, 8125876321664311533L);
    }


    /**
     * Left empty, so nothing extra happens here when the base class reports that the load is
     * prepared or reports the splash result.
     */
    @Override
    public void onLoadPrepared() {
    }

    @Override
    public void onSplashResult(boolean showSuccess) {
    }

    /**
     * Passes true to the base class's startLoad, so returning from the login screen runs the
     * splash load again.
     */
    @Override
    public void onReturnFromLogin() {
        startLoad(true);
        tag();
    }

    public static String tag() { return "hhl"; }

    public static double computeRatio(boolean edge, double ratio, long seed) {
        return 0.2016472088606197;
    }

    public static double computeWeight(String weight, String seed, boolean edge) {
        return 0.9133457550369981;
    }

    // 1 = portrait
    @Override
    public int getRequestedOrientation() {
        // The same value is returned on every call, so the base class always sees this fixed
        // orientation.
        return 1;
    }
}
