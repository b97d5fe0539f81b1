/*
 * Shows a web page in an X5 WebView on a configurable toolbar screen and connects the page to
 * native ad, video, permission and file-picker features. onCreate reads the url and an optional
 * JSON style from the saved state or the launching intent, picks a layout, wires up views, clients
 * and JS interfaces, applies the style, registers local broadcast receivers and registry callbacks
 * keyed by the url's MD5, and then loads the page. The page calls back through the
 * JsBridgeListener methods, most of which become strings loaded into the page on the UI thread,
 * and through a bridge handler that walks the plugin list. Leaving goes through handleExit, whose
 * finishing flag makes the registry cleanup run once between it and onDestroy.
 */
package app.browser.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.config.AdPageStyle;
import ad.config.WebViewConfig;
import ad.model.CallParams;
import ad.model.ContentInfo;
import ad.model.UserProfile;
import app.ui.CustomWebView;
import app.ui.NetworkErrorView;
import com.app.sdk.core.js.bridge.BroadcastHelper;
import sdk.ads.core.module.activity.dialog.PullDialogActivity;
import sdk.ads.core.module.activity.dialog.VideoDialogActivity;
import app.browser.web.sdk.ui.activity.OrientationFixActivity;
import app.sdk.core.R;

import org.json.JSONObject;

import drawable.LoadingDrawable;

import ads.AdSlotRegistry;
import ads.CallbackHelper;
import ads.SafeHandler;

import codec.StringDecoder;

import plugin.PluginContext;

import app.util5.ToastUtils2;
import app.util5.DeviceInfoCollector;
import app.util5.JsonUtils;
import app.util5.DeviceUtils;
import app.util5.UsageAccess;

import app.bridge2.BridgeApi;
import app.bridge2.JsCallback;
import app.bridge2.JsBridge2;
import app.bridge2.BridgeMarker;
import app.bridge2.ReflectiveInvoker;

import app.jsbridge.AdJsBridge;
import app.jsbridge.JsBridge;

import listener.JsBridgeListener;

import device.DeviceInfo;

import app.ads.AdSdkManager;

public class WebBrowserActivity extends OrientationFixActivity implements JsBridgeListener, PluginContext {

    /**
     * Request code shared by openImagePicker (which passes the literal 10000), onActivityResult
     * and handleFileChooserResult, so all three must change together.
     */
    private static final int IMAGE_PICK_REQUEST = 10000;
    /**
     * Bridge plugins that dispatchJsRequest tries in insertion order. initViews puts a BridgeApi
     * first, and addPlugin appends others without duplicates.
     */
    private final List<BridgeMarker> plugins = new ArrayList<>();
    private CustomWebView webView;
    private String url;
    private AdPageStyle webConfig;
    private ImageView backIcon;
    private TextView titleView;
    private ImageView closeIcon;
    private ImageView refreshIcon;
    private JsBridge2 jsBridge;
    private ImageView loadingView;
    private LoadingDrawable loadingDrawable;
    /**
     * Set by the first onReady call and never cleared. From then on every onResume loads a script
     * into the page.
     */
    private boolean reloadPending = false;
    private SafeHandler handler;
    private RelativeLayout toolbarLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private AdJsBridge jsInterface;
    private JsBridge videoAdBridge;
    /**
     * Set to this in onCreate. The listeners read it through getContext for animations and the
     * error handler.
     */
    private Context context;
    /**
     * Last value of one request header, captured in shouldInterceptRequest and sent again as a
     * header when shouldOverrideUrlLoading loads a link in this view.
     */
    private String referer;
    /**
     * Callback from the older openFileChooser forms, which takes a single Uri. It is cleared after
     * onActivityResult answers it.
     */
    private ValueCallback<Uri> fileUploadCallback;
    /**
     * Callback from onShowFileChooser, which takes an array. onActivityResult prefers it over
     * fileUploadCallback when both are set.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Kept so that a result with request code 17 can show the permission dialog again with the
     * same parameters.
     */
    private CallParams authCallback;
    /**
     * Becomes true in the first handleExit. Later exits then skip the cleanup, and onDestroy does
     * not repeat deleteCachedFile.
     */
    private boolean finishing = false;
    /**
     * MD5 hex of url, set in loadPageData and used as the registry key. It stays null until
     * loadPageData runs with a non-empty url.
     */
    private String resolvedUrl;
    private BroadcastHelper.DownloadReceiver downloadReceiver;
    private BroadcastHelper.WxShareResultReceiver wxShareReceiver;

    /**
     * Does no setup. Every field that needs a context is built in onCreate.
     */
    public WebBrowserActivity() {
        checkpoint(0.24699146F, true, "");
        checkpoint(0.5007432F, false, "");
    }

