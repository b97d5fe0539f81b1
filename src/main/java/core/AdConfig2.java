/*
 * A stateless singleton. Its one check asks AdSdkManager for the config on every call, so the
 * answer always follows the current state.
 */
package core;

import app.ads.AdSdkManager;

/**
 * Whether the ad SDK already holds its config from the server.
 */
public final class AdConfig2 {
    private static final AdConfig2 INSTANCE = new AdConfig2();

    private AdConfig2() {
    }

    public static AdConfig2 getInstance() {
        return INSTANCE;
    }

    /** True once the ad config has arrived. */
    public boolean isEnabled() {
        return AdSdkManager.getInstance().getAdConfig() != null;
    }
}
