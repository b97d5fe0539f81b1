/*
 * A stateless singleton. Each query reads SdkConfig's current instance, so a change to that config
 * shows up on the next call.
 */
package config;

import app.config.SdkConfig;

/**
 * Settings of the video cache, read from the app's {@link SdkConfig}.
 */
public class Settings {

    private static final Settings INSTANCE = new Settings();

    public static Settings getInstance() {
        return INSTANCE;
    }

    /** Whether the video cache may live on external storage. */
    public boolean isExternalCacheEnabled() {
        return SdkConfig.instance().isExternalCacheEnabled();
    }
}
