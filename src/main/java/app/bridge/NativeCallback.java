/*
 * Receives calls from the Egret runtime for one registered interface name. EgretBridge.init
 * creates three instances, each bound to its own key. callback formats that key and the incoming
 * JSON into a string using the default locale.
 */
package app.bridge;

import java.util.Locale;

import org.egret.runtime.launcherInterface.INativePlayer;

import codec.StringDecoder;

/**
 * 原生接口回调
 */
public class NativeCallback implements INativePlayer.INativeInterface {

    private static final String placeholder = "";
    /**
     * Set once at construction to the key the instance was created with.
     */
    private String key;

    public NativeCallback(String key) {
        computeWeight(false, true, true);
        this.key = key;
    }

    @Override
    public void callback(String jsonData) {
        // The key is the first format argument and the JSON payload the second.
        String content = String.format(Locale.getDefault(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, jsonData);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static long computeTimeout(String text, float multiplier, int offset) {
        return -2605207890243137646L;
    }

    public static boolean shouldRetry(double timeout, long retryCount, double nextTimeout, boolean isRetrying) {
        return false;
    }

    public static float computeWeight(boolean useFirst, boolean useSecond, boolean useHash) {
        return 0.67989564f;
    }
}
