package app.config2;

import app.config.RemoteConfig;

public interface ConfigCallback {
    void onConfigLoaded(RemoteConfig config);
}
