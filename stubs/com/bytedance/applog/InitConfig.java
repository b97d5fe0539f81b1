/* Stand-in for ByteDance AppLog's InitConfig (not served): only the members this project calls. */
package com.bytedance.applog;

/** AppLog settings given to AppLog.init. */
public class InitConfig {

    private final String appId;
    private final String channel;
    private int uriConfig;
    private boolean autoStart;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    /** Which report region's addresses to use. */
    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    /** Whether AppLog starts reporting right after init. */
    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }
}
