/*
 * Hosts an H5 page inside a fragment. The fragment reads a URL and a page-style JSON from its
 * arguments or saved state, builds the toolbar, web view and JS bridges in onCreateView, and loads
 * the page once the SDK's ad manager exists. The page talks back through two JavaScript interfaces
 * and a JsBridge2 handler whose messages are offered to the interceptors list in order. The
 * fragment answers through CallbackHelper and loadUrl calls. Shared state includes the one-shot
 * urlLoaded flag, the pendingLoadCount/pageVisible pair, the last captured referer and the
 * file-chooser callbacks. Local broadcast receivers live from onCreateView to onDestroyView, and
 * AdSlotRegistry callbacks live from prepareUrl to onDestroy.
 */
package com.sdk.core.lib.ui.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.model.ContentInfo;
import ad.model.CallParams;
import ad.model.UserProfile;
import ad.config.AdPageStyle;
import app.ui.CustomWebView;
import com.app.sdk.core.js.bridge.BroadcastHelper;
import sdk.ads.core.module.activity.dialog.PullDialogActivity;
import sdk.ads.core.module.activity.dialog.VideoDialogActivity;
import com.sdk.core.R;

import org.json.JSONObject;

import app.ads.mediation.AdSdk;
import app.ads.mediation.ActivityRequest;

import app.ads.AdSdkManager;

import drawable.LoadingDrawable;

import ads.AdSlotRegistry;
import ads.SafeHandler;
import ads.CallbackHelper;

import codec.StringDecoder;

import plugin.PluginContext;

import app.util5.ResourceStrings;
import app.util5.ToastUtils2;
import app.util5.DeviceInfoCollector;
import app.util5.DeviceUtils;
import app.util5.UsageAccess;

import device.DeviceInfo;

import app.bridge2.BridgeApi;
import app.bridge2.BridgeMarker;
import app.bridge2.ReflectiveInvoker;
import app.bridge2.JsBridge2;
import app.bridge2.JsCallback;

import app.jsbridge.AdJsBridge;
import app.jsbridge.JsBridge;

import listener.JsBridgeListener;

