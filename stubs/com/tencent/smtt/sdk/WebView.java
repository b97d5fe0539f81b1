/* Stand-in for the X5 web engine's WebView (not served): a FrameLayout over Android's own WebView with the
 * members this project calls. The X5 clients set on it are called from the Android WebView's callbacks. */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.util.Map;

/**
 * A web view; the page runs in an Android WebView filling this layout.
 */
public class WebView extends FrameLayout {

    private final android.webkit.WebView engine;
    private final WebSettings settings;
    private WebViewClient webViewClient = new WebViewClient();
    private WebChromeClient webChromeClient = new WebChromeClient();

    public WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        engine = new Engine(context);
        addView(engine, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        settings = new WebSettings(engine.getSettings());
        engine.setWebViewClient(new ClientBridge());
        engine.setWebChromeClient(new ChromeBridge());
    }

    public WebSettings getSettings() {
        return settings;
    }

    public void setWebViewClient(WebViewClient client) {
        webViewClient = client != null ? client : new WebViewClient();
    }

    public void setWebChromeClient(WebChromeClient client) {
        webChromeClient = client != null ? client : new WebChromeClient();
    }

    public void setDownloadListener(DownloadListener listener) {
        engine.setDownloadListener(listener == null ? null : listener::onDownloadStart);
    }

    public void addJavascriptInterface(Object object, String name) {
        engine.addJavascriptInterface(object, name);
    }

    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        engine.evaluateJavascript(script, resultCallback == null ? null : resultCallback::onReceiveValue);
    }

    public void loadUrl(String url) {
        engine.loadUrl(url);
    }

    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        engine.loadUrl(url, additionalHttpHeaders);
    }

    public void reload() {
        engine.reload();
    }

    public boolean canGoBack() {
        return engine.canGoBack();
    }

    public void goBack() {
        engine.goBack();
    }

    public String getOriginalUrl() {
        return engine.getOriginalUrl();
    }

    public void onResume() {
        engine.onResume();
    }

    public void onPause() {
        engine.onPause();
    }

    public void stopLoading() {
        engine.stopLoading();
    }

    public void clearHistory() {
        engine.clearHistory();
    }

    @SuppressWarnings("deprecation")
    public void clearView() {
        engine.clearView();
    }

    public void destroy() {
        engine.destroy();
    }

    /** The Android WebView; its scroll is mirrored on this layout so getScrollX/Y and onScrollChanged follow the page. */
    private final class Engine extends android.webkit.WebView {
        Engine(Context context) {
            super(context);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            // The page stays in place: the layout's scroll is undone by the same translation of the engine.
            setTranslationX(l);
            setTranslationY(t);
            WebView.this.scrollTo(l, t);
        }
    }

    /** Hands Android's WebViewClient callbacks to the X5 client. */
    private final class ClientBridge extends android.webkit.WebViewClient {
        @Override
        public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
            webViewClient.onPageStarted(WebView.this, url, favicon);
        }

        @Override
        public void onPageFinished(android.webkit.WebView view, String url) {
            webViewClient.onPageFinished(WebView.this, url);
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
            return webViewClient.shouldOverrideUrlLoading(WebView.this, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, WebResourceRequest request) {
            return webViewClient.shouldOverrideUrlLoading(WebView.this, request.getUrl().toString());
        }

        @Override
        public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view,
                                                                         WebResourceRequest request) {
            WebResourceResponse response = webViewClient.shouldInterceptRequest(WebView.this, wrap(request));
            // Only the MIME type, encoding and data carry over, so any status code and headers of
            // the X5 response are lost and Android serves it as a plain 200 response.
            return response == null ? null : new android.webkit.WebResourceResponse(
                    response.getMimeType(), response.getEncoding(), response.getData());
        }

        @Override
        public void onReceivedError(android.webkit.WebView view, WebResourceRequest request,
                                    android.webkit.WebResourceError error) {
            final int code = error.getErrorCode();
            // The error handed on carries only Android's error code; its description is dropped.
            WebResourceError x5Error = () -> code;
            webViewClient.onReceivedError(WebView.this, wrap(request), x5Error);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
            webViewClient.onReceivedError(WebView.this, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedHttpError(android.webkit.WebView view, WebResourceRequest request,
                                        android.webkit.WebResourceResponse errorResponse) {
            // The status code and headers of Android's error response are not copied, so the
            // client cannot tell which HTTP error it was.
            webViewClient.onReceivedHttpError(WebView.this, wrap(request), new WebResourceResponse(
                    errorResponse.getMimeType(), errorResponse.getEncoding(), errorResponse.getData()));
        }

        @Override
        public void onReceivedSslError(android.webkit.WebView view, android.webkit.SslErrorHandler handler,
                                       android.net.http.SslError error) {
            // The client gets an SSL error with no details, such as the primary error, certificate
            // or URL, and a handler that can only cancel, where the X5 handler can also proceed.
            webViewClient.onReceivedSslError(WebView.this, handler::cancel, new SslError() { });
        }
    }

    /** Hands Android's WebChromeClient callbacks to the X5 client. */
    private final class ChromeBridge extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(android.webkit.WebView view, int newProgress) {
            webChromeClient.onProgressChanged(WebView.this, newProgress);
        }

        @Override
        public boolean onShowFileChooser(android.webkit.WebView view, android.webkit.ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Android's chooser parameters are ignored, so the client always gets empty default
            // parameters.
            return webChromeClient.onShowFileChooser(WebView.this, filePathCallback::onReceiveValue,
                    new WebChromeClient.FileChooserParams());
        }
    }

    private static com.tencent.smtt.export.external.interfaces.WebResourceRequest wrap(final WebResourceRequest request) {
        return new com.tencent.smtt.export.external.interfaces.WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return request.getUrl();
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return request.getRequestHeaders();
            }
        };
    }
}
