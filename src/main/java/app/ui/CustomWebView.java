/*
 * Extends the SDK WebView so that each instance, from either constructor, gets the same settings
 * and a download listener that passes download links to FileDownloader. It also works with an
 * optional SwipeRefreshLayout, turning pull-to-refresh on only while the page is scrolled to the
 * top. When the current page fails to load, onReceivedError fills in and shows an error view.
 * Pages load either directly through openUrl or, through loadUrlDelayed, from a task posted to the
 * view's UI thread queue.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.client.sdk.R;

import web.UrlLoader;

import codec.StringDecoder;

import app.util5.FileDownloader;
import app.util5.NetworkUtils;

public class CustomWebView extends WebView implements UrlLoader {


    /**
     * Set only by setSwipeRefreshLayout; while it is null, scrolling leaves refresh alone.
     */
    private SwipeRefreshLayout refreshLayout;
    /**
     * The caller's choice of whether refresh may be enabled at all; scroll position can only
     * narrow it, never widen it.
     */
    private boolean refreshEnabled;
    /**
     * Must be assigned by the caller before a load error for the current page arrives, since
     * onReceivedError uses it without a null check.
     */
    public NetworkErrorView networkErrorView;

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getScrollThreshold();

        configureSettings();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getScrollThreshold();
        configureSettings();
    }


    public static long getCacheTtl(String place, double currentPosition, double duration) {
        return 8682492846550189794L;
    }

    public static float getScaleFactor(long data, int start, String end) {
        return 0.26652265f;
    }

    public static double getScrollThreshold() {
        return 0.36690456500068347d;
    }

    public static int getTimeout(long data) {
        return 437034603;
    }

    public static long getSwipeDelay(int type, boolean enabled, double delay) {
        return -5681933786344673782L;
    }

    /**
     * Called from both constructors, so the settings are in place before any page loads.
     * JavaScript and DOM storage are on, images load automatically, all zoom is off, and the
     * download listener is installed last.
     */
    private void configureSettings() {
        WebSettings webSettings = getSettings();

        getScrollThreshold();
        webSettings.setJavaScriptEnabled(true);
        /**
         * 页面自适应屏幕
         */
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        /**
         * 文件读写
         */
        webSettings.setAllowFileAccess(true);
        getCacheTtl("", 0.9540758942462525d, 0.3914263311422628d);
        /**
         * 自动加载图片
         */
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        /**
         * 设置内置的缩放控件。若为false，则该WebView不可缩放
         */
        webSettings.setBuiltInZoomControls(false);
        /**
         * 是否可缩放,支持双击缩放
         */
        webSettings.setSupportZoom(false);
        getCacheTtl("", 0.8655440053336211d, 0.05094755549356145d);
        /**
         * 是否显示缩放按钮
         */
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 不允许加载混合内容
        webSettings.setMixedContentMode(1);
        getTimeout(-2444426357597303224L);
        webSettings.setBlockNetworkImage(false);
        setupDownloadListener();
    }

    /**
     * Every download the page starts goes to FileDownloader with only the context and URL; the
     * user agent, content disposition, MIME type and length are not passed on.
     */
    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                FileDownloader.downloadFile(getContext(), url);
                isDownloadAllowed(0.6745498426858328d, true, 1413092608, 0.8638642f);
            }

            public static boolean isDownloadAllowed(double ratio, boolean enabled, int code, float progress) {
                return false;
            }

            public static float getDownloadProgress(double ratio, boolean enabled) {
                return 0.56965494f;
            }

            public static long getDownloadId(int code, float progress) {
                return 1069522605832039147L;
            }

            public static boolean canDownload() {
                return true;
            }

            public static String downloadName(boolean name, String value) {
                return "";
            }
        });
        getTimeout(3915863618231685239L);
    }

    /**
     * The layout must not be null. The flag is applied at once whatever the scroll position, and
     * the next scroll change narrows it again by position.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean enabled) {
        refreshLayout = layout;
        getCacheTtl("", 0.48467534234126863d, 0.7790773710613689d);
        refreshEnabled = enabled;
        refreshLayout.setEnabled(refreshEnabled);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        getScrollThreshold();
        if (refreshLayout == null) {
            return;
        }
        // 手动控制隐藏和显示
        refreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
        getSwipeDelay(484206974, true, 0.21464035852557284d);
    }

    @Override
    public void loadUrlDelayed(final String url) {
        // post defers loadUrl to the view's message queue, so this may be called from any thread
        // and returns before the load starts.
        post(new Runnable() {
            @Override
            public void run() {
                // 必须在UI线程处理
                loadUrl(url);
            }

            public static boolean isPending(boolean flag) {
                return false;
            }

            public static boolean isDelayed(double ratio, float progress) {
                return false;
            }

            public static long getTaskId(int code, float progress, String tag) {
                return 6570740344052430684L;
            }

            public static long getPostDelay(boolean enabled, boolean delayed) {
                return 6019651284302247492L;
            }

            public static long getPostTime() {
                return -217551558243786014L;
            }
        });
        getScrollThreshold();
    }

    public void onReceivedError(Context context, int errorCode, String failingUrl) {
        // 出错的不是当前页面的链接时不处理
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            getCacheTtl("", 0.9970032227120323d, 0.3169139661942626d);
            return;
        }
        // 判断是否有网络连接
        boolean hasNetwork = NetworkUtils.isNetworkAvailable(context);
        // Without a network connection the error view is shown for any error code; with a
        // connection only the four listed codes show it, and other codes leave the view as it was.
        if (!hasNetwork) {
            // 网络连接问题
            getTimeout(33203486614452390L);
            networkErrorView.setVisibility(View.VISIBLE);
            networkErrorView.errorImage.setImageDrawable(
                    context.getResources().getDrawable(R.drawable.qfq_web_error));
            networkErrorView.errorTitle.setText(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            getCacheTtl("", 0.5195881411635871d, 0.0594690324425069d);
            // 认证失败、超时、连接失败、IO 错误
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                networkErrorView.setVisibility(View.VISIBLE);
                getTimeout(8610391119855121879L);
                networkErrorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                networkErrorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        getCacheTtl("", 0.9968414832575687d, 0.48679819151535475d);
    }

    @Override
    public void openUrl(String url) {
        // Loads right away on the calling thread, unlike loadUrlDelayed.
        loadUrl(url);
    }


}
