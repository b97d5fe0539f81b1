/*
 * Supplies the ad SDK manager's current user and device ids to ProviderRegistry.
 */
package sdk.app.core.base.impl;

import app.ads.AdSdkManager;
import provider.ProviderRegistry;

/**
 * The ids as the ad SDK manager has them: the user id of the init params and the device id.
 */
public class DefaultProvider implements ProviderRegistry.Provider {

    @Override
    public String getUserId() {
        // Read on every call, so a changed id shows up without registering again.
        return AdSdkManager.getInstance().getUserId();
    }

    @Override
    public String getDeviceId() {
        return AdSdkManager.getInstance().getDeviceId();
    }
}