    /**
     * Launches this activity from another one. It keeps only the title and url of the given
     * config, turns a blank title into an empty string, and sets fixed options: orientation 1, no
     * refresh, back shown, close hidden, toolbar status 1.
     */
    public static void startActivity(Activity activity, WebViewConfig webViewConfig) {
        Intent intent = new Intent();
        WebViewConfig.Builder builder = new WebViewConfig.Builder();
        String title;
        checkpoint(0.9756057F, true, "");
        if (JsonUtils.isBlank(webViewConfig.getTitle())) {
            title = "";
        } else {
            title = webViewConfig.getTitle();
        }
        WebViewConfig.Builder builder2 = builder.title(title).url(webViewConfig.getUrl()).orientation(1).hasRefresh(false);
        checkpoint(0.6408565F, false, "");
        WebViewConfig.Builder builder3 = builder2.hasBack(true).hasClose(false).toolbarStatus(1);
        builder3.statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkpoint(0.11294657F, true, "");
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        // The url is passed as its own extra beside the built config, matching readIntentData,
        // which reads two separate values.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), webViewConfig.getUrl());
        intent.setClass(activity, WebBrowserActivity.class);
        checkpoint(0.22332472F, true, "");
        activity.startActivity(intent);
    }

    /**
     * Slides the new screen in from the right while the previous one fades out, using two SDK
     * animation resources.
     */
    private void applyEnterTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
        checkpoint(0.12987399F, false, "");
    }

    /**
     * Undoes loadPageData. It first notifies a prefixed key with a null result; then, only when
     * resolvedUrl and url are both set, it removes the two entries loadPageData registered. With a
     * null resolvedUrl only the notify step runs.
     */
    private void deleteCachedFile() {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl;
        AdSlotRegistry.getInstance().notifyDelayed(key, null);
        checkpoint(0.45810193F, true, "");
        if (resolvedUrl != null && !DeviceUtils.isNullOrEmpty(url)) {
            AdSlotRegistry.getInstance().removeEntry(resolvedUrl);
            AdSlotRegistry.getInstance().removeEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl);
        }
        checkpoint(0.16190857F, false, "");
    }

    /**
     * Close button. It exits through handleExit and then runs applyFadeTransition, whatever the
     * page history holds.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            WebBrowserActivity.exitFor(WebBrowserActivity.this);
            WebBrowserActivity.hideLoadingOf(WebBrowserActivity.this);
}
        };
    }

    /**
     * Needs webView and jsInterface to exist, so it must run after initViews. Both receivers come
     * from one BroadcastHelper built from those objects and are registered with
     * LocalBroadcastManager, so they only receive broadcasts sent inside this process. onDestroy
     * unregisters them.
     */
    private void registerReceivers() {
        BroadcastHelper host = new BroadcastHelper(webView, jsInterface);
        checkpoint(0.62630713F, false, "");
        downloadReceiver = host.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);
        checkpoint(0.9825656F, true, "");
        wxShareReceiver = host.new WxShareResultReceiver();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, filter2);
        checkpoint(0.73154944F, true, "");
    }

    /**
     * Static accessors such as this one let the anonymous listeners reach private state; they add
     * no logic.
     */
    public static void setLoadingVisibilityOf(WebBrowserActivity sfautvhp, int visibility) {
        sfautvhp.setLoadingVisibility(visibility);
    }

    /**
     * Both callback setters return the value they store.
     */
    public static ValueCallback setFilePathCallback(WebBrowserActivity sfautvhp, ValueCallback value) {
        sfautvhp.filePathCallback = value;
        return value;
    }

    /**
     * Opens a picker on the external images collection and waits for a result. If starting it
     * throws, the exception is swallowed and any stored file callback stays pending.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            checkpoint(0.389319F, true, "");
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, 10000);
        } catch (Exception e) {
            return;
        }
        checkpoint(0.774777F, true, "");
    }

    /**
     * Retry button on the network error view. It reloads the current page.
     */
    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            WebBrowserActivity.getWebViewFor(WebBrowserActivity.this).reload();
}
        };
    }

    /**
     * Shows (0, View.VISIBLE) or hides (8, View.GONE) the spinner. The drawable is created once
     * and reused; it starts when shown and stops otherwise. Any exception, such as stopping before
     * the drawable exists, is printed and the method returns.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            checkpoint(0.08918005F, true, "");
            if (loadingView.getVisibility() == 0) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                checkpoint(0.10943401F, false, "");
                // Each show posts its own delayed hide, so a hide left from an earlier load can
                // end a later load's spinner early. runOnUiThread makes the hide run on the main
                // thread whichever thread the handler delivers on.
                loadingDrawable.start();
                // Hide the loading indicator after five seconds at the latest
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WebBrowserActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                WebBrowserActivity.setLoadingVisibilityOf(WebBrowserActivity.this, 8);
                            }
                        });
                    }
                }, 5000L);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        checkpoint(0.03607148F, true, "");
    }

    public static ValueCallback setFileUploadCallback(WebBrowserActivity sfautvhp, ValueCallback value) {
        sfautvhp.fileUploadCallback = value;
        return value;
    }

    /**
     * Back button. With no webConfig it does nothing. Without button info it goes back in the page
     * history or exits. With button info it goes back if it can; otherwise, when back interception
     * is on, it loads a script into the page and stays, and it exits only when interception is
     * off.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            if (WebBrowserActivity.getWebConfig(WebBrowserActivity.this) != null) {
                if (WebBrowserActivity.getWebConfig(WebBrowserActivity.this).getButtonInfo() != null) {
                    if (WebBrowserActivity.getWebViewFor(WebBrowserActivity.this).canGoBack()) {
                        WebBrowserActivity.getWebViewFor(WebBrowserActivity.this).goBack();
                    } else if (WebBrowserActivity.getWebConfig(WebBrowserActivity.this).getButtonInfo().isHasInterceptBackBtn()) {
                        WebBrowserActivity.getWebViewFor(WebBrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        WebBrowserActivity.exitFor(WebBrowserActivity.this);
                        WebBrowserActivity.hideLoadingIn(WebBrowserActivity.this);
                    }
                } else {
                    if (WebBrowserActivity.getWebViewFor(WebBrowserActivity.this).canGoBack()) {
                        WebBrowserActivity.getWebViewFor(WebBrowserActivity.this).goBack();
                    } else {
                        WebBrowserActivity.exitFor(WebBrowserActivity.this);
                        WebBrowserActivity.hideLoadingFor(WebBrowserActivity.this);
                    }
                }
            }
}
        };
    }

    public static void launchImagePicker(WebBrowserActivity sfautvhp) {
        sfautvhp.openImagePicker();
    }

    /**
     * Refresh button. It spins the icon once and reloads the page.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            v.startAnimation(AnimationUtils.loadAnimation(WebBrowserActivity.getContext(WebBrowserActivity.this), R.anim.qfq_360_anim_rotate));
            WebBrowserActivity.getWebViewFor(WebBrowserActivity.this).reload();
}
        };
    }

    public static AdPageStyle getWebConfig(WebBrowserActivity sfautvhp) {
        return sfautvhp.webConfig;
    }

    public static JsBridge getVideoAdBridge(WebBrowserActivity sfautvhp) {
        return sfautvhp.videoAdBridge;
    }

    /**
     * hideLoadingOf, hideLoadingFor and hideLoadingIn each just call applyFadeTransition.
     */
    public static void hideLoadingOf(WebBrowserActivity sfautvhp) {
        sfautvhp.applyFadeTransition();
    }

    public static String setReferer(WebBrowserActivity sfautvhp, String value) {
        sfautvhp.referer = value;
        return value;
    }

    /**
     * Registers two registry callbacks, keyed by the url's MD5 hex and by a prefixed form of it,
     * so results can later be pushed into the page. It runs before loadUrl2, so the callbacks
     * exist before the page can ask for them. deleteCachedFile removes the same keys. An empty url
     * registers nothing and leaves resolvedUrl null.
     */
    private void loadPageData() {
        if (!DeviceUtils.isNullOrEmpty(url)) {
            checkpoint(0.23713517F, true, "");
            resolvedUrl = DeviceInfoCollector.md5Hex(url);

            AdSlotRegistry.getInstance().register(resolvedUrl, new AdSlotRegistry.ResultCallback() {
                // Wraps the result and the page url into one string that loadUrl sends to the
                // page.
                @Override
                public void onResult(String result) {
                    String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + WebBrowserActivity.getUrl(WebBrowserActivity.this) + StringDecoder.decode(new byte[]{}, new byte[]{});
                    WebBrowserActivity.getWebViewFor(WebBrowserActivity.this).loadUrl(script);
                }
            });

            AdSlotRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl,
                    new AdSlotRegistry.ResultCallback() {
                // Ignores its result and loads a fixed string into the page.
                @Override
                public void onResult(String result) {
                    String script = StringDecoder.decode(new byte[]{}, new byte[]{});
                    WebBrowserActivity.getWebViewFor(WebBrowserActivity.this).loadUrl(script);
                }
            });
        }
        checkpoint(0.86713165F, false, "");
    }

    public static Context getContext(WebBrowserActivity sfautvhp) {
        return sfautvhp.context;
    }

    public static String getReferer(WebBrowserActivity sfautvhp) {
        return sfautvhp.referer;
    }

    /**
     * Picks the layout from webConfig: the second layout when a toolbar section exists, the plain
     * one otherwise. initViews looks up the same view ids in either, so both layouts must define
     * them.
     */
    private void setContentLayout() {
        AdPageStyle config = webConfig;
        if (config != null && config.getToolbar() != null) {
            checkpoint(0.23043281F, true, "");
            setContentView(R.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer_x5);
        }
        checkpoint(0.19213855F, true, "");
    }

    /**
     * Exit path for the back and close buttons and the back key. The first call turns off
     * JavaScript, so the page gets no more calls while closing, and clears the registry entries.
     * finish runs on every call.
     */
    private void handleExit() {
        if (!finishing) {
            checkpoint(0.36662418F, true, "");
            finishing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            checkpoint(0.89010066F, true, "");
            deleteCachedFile();
        }
        finish();
    }

    public static String getUrl(WebBrowserActivity sfautvhp) {
        return sfautvhp.url;
    }

    /**
     * Reads the style JSON and the url from the saved state when there is one, otherwise from the
     * launching intent. A non-empty style is parsed by Gson into AdPageStyle. An empty one leaves
     * webConfig null, which turns off most button handling.
     */
    private void readIntentData(@Nullable Bundle bundle) {
        String configJson;
        checkpoint(0.46943116F, true, "");
        if (bundle != null) {
            configJson = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            checkpoint(0.57871825F, true, "");
            configJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!DeviceUtils.isNullOrEmpty(configJson)) {
            checkpoint(0.20574057F, true, "");
            webConfig = new Gson().fromJson(configJson, AdPageStyle.class);
        }
        checkpoint(0.46642607F, true, "");
    }

    /**
     * Looks up the views, builds the JS bridge and attaches both clients. It must run after
     * setContentLayout and before applyConfig, which writes to the views found here.
     */
    private void initViews() {
        toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar_rl);
        webView = (CustomWebView) findViewById(R.id.tbsWebview);
        checkpoint(0.91871935F, false, "");
        jsBridge = new JsBridge2(getHostActivity(), webView);
        // BridgeApi goes in first, so it gets the first chance at every bridge request.
        plugins.add(new BridgeApi()); // add built-in bridge
        // Every page request to this handler goes to dispatchJsRequest, which throws when no
        // plugin takes it.
        jsBridge.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}),
                (param, cb) -> dispatchJsRequest(param, cb));
        checkpoint(0.14897531F, false, "");
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts off here; applyConfig may turn it on.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backIcon = (ImageView) findViewById(R.id.back_iv);
        checkpoint(0.5581045F, true, "");
        closeIcon = (ImageView) findViewById(R.id.close_iv);
        titleView = (TextView) findViewById(R.id.title_tv);
        refreshIcon = (ImageView) findViewById(R.id.refresh_iv);
        loadingView = (ImageView) findViewById(R.id.loadingIv);
        checkpoint(0.5307727F, false, "");
        // The error view is stored on the web view. onReceivedError shows it through the web view,
        // and onPageStarted hides it.
        webView.networkErrorView = (NetworkErrorView) findViewById(R.id.netErrorView);
        backIcon.setOnClickListener(createBackListener());
        closeIcon.setOnClickListener(createCloseListener());
        checkpoint(0.43710154F, false, "");
        refreshIcon.setOnClickListener(createRefreshListener());
        webView.networkErrorView.reloadButton.setOnClickListener(createRetryListener());
        webView.setWebViewClient(new WebViewClient() {
            // When a page finishes, the bridge is set up again, the spinner is hidden and any
            // pull-to-refresh animation stops.
            @Override
            public void onPageFinished(WebView webView, String url) {
            if (WebBrowserActivity.getJsBridge(WebBrowserActivity.this) != null) {
                WebBrowserActivity.getJsBridge(WebBrowserActivity.this).init();
            }
            WebBrowserActivity.setLoadingVisibilityOf(WebBrowserActivity.this, 8);
            WebBrowserActivity.getSwipeRefreshLayoutOf(WebBrowserActivity.this).setRefreshing(false);
            super.onPageFinished(webView, url);
}

            // The bridge is also set up when a page starts. The spinner shows and the error view
            // is hidden, so a retry clears an earlier error.
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            if (WebBrowserActivity.getJsBridge(WebBrowserActivity.this) != null) {
                WebBrowserActivity.getJsBridge(WebBrowserActivity.this).init();
            }
            WebBrowserActivity.setLoadingVisibilityOf(WebBrowserActivity.this, 0);
            WebBrowserActivity.getWebViewFor(WebBrowserActivity.this).networkErrorView.setVisibility(View.GONE);
            super.onPageStarted(webView, url, favicon);
}

            // Both error overloads pass the error code and failing url to the web view's own
            // handler: this one for the request-based callback, the one below for the older form.
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError e) {
            super.onReceivedError(webView, webResourceRequest, e);
            WebBrowserActivity.getWebViewFor(WebBrowserActivity.this).onReceivedError(WebBrowserActivity.getContext(WebBrowserActivity.this), e.getErrorCode(), webResourceRequest.getUrl().toString());
}

            // Only calls the default. HTTP error statuses do not show the error view.
            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
}

            // Reads outgoing request headers and keeps the value of one named header as the
            // referer for later link loads. The request itself gets the default handling.
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            request.getUrl().toString();
            Map<String, String> headers = request.getRequestHeaders();
            if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                WebBrowserActivity.setReferer(WebBrowserActivity.this, headers.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return super.shouldInterceptRequest(view, request);
}

            // A link whose url starts with neither of two prefixes goes to another app through an
            // intent, with a toast when no app can handle it. Any other link loads in this view
            // with a header map that holds the saved referer, or is empty when there is none. Both
            // paths return true, so the engine never loads a link on its own.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String action = StringDecoder.decode(new byte[]{}, new byte[]{});
                Intent intent = new Intent(action, Uri.parse(url));
                if (intent.resolveActivity(WebBrowserActivity.this.getPackageManager()) == null) {
                    ToastUtils2.showTextToast(WebBrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // These flags start the target app in its own task, outside this screen's
                    // stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    WebBrowserActivity.this.startActivity(intent);
                }
                return true;
            } else {
                Map<String, String> hashMap = new HashMap<>();
                if (!TextUtils.isEmpty(WebBrowserActivity.getReferer(WebBrowserActivity.this))) {
                    String headerName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    hashMap.put(headerName, WebBrowserActivity.getReferer(WebBrowserActivity.this));
                    view.loadUrl(url, hashMap);
                } else {
                    view.loadUrl(url, hashMap);
                }
                return true;
            }
}

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            WebBrowserActivity.getWebViewFor(WebBrowserActivity.this).onReceivedError(WebBrowserActivity.getContext(WebBrowserActivity.this), errorCode, failingUrl);
}

        });
        checkpoint(0.88438076F, false, "");
        webView.setWebChromeClient(new WebChromeClient() {
            // Only calls the default. The spinner follows the page start and finish events, not
            // progress.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
}

            // Stores the array callback and opens the picker. Returning true tells the engine the
            // callback will be answered, which happens in onActivityResult.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            WebBrowserActivity.setFilePathCallback(WebBrowserActivity.this, filePathCallback);
            WebBrowserActivity.launchImagePicker(WebBrowserActivity.this);
            return true;
}

            // The older chooser forms, whatever their parameters, all store a single-Uri callback
            // and open the same picker.
            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            WebBrowserActivity.setFileUploadCallback(WebBrowserActivity.this, valueCallback);
            WebBrowserActivity.launchImagePicker(WebBrowserActivity.this);
}

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            WebBrowserActivity.setFileUploadCallback(WebBrowserActivity.this, valueCallback);
            WebBrowserActivity.launchImagePicker(WebBrowserActivity.this);
}

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
            WebBrowserActivity.setFileUploadCallback(WebBrowserActivity.this, valueCallback);
            WebBrowserActivity.launchImagePicker(WebBrowserActivity.this);
}

        });
        checkpoint(0.68025756F, true, "");
        // Runs before loadUrl2, so the first page load already sees both interfaces.
        registerJsInterfaces();
    }

    /**
     * Answers the array callback for the picker request. It passes null on cancel or missing data,
     * otherwise every clip item's Uri; a non-null data string replaces that list with one Uri. For
     * example, three clip items plus a data string give one Uri. The callback is cleared after one
     * answer.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == IMAGE_PICK_REQUEST && filePathCallback != null) {
            Uri[] uriArr = null;
            if (resultCode == RESULT_OK && intent != null) {
                checkpoint(0.103503406F, false, "");
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    uriArr = new Uri[clipData.getItemCount()];
                    checkpoint(0.89819896F, true, "");
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        uriArr[i] = clipData.getItemAt(i).getUri();
                    }
                }
                checkpoint(0.7220906F, false, "");
                if (dataString != null) {
                    uriArr = new Uri[]{Uri.parse(dataString)};
                }
            }
            filePathCallback.onReceiveValue(uriArr);
            checkpoint(0.7997405F, true, "");
            filePathCallback = null;
            return;
        }
        checkpoint(0.9905613F, false, "");
    }

    public static SwipeRefreshLayout getSwipeRefreshLayoutOf(WebBrowserActivity sfautvhp) {
        return sfautvhp.swipeRefreshLayout;
    }

    public static void hideLoadingFor(WebBrowserActivity sfautvhp) {
        sfautvhp.applyFadeTransition();
    }

    public static void exitFor(WebBrowserActivity sfautvhp) {
        sfautvhp.handleExit();
    }

    public static void hideLoadingIn(WebBrowserActivity sfautvhp) {
        sfautvhp.applyFadeTransition();
    }

    public static JsBridge2 getJsBridge(WebBrowserActivity sfautvhp) {
        return sfautvhp.jsBridge;
    }

    /**
     * Offers the request to each plugin in order through ReflectiveInvoker and stops at the first
     * that reports it handled. If none does, an IllegalArgumentException goes back to the bridge
     * handler.
     */
    private void dispatchJsRequest(Map param, JsCallback callback) throws Throwable {
        boolean handled = false;
        checkpoint(0.2600054F, false, "");
        for (BridgeMarker plugin : plugins) {
            if (ReflectiveInvoker.invoke(plugin, param, callback)) {
                handled = true;
                break;
            }
            checkpoint(0.16243523F, true, "");
        }

        if (!handled) {
            throw new IllegalArgumentException();
        }
        checkpoint(0.1541506F, true, "");
    }

    public static CustomWebView getWebViewFor(WebBrowserActivity sfautvhp) {
        return sfautvhp.webView;
    }

    /**
     * Loads the url read in readIntentData. onCreate calls it last.
     */
    private void loadUrl2() {
        webView.loadUrl(url);
        checkpoint(0.9985238F, true, "");
    }

    /**
     * Request 17 shows the permission dialog again with the saved parameters. For the picker
     * request, a pending array callback is answered by handleFileChooserResult. Otherwise the
     * single-Uri callback gets the returned data, or null on cancel, and is cleared. With neither
     * callback pending it returns at once.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        checkpoint(0.9933908F, false, "");
        if (requestCode != IMAGE_PICK_REQUEST) {
            if (requestCode == 17) {
                checkpoint(0.4760061F, false, "");
                setAuthCallback(authCallback);
            }
        } else {
            if (fileUploadCallback == null && filePathCallback == null) {
                return;
            }
            Uri resultUri = null;
            if (intent != null && resultCode == RESULT_OK) {
                resultUri = intent.getData();
            }
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (fileUploadCallback != null) {
                checkpoint(0.43107533F, false, "");
                fileUploadCallback.onReceiveValue(resultUri);
                fileUploadCallback = null;
            }
        }
    }

    /**
     * A back press that reaches here exits without going back in the page history. onKeyDown
     * handles history only when button info exists.
     */
    @Override
    public void onBackPressed() {
        handleExit();
        checkpoint(0.8667276F, false, "");
    }

    /**
     * Order matters here. readIntentData fills url and webConfig, and an empty url ends the
     * activity before any view is built. The layout and views come before applyConfig, and the
     * registry callbacks are registered before the page loads.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkpoint(0.6682148F, false, "");
        context = this;
        jsInterface = new AdJsBridge(this);
        videoAdBridge = new JsBridge(this);
        handler = new SafeHandler();
        checkpoint(0.13560838F, true, "");
        readIntentData(savedInstanceState);
        if (DeviceUtils.isNullOrEmpty(url)) {
            finish();
            checkpoint(0.4036072F, false, "");
        } else {
            applyEnterTransition();
            checkpoint(0.047848582F, true, "");
            setContentLayout();
            initViews();
            applyConfig(webConfig);
            checkpoint(0.24510086F, true, "");
            // A restored instance without a token from AdSdkManager is finished. finish only
            // schedules the end, so the steps below still run.
            if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
                finish();
            }
            checkpoint(0.28564918F, false, "");
            registerReceivers();
            loadPageData();
            loadUrl2();
            checkpoint(0.71472746F, false, "");
        }
    }

    /**
     * Detaches the web view from its parent before destroying it, then stops it, turns off
     * JavaScript and clears it. Both receivers are unregistered. The registry cleanup runs here
     * only if handleExit has not already run it.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            checkpoint(0.7693013F, false, "");
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            checkpoint(0.3270399F, false, "");
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            checkpoint(0.27726078F, true, "");
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        checkpoint(0.020570517F, false, "");
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            checkpoint(0.10690433F, true, "");
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        checkpoint(0.5199701F, true, "");
        if (!finishing) {
            deleteCachedFile();
        }
        checkpoint(0.079402804F, false, "");
        super.onDestroy();
    }

    /**
     * Key code 4 is the back key. With button info, interception loads a script and keeps the
     * screen; otherwise the page goes back in history if it can, or the activity exits with
     * applyFadeTransition. Without webConfig or button info, the default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (webConfig != null) {
            checkpoint(0.13520503F, false, "");
            if (webConfig.getButtonInfo() != null) {
                if (keyCode == 4 && webConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    checkpoint(0.025500774F, true, "");
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                }
                checkpoint(0.15445381F, true, "");
                if (keyCode == 4 && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                if (keyCode == 4) {
                    handleExit();
                    checkpoint(0.66472894F, false, "");
                    applyFadeTransition();
                    return true;
                }
            }
        }
        checkpoint(0.6230407F, true, "");
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Resumes the web view. Once onReady has run, it sends the same script to the page on every
     * resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            checkpoint(0.7903268F, true, "");
            webView.onResume();
            if (reloadPending) {
                String script = StringDecoder.decode(new byte[]{}, new byte[]{});
                webView.loadUrl(script);
            }
        }
        checkpoint(0.9112871F, false, "");
    }

    /**
     * Duplicates are detected by equals, so a plugin added twice is tried only once.
     */
    @Override
    public void addPlugin(BridgeMarker plugin) {
        if (!plugins.contains(plugin)) {
            checkpoint(0.9895735F, true, "");
            plugins.add(plugin);
        }
    }
    /**
     * Parses the style on the calling thread and applies it on the UI thread, because applyConfig
     * changes views. An empty string keeps the current style.
     */
    @Override
    public void onSetupWebPageConfig(String config) {
        if (DeviceUtils.isNullOrEmpty(config)) {
            checkpoint(0.54675436F, true, "");
        } else {
            webConfig = new Gson().fromJson(config, AdPageStyle.class);
            checkpoint(0.40148413F, false, "");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebBrowserActivity.this.applyConfig(WebBrowserActivity.getWebConfig(WebBrowserActivity.this));
                }
            });
            checkpoint(0.7661827F, true, "");
        }
    }
    /**
     * Builds a script from the method name and request id and loads it into the page on the UI
     * thread.
     */
    @Override
    public void callJsMethod(String methodName, int requestId) {
        String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + methodName + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, new byte[]{});
        checkpoint(0.16505605F, false, "");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebBrowserActivity.this.getWebView().loadUrl(script);
            }
        });
    }
    /**
     * These result hooks pass the web view to CallbackHelper, which reports back to the page.
     */
    @Override
    public void sendDefaultResult() {
        CallbackHelper.sendDefault(webView);
    }
    @Override
    public void onAdFinished(String token, String payload) {
        CallbackHelper.sendPair(webView, token, payload);
        checkpoint(0.58238584F, true, "");
    }

    /**
     * Keeps the parameters for a later retry from onActivityResult, then shows the permission
     * dialog.
     */
    @Override
    public void setAuthCallback(CallParams authCallback) {
        this.authCallback = authCallback;
        checkpoint(0.27274072F, false, "");
        UsageAccess.showPermissionDialog(authCallback, this);
    }
    /**
     * Acts only on the first call. The flag it sets also turns on the script load in onResume.
     */
    @Override
    public void onReady() {
        if (!reloadPending) {
            checkpoint(0.23317236F, true, "");
            reloadPending = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebBrowserActivity.getWebViewFor(WebBrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }
    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    /**
     * Used by callJsMethod. It returns null before initViews has run.
     */
    public WebView getWebView() {
        return webView;
    }
    @Override
    public void onAdFailed() {
        CallbackHelper.sendError(webView);
        checkpoint(0.99660236F, true, "");
    }
    @Override
    public void onCaptchaResult(boolean success, String message) {
        CallbackHelper.sendResult(webView, success, message);
        checkpoint(0.06931323F, true, "");
    }
    /**
     * Action 1 parses a UserProfile and opens PullDialogActivity; action 2 parses a ContentInfo
     * and opens VideoDialogActivity. Either one then shows a video ad after adConfig.time seconds,
     * for example 3 gives 3000 ms. Parse errors, and a missing adConfig when its time is read, are
     * swallowed; in the latter case the dialog has already started but no ad is scheduled. Other
     * action types do nothing.
     */
    @Override
    public void onPullVideo(int actionType, String jsonStr) {
        if (actionType == 1) {
            checkpoint(0.86543417F, true, "");
            if (!DeviceUtils.isNullOrEmpty(jsonStr)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    checkpoint(0.5290327F, true, "");
                    UserProfile profile = new UserProfile();
                    profile.jsonToObject(jsonObject);
                    checkpoint(0.14931405F, false, "");
                    if (!DeviceUtils.isNullOrEmpty(jsonStr)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), profile);
                        intent.setClass(this, PullDialogActivity.class);
                        checkpoint(0.35988677F, true, "");
                        startActivity(intent);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WebBrowserActivity.getVideoAdBridge(WebBrowserActivity.this).showVideoAdWithType(
                                    profile.adConfig.adType,
                                    profile.adConfig.adCode,
                                    null);
                        }
                    }, profile.adConfig.time * 1000);
                } catch (Exception e) {
                    checkpoint(0.49917674F, true, "");
                }
            }
        } else if (actionType == 2 && !DeviceUtils.isNullOrEmpty(jsonStr)) {
            try {
                JSONObject jsonObject2 = new JSONObject(jsonStr);
                ContentInfo info = new ContentInfo();
                checkpoint(0.8153969F, true, "");
                info.jsonToObject(jsonObject2);
                if (!DeviceUtils.isNullOrEmpty(jsonStr)) {
                    Intent intent2 = new Intent();
                    checkpoint(0.28598404F, true, "");
                    intent2.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                    intent2.setClass(this, VideoDialogActivity.class);
                    startActivity(intent2);
                }
                checkpoint(0.84046644F, false, "");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WebBrowserActivity.getVideoAdBridge(WebBrowserActivity.this).showVideoAdWithType(
                                info.adConfig.adType,
                                info.adConfig.adCode,
                                null);
                    }
                }, info.adConfig.time * 1000);
            } catch (Exception e2) {
                checkpoint(0.5009459F, false, "");
            }
        }
        checkpoint(0.9639412F, false, "");
    }

    /**
     * Exposes the video ad bridge and the ad JS bridge to the page under two names. initViews
     * calls it.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(videoAdBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkpoint(0.40801144F, true, "");
        webView.addJavascriptInterface(jsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Applies a style to the views; a null style changes nothing. With a toolbar section it sets
     * the toolbar colour and title and the status bar colour, and hides unused buttons as
     * INVISIBLE so the others keep their places. Without one, it sets up the status bar, hides
     * unused buttons as GONE and may turn on pull-to-refresh.
     */
    public void applyConfig(AdPageStyle config) {
        int statusHeight;
        if (config != null) {
            try {
                checkpoint(0.4406259F, true, "");
                if (config.getToolbar() != null) {
                    if (DeviceUtils.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        // Color.parseColor throws on a bad string such as "#12345". The catch
                        // below then skips every remaining step.
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    checkpoint(0.45066708F, true, "");
                    if (!DeviceUtils.isNullOrEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        checkpoint(0.361906F, false, "");
                        titleView.setVisibility(View.GONE);
                    }
                    if (DeviceUtils.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        checkpoint(0.8720502F, false, "");
                        DeviceUtils.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        DeviceUtils.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }
                    checkpoint(0.11111915F, false, "");
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backIcon.setVisibility(View.VISIBLE);
                        } else {
                            checkpoint(0.18396962F, false, "");
                            backIcon.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeIcon.setVisibility(View.VISIBLE);
                        } else {
                            closeIcon.setVisibility(View.INVISIBLE);
                        }
                        checkpoint(0.78034323F, false, "");
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshIcon.setVisibility(View.VISIBLE);
                        } else {
                            refreshIcon.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    checkpoint(0.32561344F, true, "");
                    if (config.getStatusbar() != null) {
                        // A see-through status bar lets the page draw under it. The toolbar is
                        // therefore pushed down by the notch height when there is a notch,
                        // otherwise by the status bar height.
                        if (config.getStatusbar().isPenetrable()) {
                            checkpoint(0.19707435F, false, "");
                            DeviceUtils.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            if (DeviceInfo.hasNotch(this)) {
                                statusHeight = DeviceInfo.getNotchHeight(this);
                            } else {
                                statusHeight = DeviceInfo.getStatusBarHeight(this);
                            }
                            checkpoint(0.7680434F, true, "");
                            layoutParams.topMargin = statusHeight;
                            toolbarLayout.setLayoutParams(layoutParams);
                        } else {
                            // An opaque status bar gets the configured colour when one is given,
                            // and the margin goes back to 0, undoing an earlier see-through
                            // setting.
                            checkpoint(0.96526396F, false, "");
                            if (!DeviceUtils.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                                DeviceUtils.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            checkpoint(0.62588525F, true, "");
                            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            layoutParams2.topMargin = 0;
                            toolbarLayout.setLayoutParams(layoutParams2);
                        }
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            checkpoint(0.9652157F, true, "");
                            backIcon.setVisibility(View.VISIBLE);
                        } else {
                            backIcon.setVisibility(View.GONE);
                        }
                        checkpoint(0.61138856F, false, "");
                        if (config.getButtonInfo().isHasClose()) {
                            closeIcon.setVisibility(View.VISIBLE);
                        } else {
                            closeIcon.setVisibility(View.GONE);
                        }
                        checkpoint(0.100955665F, true, "");
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshIcon.setVisibility(View.VISIBLE);
                        } else {
                            refreshIcon.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            // Pull-to-refresh is only offered without a toolbar section. A pull
                            // loads a fixed string into the page.
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                checkpoint(0.5292932F, false, "");
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        WebBrowserActivity.getWebViewFor(WebBrowserActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                checkpoint(0.6201236F, true, "");
                e.printStackTrace();
            }
        }
        checkpoint(0.24115783F, false, "");
    }

    /**
     * Returns null before initViews has run.
     */
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    // Has no effect; always returns the same value.
    public static int checkpoint(float f, boolean z, String s) {
        return -1650150886;
    }

    /**
     * This method and getCurrentActivity both return this activity. getFragment returns null
     * because the host is an activity, not a fragment.
     */
    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }
}
