/*
 * Configures a WebView with JavaScript, DOM storage and file access, sends downloads to
 * FileDownloader, and shows a NetworkErrorView when a load of the current page fails. A
 * SwipeRefreshLayout passed to setSwipeRefreshLayout is switched on only while the page is
 * scrolled to its top. UrlLoader calls load a URL either at once or posted to the view's queue.
 * The public errorView field has to be assigned by the caller before onPageError can show
 * anything.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sdk.core.R;

import web.UrlLoader;

import codec.StringDecoder;

import app.util5.FileDownloader;
import app.util5.NetworkUtils;

public class ErrorAwareWebView extends WebView implements UrlLoader {
    private SwipeRefreshLayout swipeRefreshLayout;
    private boolean refreshEnabled;
    public NetworkErrorView errorView;
    private Activity activity;

    public ErrorAwareWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast needs the context to be an Activity; any other context makes construction throw
        // ClassCastException.
        activity  = (Activity) getContext();
        configureWebSettings();
    }

    public ErrorAwareWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity  = (Activity) getContext();
        configureWebSettings();
    }



    /**
     * Both constructors call this, so every instance gets the same settings and download listener
     * before any URL is loaded.
     */
    private void configureWebSettings() {
        WebSettings settings = getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Pages served over HTTPS will not load HTTP subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setBlockNetworkImage(false);

        initDownloadListener();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (swipeRefreshLayout == null) return;

        // Pull-to-refresh is allowed only when the page is at its very top and the caller enabled
        // it, so scrolling down even one pixel turns it off and the gesture scrolls the page
        // instead.
        if (getScrollY() == 0 && refreshEnabled) {
            swipeRefreshLayout.setEnabled(true);
        } else {
            swipeRefreshLayout.setEnabled(false);
        }
    }

    /**
     * refreshLayout must be non-null because it is used at once; the flag stored here is what
     * onScrollChanged checks on every later scroll.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean enable) {
        this.swipeRefreshLayout = refreshLayout;
        this.refreshEnabled = enable;
        refreshLayout.setEnabled(enable);
    }

    private void initDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // 调用自己的文件下载方法
                FileDownloader.downloadFile(getContext(), url);
            }
        });
    }

    @Override
    public void openUrl(String url) {
       this.loadUrl(url);
    }

    @Override
    public void loadUrlDelayed(String mURL) {
        // post queues the load on the view's message queue, so it runs after the current UI work
        // finishes rather than inside the caller's call.
        this.post(new Runnable() {
            @Override
            public void run() {
                loadUrl(mURL);
            }
        });
    }

    /**
     * Acts only when description equals getOriginalUrl(), with two nulls counting as equal; other
     * calls return at once. Without network the view shows qfq_web_error. With network, only
     * authentication, timeout, connect and IO errors show it with qfq_web_404, and any other code
     * leaves the view as it was. Nothing here hides the view again.
     */
    public void onPageError(Context context, int errorCode, String description) {
        if (!TextUtils.equals(description, this.getOriginalUrl())) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(context)) {
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (errorCode == WebViewClient.ERROR_AUTHENTICATION || errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_IO){
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
