/*
 * Two outcomes of a preload: success with no data, or an error code and message.
 */
package app.ads.callback;

/**
 * Result of a preload request: the ad is cached and ready, or it failed to load.
 */
public interface AdStopCallback {

    void onSuccess();

    void onError(int code, String message);
}
