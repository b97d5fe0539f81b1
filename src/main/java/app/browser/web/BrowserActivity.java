/*
 * Hosts a WebView that loads a URL passed in the launching intent, styles its toolbar and status
 * bar from a JSON page style, and lets page scripts reach native code through two JavaScript
 * interfaces and a handler-based bridge. onCreate reads the intent or saved state, picks a layout,
 * wires views and WebView clients, applies the style, registers local broadcast receivers,
 * registers two AdSlotRegistry callbacks keyed by the URL's MD5 hex, and then loads the URL.
 * Native events arriving through the listener methods, such as ad results, captcha results, page
 * config and pull video, become JavaScript calls on the page, mostly posted with runOnUiThread.
 * closePage and onDestroy share the pageClosed flag, so the registry cleanup runs only once.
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
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.config.WebViewConfig;
import ad.config.AdPageStyle;
import ad.model.ContentInfo;
import ad.model.CallParams;
import ad.model.UserProfile;
import app.ui.ErrorAwareWebView;
import com.app.sdk.core.js.bridge.BroadcastHelper;
import sdk.ads.core.module.activity.dialog.PullDialogActivity;
import sdk.ads.core.module.activity.dialog.VideoDialogActivity;
import app.browser.web.sdk.ui.activity.OrientationFixActivity;
import com.app.sdk.R;

import org.json.JSONObject;

import drawable.LoadingDrawable;

import ads.AdSlotRegistry;
import ads.SafeHandler;
import ads.CallbackHelper;

import app.ads.AdSdkManager;

import device.DeviceInfo;

import decode.StringDecoder;

import plugin.PluginContext;

import app.util5.ToastUtils2;
import app.util5.DeviceInfoCollector;
import app.util5.JsonUtils;
import app.util5.DeviceUtils;
import app.util5.UsageAccess;

import app.bridge2.BridgeApi;
import app.bridge2.JsBridge;
import app.bridge2.BridgeMarker;
import app.bridge2.JsCallback;
import app.bridge2.ReflectiveInvoker;

import app.jsbridge.AdJsBridge;

import listener.JsBridgeListener;

/**
 * Serves as the JsBridgeListener for native-to-page callbacks and as the PluginContext that
 * collects bridge handlers in urlHandlers.
 */
