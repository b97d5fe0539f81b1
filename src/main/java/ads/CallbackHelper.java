/*
 * Sends ad and captcha outcomes back into a web page by building a script and loading it through
 * the view's own loadUrl. Every public method has a twin for the Tencent WebView and for the
 * system WebView, and both end in call. call posts the load onto the view's queue, so callers on
 * any thread are served. Answers with two values splice them between three decoded pieces in
 * script.
 */
package ads;

import android.view.View;
import android.webkit.ValueCallback;

import com.tencent.smtt.sdk.WebView;

import codec.StringDecoder;

/**
 * Answers a web page that asked for an ad or a captcha: each answer loads a script into the page on the main
 * thread. As in the hosts' own scripts, the script text around the values is a hidden string.
 */
public final class CallbackHelper {

    private CallbackHelper() {
    }

    /** The ad ended with no result of its own. */
    public static void sendDefault(WebView webView) {
        // The whole script comes from the decoder; no value is added to it.
        call(webView, url -> webView.loadUrl(url), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** Same, for a page in a system WebView. */
    public static void sendDefault(android.webkit.WebView webView) {
        call(webView, url -> webView.loadUrl(url), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** The ad ended with a result under a key. */
    public static void sendPair(WebView webView, String key, String value) {
        call(webView, url -> webView.loadUrl(url), script(key, value));
    }

    public static void sendPair(android.webkit.WebView webView, String key, String value) {
        call(webView, url -> webView.loadUrl(url), script(key, value));
    }

    public static void sendError(WebView webView) {
        call(webView, url -> webView.loadUrl(url), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void sendError(android.webkit.WebView webView) {
        call(webView, url -> webView.loadUrl(url), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** The captcha's result: whether it passed and its data. */
    public static void sendResult(WebView webView, boolean success, String data) {
        // The pass flag goes in as text, so true becomes "true" ahead of the captcha data.
        call(webView, url -> webView.loadUrl(url), script(String.valueOf(success), data));
    }

    public static void sendResult(android.webkit.WebView webView, boolean success, String data) {
        call(webView, url -> webView.loadUrl(url), script(String.valueOf(success), data));
    }

    private static String script(String first, String second) {
        // Values are spliced in as given; string concatenation turns a null value into the text
        // null.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + first
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + second
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /** Loads the script on the view's thread; loadUrl is the view's own loadUrl. */
    private static void call(View webView, ValueCallback<String> loadUrl, String script) {
        // A null view drops the answer without notice.
        if (webView == null) {
            return;
        }
        // Only the load is deferred to the view's thread; the script was already built on the
        // caller's thread.
        webView.post(() -> loadUrl.onReceiveValue(script));
    }
}
