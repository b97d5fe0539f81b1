/*
 * Gives broadcast receivers two ad SDK services: the server clock from the app environment, and
 * another try at the ad config request.
 */
package ads;

import android.content.Context;

import app.ads.AdSdkManager;
import env.AppEnvironment;

/**
 * What the app's broadcast receivers ask of the ad SDK: the server's time, and another try at
 * the ad config once the device is back online.
 */
public final class ReceiverManager {

    private ReceiverManager() {
    }

    /** The current time on the server's clock (the device's until it is known). */
    public static long getServerTime() {
        return AppEnvironment.currentServerTime();
    }

    /** Asks for the ad config again if the SDK is started and has none yet. */
    public static void fetchConfig(Context context) {
        AdSdkManager sdk = AdSdkManager.getInstance();
        // Nothing is requested before the SDK has a context and init params, or once a config has
        // arrived, so repeated connectivity broadcasts send no repeat requests.
        if (sdk.getContext() == null || sdk.initParams == null || sdk.getAdConfig() != null) {
            return;
        }
        sdk.requestAdConfig(sdk.getOaid());
    }
}