/**
 * 基础h5页面
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class QfqWebViewFragment extends Fragment implements JsBridgeListener, PluginContext {
    private BroadcastHelper.DownloadReceiver downloadReceiver;   //监听下载事件的推送
    private BroadcastHelper.WxShareResultReceiver wxShareReceiver; //监听分享事件的推送
    private AdPageStyle pageConfig;// 页面状态参数
    private CustomWebView webView;//跳转h5页面
    /**
     * Set in onAttach and used for runOnUiThread, broadcast registration and notch measurement, so
     * those paths need the fragment to be attached first.
     */
    private Activity activity;
    /**
     * Page URL from arguments, saved state or updateConfigAndLoad; loadPage loads it directly only
     * when pageConfig is non-null, otherwise it goes through resolveStartUrl.
     */
    private String URL;
    /**
     * Tried in insertion order by dispatchRequest; initViews puts BridgeApi first and addPlugin
     * appends others, skipping ones already present.
     */
    private final List<BridgeMarker> interceptors = new ArrayList<>();
    /**
     * Kept so that onActivityResult with request code 17 can pass the same parameters to
     * setAuthCallback again.
     */
    private CallParams plugin;//拓展插件
    /**
     * Holds the MD5 hex of URL and keys the two AdSlotRegistry callbacks; it stays null when URL
     * is empty, and clearLocalPage then has nothing to remove.
     */
    private String localPagePath;//缓存路径

    /**
     * Receives the page's messages through the single handler registered in initViews; the
     * non-vendor client calls init() on every page start and finish.
     */
    private JsBridge2 urlInterceptor;
    private RelativeLayout toolbarRl;
    private SwipeRefreshLayout swipeRefresh;
    private ImageView backIv;
    private ImageView closeIv;
    private TextView titleTv;
    private ImageView refreshIv;
    private LoadingDrawable loadingDrawable;
    private ImageView loadingIv;
    /**
     * Makes loadPage a one-shot; only updateConfigAndLoad clears it to force another load.
     */
    private boolean urlLoaded;
    /**
     * Last value of one request header captured in shouldInterceptRequest; in-page navigation is
     * re-issued with it as an extra header.
     */
    private String referer;
    private AdJsBridge jsBridge;

    /**
     * Number of retryLoad calls since the last updateConfigAndLoad; onReady loads its fixed URL
     * only if this is above zero when the page first becomes ready.
     */
    private int pendingLoadCount = 0;
    /**
     * Set to true only by onReady and never reset here; it gates retryLoad and the web view
     * pause/resume calls.
     */
    private boolean pageVisible = false;

    /**
     * A chooser request fills one of these two; onActivityResult prefers the array form and clears
     * whichever one it answers.
     */
    private ValueCallback<Uri> filePathCallback; //系统文件选择赋值
    private ValueCallback<Uri[]> filePathsCallback; //系统文件选择赋值
    /**
     * Passed to startActivityForResult in openGallery and matched in onActivityResult and
     * handleFileChooserResult.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * Created in onCreateView before initViews; carries the five-second loading timeout and the
     * delayed video ads of onPullVideo.
     */
    private SafeHandler handler;

    /**
     * Registered as a JavaScript interface; it also shows the delayed video ads, and
     * setWebFragment gives it this fragment.
     */
    private JsBridge adManager;

    @Nullable
    @Override
    public Activity getCurrentActivity() {
        // Returns null; the attached activity is exposed through getHostActivity instead.
        return null;
    }

    @Nullable
    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * MMKV key under which the last page URL is stored, built once when the class loads.
     */
    private static final String urlCacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});


    @Override
    public void onReady() {
        // Only the first call does anything, because pageVisible then stays true; a retryLoad that
        // came in earlier is served here with a single load on the UI thread, whatever the count.
        // For example, two retries before ready give a count of 2 and one load.
        if (!pageVisible) {
            pageVisible = true;
            if (pendingLoadCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    }
                });
            }
        }
    }

    public void onAuthResult(String result) {
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefresh;
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    /** The page's web view, as {@code CommonWebFragment} names it. */
    public com.tencent.smtt.sdk.WebView getContentWebView() {
        return webView;
    }

    @Override
    public void onSetupWebPageConfig(String configJson) {
        if (DeviceUtils.isNullOrEmpty(configJson)) {
            return;
        }
        // Null or empty JSON returns early and keeps the old config. Malformed JSON throws from
        // Gson before any UI change. The title bar is then applied on the UI thread because it
        // touches views.
        pageConfig = new Gson().fromJson(configJson, AdPageStyle.class);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyTitleBarConfig(pageConfig);
            }
        });
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    public void retryLoad() {
        // Counts the request and loads at once only if the view exists and onReady has run;
        // otherwise onReady serves it later.
        pendingLoadCount++;
        if (webView != null && pageVisible && pendingLoadCount > 0) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void callJsMethod(String url, int height) {
        // Builds the URL as fixed prefix + url + fixed separator + height + fixed suffix; for url
        // "a" and height 300 the middle reads "a", separator, "300". The view is touched only on
        // the UI thread.
        final String finalUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}) + height + StringDecoder.decode(new byte[]{}, new byte[]{});
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(finalUrl);
            }
        });

    }

    @Override
    public void sendDefaultResult() {
        // These four callbacks pass the web view to CallbackHelper, which reports the outcome to
        // the page; they do not change threads themselves.
        CallbackHelper.sendDefault(webView);
    }

    @Override
    public void onAdFailed() {
        CallbackHelper.sendError(webView);
    }

    @Override
    public void onCaptchaResult(boolean result, String message) {
        CallbackHelper.sendResult(webView, result, message);
    }

    @Override
    public void onAdFinished(String result, String message) {
        CallbackHelper.sendPair(webView, result, message);
    }

    public void reloadIfReady() {
        // Unlike retryLoad, this loads as soon as the view exists, without waiting for onReady or
        // counting.
        if (webView != null) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setAuthCallback(CallParams parameter) {
        // Stored first so the request code 17 branch of onActivityResult can repeat the call with
        // the same parameters.
        this.plugin = parameter;
        UsageAccess.showPermissionDialog(parameter, this);
    }

    private void dispatchRequest(Map msg, JsCallback responseCallback) throws Throwable {
        // Each interceptor is given the message through ReflectiveInvoker in list order; the first
        // one that returns true ends the search. An empty list, or no taker, throws
        // IllegalArgumentException to the JsBridge2 handler.
        boolean handled = false;
        for (BridgeMarker it : interceptors) {
            if (ReflectiveInvoker.invoke(it, msg, responseCallback)) {
                handled = true;
                break;
            }
        }
        if (!handled) throw new IllegalArgumentException();
    }

    public void addJsInterfaces() {
        // Needs adManager and jsBridge, which onCreateView creates before initViews calls this.
        webView.addJavascriptInterface(adManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 基础初始化页面
     */
    private void initViews(View fragment) {
        toolbarRl = fragment.findViewById(R.id.toolbar_rl);
        webView = fragment.findViewById(R.id.tbsWebview);
        // Built with the host activity, so initViews must run after onAttach has set it.
        urlInterceptor = new JsBridge2(getHostActivity(), webView);
        BridgeApi checkAdImpl = new BridgeApi();
        interceptors.add(checkAdImpl);
        // One named handler takes every bridge message and routing happens in dispatchRequest, so
        // new receivers go through addPlugin rather than extra handlers.
        urlInterceptor.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (msg, responseCallback) -> {
            dispatchRequest(msg, responseCallback);
        });
        backIv = fragment.findViewById(R.id.back_iv);
        closeIv = fragment.findViewById(R.id.close_iv);
        titleTv = fragment.findViewById(R.id.title_tv);
        refreshIv = fragment.findViewById(R.id.refresh_iv);
        loadingIv = fragment.findViewById(R.id.loadingIv);
        swipeRefresh = fragment.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyTitleBarConfig turns it on when the button info
        // asks for it.
        webView.setSwipeRefreshLayout(swipeRefresh, false);
        // The error view and its reload button are handed to the custom view, which shows them
        // from its onReceivedError; onPageStarted hides the view again.
        webView.networkErrorView = fragment.findViewById(R.id.netErrorView);
        webView.networkErrorView.reloadButton = fragment.findViewById(R.id.reloadPageBtn);
        backIv.setOnClickListener(createBackListener());
        closeIv.setOnClickListener(createCloseListener());
        refreshIv.setOnClickListener(createRefreshListener());
        webView.networkErrorView.reloadButton.setOnClickListener(createReloadListener());
        // On API 25 or lower on devices matched by DeviceUtils.isVendorSpecific, a platform
        // WebView is read by reflection from a field of the custom view and given the simpler
        // client below. Any exception there is swallowed and no client is set. All other devices
        // get the com.tencent.smtt client, which also sets up the bridge, forwards errors and
        // captures the referer.
        if (android.os.Build.VERSION.SDK_INT <= 25 && DeviceUtils.isVendorSpecific()) {
            try {
                String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                Field WebViewField = webView.getClass().getDeclaredField(key);
                WebViewField.setAccessible(true);
                WebView o = (WebView) WebViewField.get(webView);
                // This client only hides the loading image and stops the refresh spinner on
                // finish; it does not call urlInterceptor.init().
                WebViewClient mWebvireClient = new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        setLoadingVisibility(View.GONE);
                        swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // URLs with either of two prefixes stay in the view and are reloaded, with
                        // the referer header when one was captured and an empty header map
                        // otherwise. Any other URL goes to an external activity through an intent,
                        // or a toast appears when no activity resolves. Both branches return true,
                        // so the view never navigates on its own.
                        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            HashMap<String, String> map = new HashMap<>();
                            if (!TextUtils.isEmpty(referer)) {
                                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                                webView.loadUrl(url, map);
                            } else {
                                webView.loadUrl(url, map);
                            }
                            return true;
                        } else {
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                            if (intent.resolveActivity(getHostActivity().getPackageManager()) == null) {
                                ToastUtils2.showTextToast(getHostActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                // NEW_TASK lets the external app start in its own task;
                                // RESET_TASK_IF_NEEDED brings that task to a fresh state if it
                                // already exists.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                            return true;
                        }
                    }
                };
                o.setWebViewClient(mWebvireClient);
            } catch (Exception e) {
            }
        } else {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    // init() runs on both finish and start, so the bridge is set up again for
                    // every document the view loads.
                    if (urlInterceptor != null) {
                        urlInterceptor.init();
                    }
                    setLoadingVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String str, Bitmap bitmap) {
                    if (urlInterceptor != null) urlInterceptor.init();
                    // Each start shows the loading image, which setLoadingVisibility also hides
                    // after five seconds, and hides any error view left from a failed load.
                    setLoadingVisibility(View.VISIBLE);
                    webView.networkErrorView.setVisibility(View.GONE);
                    super.onPageStarted(view, str, bitmap);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Hands the error code and failing URL to the custom view, which decides how
                    // to show the error view.
                    webView.onReceivedError(getHostActivity(), error.getErrorCode(), request.getUrl().toString());
                }

                @TargetApi(21)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);

                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request) {
                    // Called for every resource request, so referer ends up holding the value from
                    // the most recent request that carried the header; requests without it keep
                    // the old value.
                    final String url = request.getUrl().toString();
                    final Map<String, String> allHeaders = request.getRequestHeaders();
                    if (allHeaders.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        referer = allHeaders.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return super.shouldInterceptRequest(webView, request);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    // Same routing rule as the reflective client above; here the single return
                    // true after both branches keeps the view from navigating by itself.
                    if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        HashMap<String, String> map = new HashMap<>();
                        if (!TextUtils.isEmpty(referer)) {
                            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                            view.loadUrl(url, map);
                        } else {
                            view.loadUrl(url, map);
                        }
                    } else {
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if (intent.resolveActivity(getHostActivity().getPackageManager()) == null) {
                            ToastUtils2.showTextToast(getHostActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                    }
                    return true;
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    webView.onReceivedError(getHostActivity(), errorCode, failingUrl);
                }
            });

        }
        // onShowFileChooser stores the multi-Uri callback and returns true to take the request.
        // The three openFileChooser overloads store the single-Uri callback for the older call
        // shapes. All four open the same gallery picker.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                filePathsCallback = valueCallback;
                openGallery();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType,
                                        String capture) {
                filePathCallback = uploadFile;
                openGallery();
            }

            @SuppressWarnings("unused")
            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                filePathCallback = uploadMsg;
                openGallery();
            }

            @SuppressWarnings("unused")
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                filePathCallback = uploadMsg;
                openGallery();
            }
        });
        addJsInterfaces();
    }

    /**
     * Starts a picker with a fixed action on the external images URI and a fixed MIME type; any
     * exception, such as no activity resolving, is swallowed, and the stored chooser callback then
     * stays set.
     */
    private void openGallery() {
        try {
            Intent i = new Intent();
            i.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(i, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {

        }
    }

    /**
     * 获取最新参数，重新加载页面并读取
     */
    public void updateConfigAndLoad(String url, String config) {
        // Both url and config must be non-empty, otherwise a toast is shown. If Gson yields null,
        // for example for the JSON text "null", a toast appears and URL stays unchanged. Otherwise
        // the URL is cached in MMKV for resolveStartUrl, urlLoaded is cleared, and loadPage loads
        // URL directly because pageConfig is now non-null.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(config)) {
            Gson gson = new Gson();
            this.pageConfig = gson.fromJson(config, AdPageStyle.class);
            if (this.pageConfig == null) {
                Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                return;
            }

            // Reset so retries meant for the previous page do not trigger a load when onReady
            // first runs.
            pendingLoadCount = 0;
            URL = url;
            MMKV.defaultMMKV().encode(urlCacheKey, url);
            urlLoaded = false;
            loadPage();
        } else {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }

    }

    public void applyTitleBarConfig(AdPageStyle config) {
        // A null config does nothing. Any exception is printed and skips the remaining steps, and
        // missing button info leaves the refresh icon and pull-to-refresh as they were.
        if (config != null) {
            try {
                applyStatusBar();
                // The cast assumes the toolbar's parent is a FrameLayout; any other parent throws
                // ClassCastException, which is caught below.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
                // The top margin is the notch height on notched screens and the status bar height
                // otherwise, so the toolbar sits below the system bar.
                layoutParams.topMargin = DeviceInfo.hasNotch(activity) ? DeviceInfo.getNotchHeight(activity) : DeviceInfo.getStatusBarHeight(activity);
                toolbarRl.setLayoutParams(layoutParams);
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.GONE);
                    }
                    // Exits before the pull-to-refresh setup when there is no swipe layout; the
                    // refresh icon has already been set.
                    if (swipeRefresh == null) return;
                    if (config.getButtonInfo().hasPullToRefresh()) {
                        webView.setSwipeRefreshLayout(swipeRefresh, true);
                        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                // Pull-to-refresh loads a fixed URL, while the refresh icon calls
                                // reload() on the current page.
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        });
                    } else {
                        webView.setSwipeRefreshLayout(swipeRefresh, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void applyStatusBar() {
        // Reads the pageConfig field, not the config passed to applyTitleBarConfig; both are the
        // same object in onSetupWebPageConfig and onCreateView.
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            DeviceUtils.setStatusBarStyle(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the fragment is attached to an Activity; any other Context throws here.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so pageConfig and URL are set before the views are
        // built.
        readArguments(savedInstanceState);
    }

    /**
     * 加载动画
     */
    private void setLoadingVisibility(int visibility) {
        try {
            // Showing reuses one LoadingDrawable, starts it and posts a hide after 5 * 1000 = 5000
            // ms. If the page is shown at t=0 and onPageFinished has not hidden it, it disappears
            // at t=5000. Hiding stops the drawable. handler must already exist, and exceptions are
            // printed.
            loadingIv.setVisibility(visibility);
            if (loadingIv.getVisibility() == View.VISIBLE) {

                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }

                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getHostActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5 * 1000);
            } else {
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon ends the whole host activity, not just this fragment.
                getHostActivity().finish();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh icon spins once and reloads the current page.
                v.startAnimation(AnimationUtils.loadAnimation(getHostActivity(), R.anim.qfq_360_anim_rotate));
                webView.reload();
            }
        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When neither callback is set, the result is dropped. The single Uri is null on cancel or
        // missing data. The array callback takes priority through handleFileChooserResult;
        // otherwise the single callback gets the Uri and is cleared so the next chooser starts
        // fresh.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (filePathCallback == null && filePathsCallback == null) {
                return;
            }
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            if (filePathsCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(result);
                    filePathCallback = null;
                }
            }
        } else if (requestCode == 17) {
            setAuthCallback(plugin);
        }
    }

    /**
     * Cancel or missing data answers null. ClipData items are first copied into an array, for
     * example three picked images give three Uris; a non-null data string then replaces that array
     * with a single Uri. The callback is cleared after delivery so the next onShowFileChooser
     * starts fresh.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (filePathsCallback == null) return;

            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // When present, the data string wins even if ClipData was read just above.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }

            filePathsCallback.onReceiveValue(results);
            filePathsCallback = null;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Bridges and handler are created first because initViews, addJsInterfaces and
        // setLoadingVisibility use them. applyTitleBarConfig then uses the pageConfig read in
        // onCreate.
        jsBridge = new AdJsBridge(this);
        adManager = new JsBridge(this);
        adManager.setWebFragment(this);
        handler = new SafeHandler();
        View fragment = inflateLayout(inflater);
        initViews(fragment);
        applyTitleBarConfig(pageConfig);

        // When restored from saved state without an SDK token, the activity is asked to finish,
        // but the rest of this method still runs and returns the view.
        if (savedInstanceState != null) {
            if (AdSdkManager.getInstance().getToken2() == null) {
                activity.finish();
            }
        }

        registerReceivers();
        prepareUrl();

        ensureLoginThenLoad();
        return fragment;
    }

    private void registerReceivers() {
        // Both receivers share one BroadcastHelper bound to webView and jsBridge, so this must run
        // after initViews. They are removed in onDestroyView.
        BroadcastHelper action = new BroadcastHelper(webView, jsBridge);

        downloadReceiver = action.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, filter);

        wxShareReceiver = action.new WxShareResultReceiver();
        filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, filter);
    }

    private void prepareUrl() {
        // Only a non-empty URL registers callbacks. The first, keyed by the MD5 hex of URL, loads
        // fixed prefix + html + fixed middle + URL + fixed suffix. The second, keyed by a fixed
        // prefix plus that hex, loads a fixed URL and ignores html. clearLocalPage removes both
        // keys.
        if (!DeviceUtils.isNullOrEmpty(URL)) {
            localPagePath = DeviceInfoCollector.md5Hex(URL);

            //注册加载本地页面数据的回调
            AdSlotRegistry.getInstance().register(localPagePath, new AdSlotRegistry.ResultCallback() {
                @Override
                public void onResult(String html) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + html + StringDecoder.decode(new byte[]{}, new byte[]{}) + URL + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            AdSlotRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + localPagePath, new AdSlotRegistry.ResultCallback() {
                @Override
                public void onResult(String html) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    private void ensureLoginThenLoad() {
        // Without an ad manager, the page loads only after the SDK request succeeds; on failure
        // nothing is loaded. Otherwise it loads at once.
        if (AdSdk.getFeedManager().getAdManager() == null) {
            AdSdk.getFeedManager().request(new ActivityRequest.ActivityRequestItem() {
                @Override
                public void onSuccess(ad.config.UserProfile accountInfo, String str) {
                    loadPage();
                }

                @Override
                public void onFailure(String reason) {

                }
            });
        } else {
            loadPage();
        }
    }

    private String resolveStartUrl() {
        // A cached URL wins. readArguments caches any non-empty URL, so a fragment given a URL but
        // no config still loads that URL here. With no cache, the ResourceStrings entry address
        // plus a fixed suffix is used.
        String urlCache = MMKV.defaultMMKV().decodeString(urlCacheKey);
        if (!DeviceUtils.isNullOrEmpty(urlCache)) {
            return urlCache;
        } else {
            return ResourceStrings.getEntryH() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    private void loadPage() {
        // Calls after the first load return early until updateConfigAndLoad clears urlLoaded. A
        // config means URL is loaded directly; no config goes through resolveStartUrl.
        if (urlLoaded) return;
        if (pageConfig == null) {
            String url = resolveStartUrl();
            webView.loadUrl(url);
        } else {
            webView.loadUrl(URL);
        }
        urlLoaded = true;
    }

    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        String config = null;
        // Saved state wins over arguments, and both are read with the same keys that
        // onSaveInstanceState writes.
        if (savedInstanceState != null) {
            config = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            URL = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            config = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            URL = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (!DeviceUtils.isNullOrEmpty(URL)) {
            MMKV.defaultMMKV().encode(urlCacheKey, URL);
        }
        if (!DeviceUtils.isNullOrEmpty(config)) {
            Gson gson = new Gson();
            pageConfig = gson.fromJson(config, AdPageStyle.class);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Gson writes a null pageConfig as "null", which readArguments parses back to null on
        // restore.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), URL);
    }

    private View inflateLayout(LayoutInflater inflater) {
        // Inflated without a parent; the fragment manager attaches the returned view.
        final View view = inflater.inflate(R.layout.qfq_fragment_broswer, null);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The web view is paused and resumed only after onReady has set pageVisible; before that
        // it keeps running across fragment pause and resume.
        if (pageVisible) {
            if (webView != null) {
                webView.onResume();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pageVisible) {
            if (webView != null) {
                webView.onPause();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the two receivers that registerReceivers added in onCreateView, using the same
        // activity's LocalBroadcastManager.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        clearLocalPage();
        super.onDestroy();
    }

    private void clearLocalPage() {
        // Removes both registry keys only when prepareUrl set localPagePath and URL is still
        // non-empty.
        if (localPagePath != null) {
            if (!DeviceUtils.isNullOrEmpty(URL)) {
                AdSlotRegistry.getInstance().removeEntry(localPagePath);
                AdSlotRegistry.getInstance().removeEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + localPagePath);
            }
        }
    }

    @Override
    public void addPlugin(BridgeMarker finalReceiver) {
        // Duplicates, as judged by equals, are ignored; new receivers go after BridgeApi, so
        // dispatchRequest tries them later.
        if (!interceptors.contains(finalReceiver)) {
            interceptors.add(finalReceiver);
        }
    }

    @Override
    public void onPullVideo(int adCode, String result) {
        // adCode 1 parses a UserProfile and opens PullDialogActivity; adCode 2 parses a
        // ContentInfo and opens VideoDialogActivity. Other codes and an empty result do nothing.
        // Any exception, such as bad JSON or a missing adConfig, is swallowed and skips the
        // remaining steps.
        if (adCode == 1) {
            if (!DeviceUtils.isNullOrEmpty(result)) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    final UserProfile profile = new UserProfile();
                    profile.jsonToObject(jsonObject);
                    if (!DeviceUtils.isNullOrEmpty(result)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), profile);
                        intent.setClass(getActivity(), PullDialogActivity.class);
                        startActivity(intent);
                    }

                    // The video ad is shown after adConfig.time seconds; a time of 3 gives a 3000
                    // ms delay.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(profile.adConfig.adType, profile.adConfig.adCode, null);
                        }
                    }, profile.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (adCode == 2) {
            if (!DeviceUtils.isNullOrEmpty(result)) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    final ContentInfo info = new ContentInfo();
                    info.jsonToObject(jsonObject);
                    if (!DeviceUtils.isNullOrEmpty(result)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                        intent.setClass(getActivity(), VideoDialogActivity.class);
                        startActivity(intent);
                    }

                    // Same delayed display as the adCode 1 branch, using the ContentInfo's
                    // adConfig type, code and time in seconds.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(info.adConfig.adType, info.adConfig.adCode, null);
                        }
                    }, info.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }
}