public class BrowserActivity extends OrientationFixActivity implements JsBridgeListener,
        PluginContext {

    /**
     * Carries its own errorView, which initViews must assign before any load can report an error.
     */
    private ErrorAwareWebView webView;
    private LoadingDrawable loadingDrawable;
    private JsBridge jsBridge;
    private Context context;
    private BroadcastHelper.DownloadReceiver downloadReceiver;
    private BroadcastHelper.WxShareResultReceiver wxShareResultReceiver;

    private RelativeLayout toolbarRl;
    private TextView titleTv;
    private ImageView backIv, closeIv, refreshIv, loadingIv;
    private AdJsBridge jsInterface;
    private app.jsbridge.JsBridge adInterface;
    private AdPageStyle pageConfig;
    /**
     * url is required, and onCreate finishes without it; cacheKey is the MD5 hex of url, set in
     * preloadPage; referer is captured from request headers and reused for in-WebView navigations.
     */
    private String url, cacheKey, referer;
    /**
     * Holds the last CallParams given to setAuthCallback, so a result for request code 17 can show
     * the same permission dialog again.
     */
    private CallParams resultInfo;

    /**
     * Only one of these two callbacks is expected to be pending: filePathCallback for the
     * single-Uri openFileChooser overloads, uploadCallbacks for onShowFileChooser.
     * onActivityResult gives uploadCallbacks precedence.
     */
    private ValueCallback<Uri> filePathCallback;
    private ValueCallback<Uri[]> uploadCallbacks;
    private static final int FILE_REQUEST_CODE = 10000;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set once by onReady; from then on, each onResume also reloads the decoded URL.
     */
    private boolean loadRequested = false;
    private boolean pageClosed = false;
    /**
     * Handlers are tried in insertion order, so BridgeApi, added in initViews, always comes before
     * any plugin added later.
     */
    private final List<BridgeMarker> urlHandlers = new ArrayList<>();
    private SafeHandler handler;

    /**
     * Builds a WebViewConfig with fixed defaults (orientation 1, back button only, no refresh,
     * toolbarStatus 1) and substitutes an empty title when the given one is blank. It puts the
     * built config and the raw URL into the extras under decoded keys.
     */
    public static void startActivity(Activity activity, WebViewConfig config) {
        Intent intent = new Intent();
        WebViewConfig.Builder builder = new WebViewConfig.Builder();
        builder.title(JsonUtils.isBlank(config.getTitle()) ? "" : config.getTitle())
                .url(config.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getUrl());
        intent.setClass(activity, BrowserActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Opens an image picker for FILE_REQUEST_CODE. If starting the picker throws, the exception is
     * dropped and the stored file callback gets no answer.
     */
    private void launchImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_REQUEST_CODE);
        } catch (Exception ignored) {
        }
    }

    /**
     * The order here matters: webView must be found before JsBridge is built on it, errorView must
     * be assigned before its reload button gets a listener, and registerJsInterfaces needs
     * adInterface and jsInterface, which onCreate creates first.
     */
    private void initViews() {
        webView = findViewById(R.id.tbsWebview);
        toolbarRl = findViewById(R.id.toolbar_rl);
        jsBridge = new JsBridge(getHostActivity(), webView);

        urlHandlers.add(new BridgeApi());
        // Every bridge call under this decoded name goes to dispatchUrl. A call that no handler
        // accepts throws back into the bridge.
        jsBridge.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}),
                (map, cb) -> dispatchUrl(map, cb));

        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig may turn it on later.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backIv = findViewById(R.id.back_iv);
        closeIv = findViewById(R.id.close_iv);
        titleTv = findViewById(R.id.title_tv);
        refreshIv = findViewById(R.id.refresh_iv);
        loadingIv = findViewById(R.id.loadingIv);
        webView.errorView = findViewById(R.id.netErrorView);

        backIv.setOnClickListener(createBackClickListener());
        closeIv.setOnClickListener(createCloseClickListener());
        refreshIv.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryClickListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                // Scripts are injected both when a page starts and when it finishes.
                if (jsBridge != null) {
                    jsBridge.loadScripts();
                }
                setLoadingVisibility(View.GONE);
                // Ends any pull-to-refresh spinner, because the refresh listener only starts a
                // load and never stops the indicator itself.
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                if (jsBridge != null) {
                    jsBridge.loadScripts();
                }
                setLoadingVisibility(View.VISIBLE);
                // Hides a previous error on every new load, which is how a retry or reload clears
                // the error view.
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only the page itself shows the error view; the older callback is not called from here as well
                if (request.isForMainFrame()) {
                    // Passes the platform error code and the failing page URL to the WebView's
                    // error handling.
                    webView.onPageError(context, error.getErrorCode(), request.getUrl().toString());
                }
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels every load that hits a certificate error, with no prompt, so such pages
                // never show.
                handler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The URL string is built and discarded; only the headers are used.
                request.getUrl().toString();
                final Map<String, String> headers = request.getRequestHeaders();
                // shouldInterceptRequest runs for each resource request, so the most recent
                // request carrying this decoded header sets referer.
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs with either decoded prefix stay in this WebView and are loaded with an
                // extra-header map. The map holds referer only when one has been captured;
                // otherwise it is empty.
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                        url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                } else {
                    // Any other link is handed to an app that can open it
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing the component and selector makes the parsed link resolve only by
                    // action, data and the browsable category.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // When no installed app can handle the link, a toast is shown and navigation
                    // is consumed with nothing opened.
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showTextToast(BrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return true;
                    }
                    // NEW_TASK lets the target open in its own task rather than on top of this
                    // activity's stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                // Every path returns true, so the WebView never navigates on its own; each in-app
                // load goes through the explicit loadUrl above.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int i, String s, String s1) {
                super.onReceivedError(view, i, s, s1);
                // Pre-request callback for older platforms: i is the error code and s1 the failing
                // URL.
                webView.onPageError(context, i, s1);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Keeps the array callback until onActivityResult answers it; returning true tells
                // the WebView the app will call it.
                uploadCallbacks = filePathCallback;
                launchImagePicker();
                return true;
            }

            // These three overloads carry no @Override and are reached only if the WebView calls
            // them by these signatures; each stores the single-Uri callback and opens the same
            // picker.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                filePathCallback = uploadMsg;
                launchImagePicker();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                filePathCallback = uploadMsg;
                launchImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                filePathCallback = uploadMsg;
                launchImagePicker();
            }
        });

        registerJsInterfaces();
    }

    /**
     * Does nothing when pageConfig is null. Otherwise it goes back in WebView history first; with
     * no history it either loads the decoded intercept URL, when buttonInfo asks for that, or
     * closes the page with a fade.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            closePage();
                            applyFadeTransition();
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            closePage();
                            applyFadeTransition();
                        }
                    }
                }
            }
        };
    }

    /**
     * Answers the array callback for FILE_REQUEST_CODE. Clip data gives one URI per item, but a
     * non-null data string then replaces that array with a single URI; for example, three clipped
     * items plus a data string yield one URI. Cancel or no intent yields null. The callback is
     * cleared afterwards, so it is answered at most once.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILE_REQUEST_CODE && uploadCallbacks != null) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        results[i] = clipData.getItemAt(i).getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            uploadCallbacks.onReceiveValue(results);
            uploadCallbacks = null;
        }
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
                applyFadeTransition();
            }
        };
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the refresh icon while the current page reloads.
                Animation rotateAnim = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                v.startAnimation(rotateAnim);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRetryClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the page; onPageStarted then hides the error view.
                webView.reload();
            }
        };
    }

    private void applyActivityTransition() {
        // Runs in onCreate before setContentView, so the enter animation applies when this
        // activity first appears.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Does nothing without a URL. The first registry callback, keyed by cacheKey, builds a script
     * from decoded pieces around the result and the page URL and runs it in the page; the second,
     * keyed by a decoded prefix plus cacheKey, loads a fixed decoded URL. clearCacheFiles removes
     * both entries.
     */
    private void preloadPage() {
        if (!DeviceUtils.isNullOrEmpty(url)) {
            cacheKey = DeviceInfoCollector.md5Hex(url);
            AdSlotRegistry.getInstance().register(cacheKey, new AdSlotRegistry.ResultCallback() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + result
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + url
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            AdSlotRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey,
                    new AdSlotRegistry.ResultCallback() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * A non-null bundle is read first because onSaveInstanceState copies the intent extras into
     * it, so the keys are the same either way. An empty style leaves pageConfig null, which
     * selects the plain layout and disables the back button and back-key handling.
     */
    private void readIntentParams(@Nullable Bundle bundle) {
        String pageStyle;
        if (bundle != null) {
            pageStyle = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            pageStyle = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!DeviceUtils.isNullOrEmpty(pageStyle)) {
            pageConfig = new Gson().fromJson(pageStyle, AdPageStyle.class);
        }
    }

    /**
     * Must run before initViews, whose findViewById calls depend on the chosen layout; only a
     * style with a toolbar gets the second layout.
     */
    private void setContentLayout() {
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    /**
     * Both receivers are inner instances of one BroadcastHelper sharing webView and jsInterface,
     * so this must run after initViews; onDestroy unregisters them.
     */
    private void registerReceivers() {
        BroadcastHelper broadcastHelper = new BroadcastHelper(webView, jsInterface);
        downloadReceiver = broadcastHelper.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);

        wxShareResultReceiver = broadcastHelper.new WxShareResultReceiver();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, wxFilter);
    }

    /**
     * Each VISIBLE call lazily creates the drawable, starts it, and schedules a forced hide five
     * seconds later. The catch also covers a GONE call made before the drawable exists. For
     * example, if a page starts at 0 s and finishes at 2 s, the 5 s timer hides an already hidden
     * view; if another page starts at 4 s, that same timer hides its indicator at 5 s.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingIv.setVisibility(visibility);
            if (loadingIv.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();

                // Hide the loading indicator again after five seconds at the latest
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Switches back to the UI thread before touching the view, whatever thread
                        // the SafeHandler runs on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5 * 1000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces pageConfig, which later back clicks and back keys read, and applies the new style
     * on the UI thread. Empty JSON is ignored.
     */
    @Override
    public void onSetupWebPageConfig(final String configJson) {
        if (DeviceUtils.isNullOrEmpty(configJson)) return;
        pageConfig = new Gson().fromJson(configJson, AdPageStyle.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    @Override
    public void callJsMethod(final String callbackName, final int resultValue) {
        // The int is concatenated as decimal text between decoded fragments and the callback name,
        // and the script runs on the UI thread because bridge calls may arrive on another thread.
        final String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackName
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultValue
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    @Override
    public void sendDefaultResult() {
        // Forwards to CallbackHelper, which builds the page-side call on webView.
        CallbackHelper.sendDefault(webView);
    }

    @Override
    public void onAdFinished(String key, String jsonValue) {
        CallbackHelper.sendPair(webView, key, jsonValue);
    }

    @Override
    public void onReady() {
        // Only the first onReady triggers the load; the flag also makes onResume repeat it on
        // every later resume.
        if (!loadRequested) {
            loadRequested = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Type 1 parses a UserProfile and opens PullDialogActivity; type 2 parses a ContentInfo and
     * opens VideoDialogActivity; other types are ignored. After adConfig.time seconds (3 gives
     * 3000 ms) a video ad of the configured type and code is shown through adInterface. Bad JSON
     * or a missing adConfig is swallowed; since the dialog starts before the delay is scheduled, a
     * missing adConfig still shows the dialog but no ad.
     */
    @Override
    public void onPullVideo(int type, String adconfig) {
        if (type == 1) {
            if (!DeviceUtils.isNullOrEmpty(adconfig)) {
                try {
                    JSONObject jsonObject = new JSONObject(adconfig);
                    final UserProfile userProfile = new UserProfile();
                    userProfile.jsonToObject(jsonObject);
                    if (!DeviceUtils.isNullOrEmpty(adconfig)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), userProfile);
                        intent.setClass(BrowserActivity.this, PullDialogActivity.class);
                        startActivity(intent);
                    }

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adInterface.showVideoAdWithType(userProfile.adConfig.adType, userProfile.adConfig.adCode, null);
                        }
                    }, userProfile.adConfig.time * 1000);
                } catch (Exception ignored) {
                }
            }
        } else if (type == 2) {
            if (!DeviceUtils.isNullOrEmpty(adconfig)) {
                try {
                    JSONObject jsonObject = new JSONObject(adconfig);
                    final ContentInfo contentInfo = new ContentInfo();
                    contentInfo.jsonToObject(jsonObject);
                    if (!DeviceUtils.isNullOrEmpty(adconfig)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), contentInfo);
                        intent.setClass(BrowserActivity.this, VideoDialogActivity.class);
                        startActivity(intent);
                    }

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adInterface.showVideoAdWithType(contentInfo.adConfig.adType, contentInfo.adConfig.adCode, null);
                        }
                    }, contentInfo.adConfig.time * 1000);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Without a toolbar the status bar section applies instead. Any failure, such as a color
     * Color.parseColor rejects or toolbarRl's layout params not being FrameLayout params, is
     * caught, and every later step of the style is skipped.
     */
    public void applyPageConfig(AdPageStyle config) {
        if (config == null) return;
        try {
            if (config.getToolbar() != null) {
                if (DeviceUtils.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                    toolbarRl.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                } else {
                    toolbarRl.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                }
                if (!DeviceUtils.isNullOrEmpty(config.getToolbar().getTitle())) {
                    titleTv.setText(config.getToolbar().getTitle());
                    titleTv.setVisibility(View.VISIBLE);
                } else {
                    titleTv.setVisibility(View.GONE);
                }
                // The status bar takes the toolbar color, or a decoded default when the toolbar
                // has none.
                if (DeviceUtils.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                    DeviceUtils.setStatusBarStyle(BrowserActivity.this, false,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                } else {
                    DeviceUtils.setStatusBarStyle(BrowserActivity.this, false, config.getToolbar().getToolbarBgColor(), false);
                }
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backIv.setVisibility(View.VISIBLE);
                    } else {
                        // In the toolbar layout, hidden buttons stay INVISIBLE so they keep their
                        // space, while the branch below uses GONE.
                        backIv.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        closeIv.setVisibility(View.VISIBLE);
                    } else {
                        closeIv.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.INVISIBLE);
                    }
                    if (swipeRefreshLayout != null) {
                        // With a toolbar, pull-to-refresh is always disabled, whatever buttonInfo
                        // says.
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } else {
                if (config.getStatusbar() != null) {
                    // A penetrable status bar draws the page under it, so the toolbar is pushed
                    // down by the notch height when a notch exists, or otherwise by the status bar
                    // height.
                    if (config.getStatusbar().isPenetrable()) {
                        DeviceUtils.setStatusBarStyle(BrowserActivity.this, true, null, config.getStatusbar().isDark());
                        FrameLayout.LayoutParams layoutParams =
                                (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
                        int statusBarHeight;
                        if (DeviceInfo.hasNotch(BrowserActivity.this)) {
                            statusBarHeight = DeviceInfo.getNotchHeight(BrowserActivity.this);
                        } else {
                            statusBarHeight = DeviceInfo.getStatusBarHeight(BrowserActivity.this);
                        }
                        layoutParams.topMargin = statusBarHeight;
                        toolbarRl.setLayoutParams(layoutParams);
                    } else {
                        if (!DeviceUtils.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                            DeviceUtils.setStatusBarStyle(BrowserActivity.this, false, config.getStatusbar().getStatusbarColor
                                    (), false);
                        }
                        FrameLayout.LayoutParams layoutParams =
                                (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
                        // A solid status bar needs no offset, so the margin is reset to 0 in case
                        // an earlier config had set it.
                        layoutParams.topMargin = 0;
                        toolbarRl.setLayoutParams(layoutParams);
                    }
                }
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backIv.setVisibility(View.VISIBLE);
                    } else {
                        backIv.setVisibility(View.GONE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        closeIv.setVisibility(View.VISIBLE);
                    } else {
                        closeIv.setVisibility(View.GONE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshIv.setVisibility(View.VISIBLE);
                    } else {
                        refreshIv.setVisibility(View.GONE);
                    }
                    if (swipeRefreshLayout != null) {
                        if (config.getButtonInfo().hasPullToRefresh()) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    // Pull-to-refresh loads a fixed decoded URL rather than
                                    // calling reload; onPageFinished stops the spinner.
                                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            });
                        } else {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadPageUrl() {
        webView.loadUrl(url);
    }

    /**
     * JavaScript is turned off and registry entries are cleared only on the first call, but finish
     * runs on every call.
     */
    private void closePage() {
        if (!pageClosed) {
            pageClosed = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearCacheFiles();
        }
        finish();
    }

    // Offers the bridge call to each registered handler until one accepts it
    private void dispatchUrl(Map params, JsCallback callback) throws Throwable {
        // ReflectiveInvoker returns true when a handler accepts the call; the loop stops at the
        // first one that does.
        boolean handled = false;
        for (BridgeMarker handler : urlHandlers) {
            boolean result = ReflectiveInvoker.invoke(handler, params, callback);
            if (result) {
                handled = true;
                break;
            }
        }
        if (!handled) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * notifyDelayed is sent with a null result even when cacheKey is null, in which case the key
     * ends in the text null. The entries are removed only when both cacheKey and url are set.
     */
    private void clearCacheFiles() {
        AdSlotRegistry.getInstance().notifyDelayed(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, null);
        if (cacheKey != null && !DeviceUtils.isNullOrEmpty(url)) {
            AdSlotRegistry.getInstance().removeEntry(cacheKey);
            AdSlotRegistry.getInstance().removeEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_REQUEST_CODE) {
            if (filePathCallback == null && uploadCallbacks == null) {
                return;
            }

            // Computed for the single-Uri callback: null on cancel or missing data.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (uploadCallbacks != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(result);
                    filePathCallback = null;
                }
            }
        } else if (requestCode == 17) {
            // Request code 17 returns from the permission flow; the stored CallParams are passed
            // back to setAuthCallback, which shows the dialog again.
            setAuthCallback(resultInfo);
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses that onKeyDown does not consume end here and close the page without walking
        // WebView history.
        closePage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept for the error-page callbacks and the refresh animation, which run inside listener
        // classes.
        context = this;
        jsInterface = new AdJsBridge(this);
        adInterface = new app.jsbridge.JsBridge(this);
        // Created before initViews, because setLoadingVisibility and onPullVideo post to it.
        handler = new SafeHandler();

        readIntentParams(savedInstanceState);

        if (DeviceUtils.isNullOrEmpty(url)) {
            finish();
            return;
        }

        applyActivityTransition();
        setContentLayout();
        initViews();
        applyPageConfig(pageConfig);

        // Restored state without a token closes the activity, but finish only schedules that, so
        // the steps below still run.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            finish();
        }

        registerReceivers();
        // The registry callbacks are registered before the first load, so they exist as soon as
        // the page can trigger them.
        preloadPage();
        loadPageUrl();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Copies the launch extras so readIntentParams can find the URL and style in the saved
            // bundle after recreation.
            outState.putAll(extras);
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before being stopped and destroyed.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }
        // Skips the registry cleanup when closePage already did it.
        if (!pageClosed) {
            clearCacheFiles();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a style with buttonInfo changes key handling; otherwise the key goes to super. With
        // the intercept flag, back always loads the decoded intercept URL, even when history
        // exists, unlike the back button, which goes back in history first. Without the flag, back
        // walks history and then closes the page with a fade.
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                }

                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
                        break;
                    default:
                        break;
                }
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        closePage();
                        applyFadeTransition();
                        return true;
                    default:
                        break;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            if (loadRequested) {
                // Runs the same decoded URL that onReady loaded, so the page is signalled again on
                // every return to the foreground.
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public WebView getWebView() {
        // Used by callJsMethod to run scripts in the page.
        return webView;
    }

    @Override
    public void setAuthCallback(CallParams resultInfo) {
        this.resultInfo = resultInfo;
        // Stores the params first so onActivityResult with code 17 can repeat the dialog.
        UsageAccess.showPermissionDialog(resultInfo, this);
    }

    @Override
    public void addPlugin(BridgeMarker urlHandler) {
        // Uses equals for duplicate checks, so re-adding an equal handler keeps its original
        // position; new handlers are tried after BridgeApi.
        if (!urlHandlers.contains(urlHandler)) {
            urlHandlers.add(urlHandler);
        }
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        // Hosted directly by this activity, so there is no fragment to return.
        return null;
    }

    public SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefreshLayout;
    }

    public void registerJsInterfaces() {
        // Called at the end of initViews, before the first loadUrl, so both interfaces are present
        // from the first page; each is exposed to page scripts under a decoded name.
        webView.addJavascriptInterface(adInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAdFailed() {
        // Reports failure to the page through CallbackHelper on webView.
        CallbackHelper.sendError(webView);
    }

    @Override
    public void onCaptchaResult(boolean success, String data) {
        CallbackHelper.sendResult(webView, success, data);
    }

    @Override
    public Activity getHostActivity() {
        // Passed to JsBridge in initViews as its host.
        return this;
    }
}
