package listener;

import android.app.Activity;

/**
 * The web screen that hosts a page and its JS bridges ({@code BrowserActivity}, {@code WebBrowserActivity},
 * {@code QfqWebViewFragment}): the bridges ({@code app.jsbridge.JsBridge}, {@code app.jsbridge.AdJsBridge},
 * the receivers of {@code BroadcastHelper}) hand their results to the page and ask the screen to act
 * through these callbacks.
 */
public interface JsBridgeListener {

    /** The activity the page is shown in. */
    Activity getHostActivity();

    /** Hands a key/value result pair to the page (a finished ad: its id and the ad shown). */
    void onAdFinished(String key, String value);

    /** Hands the error result to the page. */
    void onAdFailed();

    /** Hands a flagged result to the page (the captcha check: passed or not, and its token). */
    void onCaptchaResult(boolean success, String data);

    /** Hands the default result to the page. */
    void sendDefaultResult();

    /** Runs the page's callback {@code callbackName} with an int value. */
    void callJsMethod(String callbackName, int value);

    /** The page is ready: the screen now calls it back on each return to the foreground. */
    void onReady();

    /** The page sends its toolbar/status-bar/button config as JSON. */
    void onSetupWebPageConfig(String configJson);

    /** The page asks for an ad dialog: type 1 pull dialog, type 2 video dialog, with the ad config JSON. */
    void onPullVideo(int type, String adConfig);
}
