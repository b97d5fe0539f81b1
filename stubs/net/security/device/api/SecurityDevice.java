/* Stand-in for Aliyun device security's SecurityDevice (not served): only the members this project calls. By
 * default start-up fails and there is no device token; a test sets one with setDeviceToken. */
package net.security.device.api;

import android.content.Context;

/**
 * The device security SDK.
 */
public class SecurityDevice {

    /** Start-up code of a good start. */
    public static final int CODE_SUCCESS = 10000;
    /** Start-up code of a failed start. */
    public static final int CODE_FAILED = -1;

    private static final SecurityDevice INSTANCE = new SecurityDevice();
    private static volatile String deviceToken;

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    /** For tests: the device token; null (the default) makes start-up fail. */
    public static void setDeviceToken(String token) {
        deviceToken = token;
    }

    public void init(Context context, String appKey, SecurityInitListener listener) {
        // Context and app key go unused here; the real SDK needs the key to start.
        if (listener != null) {
            listener.onInitFinish(deviceToken != null ? CODE_SUCCESS : CODE_FAILED);
        }
    }

    public SecurityToken getDeviceToken() {
        return new SecurityToken(deviceToken);
    }
}
