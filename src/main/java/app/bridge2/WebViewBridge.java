/*
 * Gives JsBridge another class name; the constructor only passes the context and the WebView on,
 * so all message handling is inherited.
 */
package app.bridge2;

import android.content.Context;
import android.webkit.WebView;

/**
 * The {@link JsBridge} message bus under the name that {@code CaptchaDialogActivity} uses (its own nested
 * class is called JsBridge).
 */
public class WebViewBridge extends JsBridge {

    public WebViewBridge(Context context, WebView webView) {
        super(context, webView);
    }
}
