/*
 * Process-wide slot for one ad config model: save replaces it and get returns the latest one.
 */
package util;

import ad.config.AdConfigResponse;

/**
 * The last ad config the server sent, for the readers that don't go through the ad SDK manager.
 */
public final class ConfigStore {

    /**
     * volatile so that a model saved on one thread is seen by get on another without locking.
     * There is no merging; the last save wins.
     */
    private static volatile AdConfigResponse.AdConfigModel config;

    private ConfigStore() {
    }

    public static void save(AdConfigResponse.AdConfigModel model) {
        config = model;
    }

    /** The last saved config, or null. */
    public static AdConfigResponse.AdConfigModel get() {
        return config;
    }
}
