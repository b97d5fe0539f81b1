/*
 * A singleton with no state of its own. Each getAppConfig call reads AdSdkManager's current ad
 * config and takes its template, so a config loaded later shows up without any refresh.
 */
package config;

import ad.config.AdConfigResponse;
import ad.config.AppConfig;
import app.ads.AdSdkManager;

/**
 * Reads the app template (bottom navigation lists, tracking switches ...) out of the ad config that
 * {@link AdSdkManager} loaded.
 */
public class AdConfig2 {

    private static final AdConfig2 INSTANCE = new AdConfig2();

    public static AdConfig2 getInstance() {
        return INSTANCE;
    }

    /** @return the loaded app template, or null before the ad config is loaded */
    public AppConfig getAppConfig() {
        AdConfigResponse.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        return model != null ? model.getTemplate() : null;
    }
}
