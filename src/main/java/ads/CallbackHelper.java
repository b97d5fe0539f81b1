package ads;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

/**
 * Answers a web page that asked for an ad or a captcha: each answer calls the page's JavaScript
 * callback on the main thread.
 */
public final class CallbackHelper {

    /** Page function that hears an ad's end: with no arguments, or with a key and its value. */
    public static final String JS_AD_RESULT = "onAdResult";
    /** Page function that hears an ad's failure. */
    public static final String JS_AD_ERROR = "onAdError";
    /** Page function that hears the captcha's result: whether it passed and its data. */
    public static final String JS_CAPTCHA_RESULT = "onCaptchaResult";

    private CallbackHelper() {
    }

    /** The ad ended with no result of its own. */
    public static void sendDefault(WebView webView) {
        call(webView, JS_AD_RESULT + "()");
    }

    /** The ad ended with a result under a key; the value is passed as text. */
    public static void sendPair(WebView webView, String key, String value) {
        call(webView, JS_AD_RESULT + "(" + JSONObject.quote(key) + "," + JSONObject.quote(value) + ")");
    }

    public static void sendError(WebView webView) {
        call(webView, JS_AD_ERROR + "()");
    }

    public static void sendResult(WebView webView, boolean success, String data) {
        call(webView, JS_CAPTCHA_RESULT + "(" + success + "," + JSONObject.quote(data) + ")");
    }

    private static void call(WebView webView, String script) {
        if (webView == null) {
            return;
        }
        webView.post(() -> webView.loadUrl("javascript:" + script));
    }
}
