package ads;

import android.view.View;
import android.webkit.ValueCallback;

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
        call(webView, url -> webView.loadUrl(url), JS_AD_RESULT + "()");
    }

    /** Same, for a page in a system WebView. */
    public static void sendDefault(android.webkit.WebView webView) {
        call(webView, url -> webView.loadUrl(url), JS_AD_RESULT + "()");
    }

    /** The ad ended with a result under a key; the value is passed as text. */
    public static void sendPair(WebView webView, String key, String value) {
        call(webView, url -> webView.loadUrl(url), pairScript(key, value));
    }

    public static void sendPair(android.webkit.WebView webView, String key, String value) {
        call(webView, url -> webView.loadUrl(url), pairScript(key, value));
    }

    public static void sendError(WebView webView) {
        call(webView, url -> webView.loadUrl(url), JS_AD_ERROR + "()");
    }

    public static void sendError(android.webkit.WebView webView) {
        call(webView, url -> webView.loadUrl(url), JS_AD_ERROR + "()");
    }

    public static void sendResult(WebView webView, boolean success, String data) {
        call(webView, url -> webView.loadUrl(url), resultScript(success, data));
    }

    public static void sendResult(android.webkit.WebView webView, boolean success, String data) {
        call(webView, url -> webView.loadUrl(url), resultScript(success, data));
    }

    private static String pairScript(String key, String value) {
        return JS_AD_RESULT + "(" + JSONObject.quote(key) + "," + JSONObject.quote(value) + ")";
    }

    private static String resultScript(boolean success, String data) {
        return JS_CAPTCHA_RESULT + "(" + success + "," + JSONObject.quote(data) + ")";
    }

    /** Loads the script as a javascript: URL on the view's thread; loadUrl is the view's own loadUrl. */
    private static void call(View webView, ValueCallback<String> loadUrl, String script) {
        if (webView == null) {
            return;
        }
        webView.post(() -> loadUrl.onReceiveValue("javascript:" + script));
    }
}
