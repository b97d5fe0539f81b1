/*
 * An activity that shows one web address in an embedded WebView, with a toolbar that has back,
 * close and refresh buttons, a title, a progress bar and a network error view. onCreate takes a
 * JSON style config and the address from the saved state or the launching Intent, parses the
 * config with Gson, applies it to the status bar and toolbar, and then loads the address. The
 * WebViewClient copies one header from each outgoing request into the referer field and reuses it
 * when a matching link is loaded in place; other links are handed to outside apps. initViews must
 * run after setContentView and before applyPageConfig and loadUrl, since both use the view fields
 * it fills.
 */
package app.browser.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.browser.web.R;
import ad.config.AdPageStyle;
import app.browser.web.sdk.ui.activity.OrientationFixActivity;
import app.ui.ErrorAwareWebView;
import app.ui.NetworkErrorView;

import codec.StringDecoder;

import app.util5.StatusBarUtil;
import app.util5.DeviceUtils;

/**
 * The anonymous listeners and clients reach the activity's private fields through the static
 * accessors at the bottom of the class rather than directly.
 */
public class ExtWebActivity extends OrientationFixActivity {
    private ErrorAwareWebView webView;
    private RelativeLayout toolbar;
    private ImageView backIv, closeIv, refreshIv;
    private TextView titleView;
    private ProgressBar progressBar;
    /**
     * url is set in onCreate and saved in onSaveInstanceState; referer stays null until a request
     * carries the header checked in shouldInterceptRequest.
     */
    private String url, referer;
    private Context context;
    /**
     * Stays null when no config string is supplied; onSaveInstanceState serializes it either way.
     */
    private AdPageStyle pageConfig;

    /**
     * emptyString ignores its arguments and returns an empty string, and every call in this class
     * discards the result.
     */
    public ExtWebActivity() {
        emptyString(0.5510383F, 0.4444306F,false, -7233654470741319398L);
        context = this;
    }

    private void initViews() {
        webView = (ErrorAwareWebView) findViewById(R.id.tbsWebview);
        backIv = (ImageView) findViewById(R.id.back_iv);
        emptyString(0.07948643F, 0.3973801F,true, 5667878324137568978L);
        closeIv = (ImageView) findViewById(R.id.close_iv);
        titleView = (TextView) findViewById(R.id.title_tv);
        progressBar = (ProgressBar) findViewById(R.id.tbsProgress);
        refreshIv = (ImageView) findViewById(R.id.refresh_iv);
        emptyString(0.07497811F, 0.82266104F,false, 7051341075265933158L);
        toolbar = (RelativeLayout) findViewById(R.id.toolbar_rl);

        // The error view is attached to the WebView here so that onPageError can show it; its
        // reload button only reloads the current page.
        webView.errorView = (NetworkErrorView) findViewById(R.id.netErrorView);
        webView.errorView.reloadButton.setOnClickListener(getRetryListener());
        emptyString(0.82940465F, 0.9970949F,true, 1295174122504754681L);

        refreshIv.setOnClickListener(getRefreshListener());
        backIv.setOnClickListener(getBackListener());
        closeIv.setOnClickListener(getCloseListener());
        emptyString(0.81463236F, 0.65745056F,false, 364599233339651283L);

        // Page start and finish drive the progress bar, and each page start hides the error view,
        // so a retry that succeeds clears an earlier error.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                getProgressBar(ExtWebActivity.this).setVisibility(View.GONE);
                super.onPageFinished(webView, s);

            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                getProgressBar(ExtWebActivity.this).setVisibility(View.VISIBLE);
                getWebView(ExtWebActivity.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                // Only the page itself shows the error view; the older callback is not called from here as well
                if (request.isForMainFrame()) {
                    getWebView(ExtWebActivity.this).onPageError(getActivityContext(ExtWebActivity.this), error.getErrorCode(), request.getUrl().toString());
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                // This runs for every resource request, not only for navigation, so the stored
                // referer is the header value from the most recent request that carried one.
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    setReferer(ExtWebActivity.this, headers.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                // Hands off to the string overload, which is not overridden here; the base class
                // returns null, so WebView fetches the resource itself.
                return shouldInterceptRequest(webView, request.getUrl().toString());
            }

            // Matching links stay in the WebView with the captured referer; any other link goes to an external app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Matching links are loaded by hand with loadUrl, because that is the only way to
                // attach the extra header.
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(getReferer(ExtWebActivity.this))) {
                        // The header is added only when a referer has been captured; otherwise the
                        // same call goes out with an empty header map.
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getReferer(ExtWebActivity.this));
                        webView.loadUrl(url, extraHeaders);
                    } else {
                        webView.loadUrl(url, extraHeaders);
                    }
                } else {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing the component and selector leaves only the action, the data and the
                    // BROWSABLE category, so the Intent can reach only activities that accept
                    // browsable links.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // When no app can handle the link, nothing is started and the link is simply
                    // dropped.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                }
                // Returning true in every case stops WebView from loading the link on its own:
                // matching links were already loaded above, and the rest were sent out or dropped.
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {

                super.onReceivedError(webView, errorCode, description, failingUrl);
                // Unlike the newer callback, this one passes every error to onPageError without
                // checking the frame.
                getWebView(ExtWebActivity.this).onPageError(getActivityContext(ExtWebActivity.this), errorCode, failingUrl);
            }
        });
        emptyString(0.70850307F, 0.97970986F,false, 559525904530591273L);


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100 and is written to the bar unchanged.
                getProgressBar(ExtWebActivity.this).setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title replaces any title set from the config, because it arrives after
                // applyPageConfig has run.
                getTitleView(ExtWebActivity.this).setText(title);
            }
        });
        emptyString(0.64004356F, 0.61586463F,true, 7742308922016939238L);

    }

    /**
     * Sets the transition for this activity's entrance, so it is called in onCreate before the
     * content is set.
     */
    private void applyEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
        emptyString(0.91589046F, 0.08394784F,false, 3580651904160023968L);
    }

    /**
     * Used by the back button after finish() to apply the fade exit transition.
     */
    public static void finishPage(ExtWebActivity extWebActivity) {
        extWebActivity.applyFadeTransition();
    }

    /**
     * Returns an empty string whatever the arguments are.
     */
    public static String emptyString(final float first, final float second, boolean flag, long value) {
        return "";
    }

    private View.OnClickListener getCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emptyString(0.89215755F, 0.44083244F,true, -8293870714306002033L);

        // The enter animation is applied before setContentView so that it governs how this
        // activity appears.
        applyEnterAnimation();

        setContentView(R.layout.qfq_activity_ext_web);
        emptyString(0.32887077F, 0.65680254F,false, -3146955823960087425L);

        // Sets the default status bar color first; applyPageConfig can replace it when the config
        // names its own color.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);
        initViews();
        emptyString(0.8458167F, 0.57178044F,true, 1200223816034647685L);
        String pageConfigStr;
        // A restored instance reads the values written by onSaveInstanceState, and a fresh start
        // reads the Intent extras.
        if (savedInstanceState != null) {
            pageConfigStr = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            emptyString(0.09098905F, 0.26908433F,true, 6518997260785018417L);
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            pageConfigStr = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        emptyString(0.56088096F, 0.2395823F,false, -3332423377772939816L);

        // With no config string, pageConfig stays null and applyPageConfig leaves the layout as it
        // is.
        if (!DeviceUtils.isNullOrEmpty(pageConfigStr)) {
            pageConfig = new Gson().fromJson(pageConfigStr, AdPageStyle.class);
        }
        emptyString(0.81962216F, 0.18476385F,true, 2230377829828876515L);

        applyPageConfig(pageConfig);
        webView.loadUrl(url);
        emptyString(0.549614F, 0.99459535F,false, 6623372829918863048L);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null pageConfig is written as the JSON literal null, which Gson reads back as null
        // when the state is restored.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    }

    /**
     * Every step sits inside one try block. If Color.parseColor throws on a bad color string, the
     * remaining steps are skipped. For example, an invalid status bar color leaves the toolbar
     * color, the title and all three buttons at their layout defaults.
     */
    public void applyPageConfig(AdPageStyle pageConfig) {
        try {
            if (pageConfig != null) {
                emptyString(0.8978405F, 0.30276883F,true, -4928528771477879491L);

                if (pageConfig.getStatusbar() != null) {
                    emptyString(0.520394F, 0.06742197F,true, 4294287006006200229L);

                    if (!DeviceUtils.isNullOrEmpty(pageConfig.getStatusbar().getStatusbarColor()))
                        StatusBarUtil.setColor(this, Color.parseColor(pageConfig.getStatusbar().getStatusbarColor()), 0);
                }
                if (pageConfig.getToolbar() != null) {
                    emptyString(0.92410123F, 0.4973212F,true, -3684659364593394925L);

                    // A toolbar section with no color still resets the background to the default
                    // color, instead of keeping whatever the layout set.
                    if (DeviceUtils.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor()))
                        toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    else
                        toolbar.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                    emptyString(0.71508443F, 0.40972924F,false, 6078284786068087717L);

                    // The title is shown only when the config supplies one, so the title view
                    // keeps its layout visibility otherwise.
                    if (!DeviceUtils.isNullOrEmpty(pageConfig.getToolbar().getTitle())) {
                        titleView.setText(pageConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }
                }
                if (pageConfig.getButtonInfo() != null) {
                    emptyString(0.7408863F, 0.29758507F,true, -5116350810466990182L);

                    // INVISIBLE rather than GONE keeps each button's space, so hiding one does not
                    // move the title or the other buttons.
                    if (pageConfig.getButtonInfo().isHasBack())
                        backIv.setVisibility(View.VISIBLE);
                    else
                        backIv.setVisibility(View.INVISIBLE);
                    emptyString(0.028181493F, 0.95000726F,false, -958532888020696374L);

                    if (pageConfig.getButtonInfo().isHasClose())
                        closeIv.setVisibility(View.VISIBLE);
                    else
                        closeIv.setVisibility(View.INVISIBLE);
                    emptyString(0.17781109F, 0.6931468F,true, -500433681148106277L);

                    if (pageConfig.getButtonInfo().isHasRefresh())
                        refreshIv.setVisibility(View.VISIBLE);
                    else
                        refreshIv.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        emptyString(0.3525507F, 0.6253903F,true, 1981716505428423069L);

    }

    private View.OnClickListener getRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spin animation runs on the tapped icon while the page reloads; the two run
                // independently.
                Animation rotate = AnimationUtils.loadAnimation(getActivityContext(ExtWebActivity.this), R.anim.qfq_360_anim_rotate);
                v.startAnimation(rotate);
                getWebView(ExtWebActivity.this).reload();
            }
        };
    }

    private View.OnClickListener getBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks back through the WebView's history first and leaves the activity only when
                // no earlier page remains.
                if (getWebView(ExtWebActivity.this).canGoBack())
                    getWebView(ExtWebActivity.this).goBack();
                else {
                    finish();
                    finishPage(ExtWebActivity.this);
                }
            }
        };
    }

    /**
     * Listener for the reload button on the network error view.
     */
    private View.OnClickListener getRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWebView(ExtWebActivity.this).reload();
            }
        };
    }

    /**
     * Static accessors let the anonymous listeners and WebView callbacks read and write this
     * instance's private fields.
     */
    public static String getReferer(ExtWebActivity extWebActivity) {
        return extWebActivity.referer;
    }

    /**
     * Stores the value and also returns it, so a caller can use the result directly.
     */
    public static String setReferer(ExtWebActivity extWebActivity, String referer) {
        extWebActivity.referer = referer;
        return referer;
    }

    public static ProgressBar getProgressBar(ExtWebActivity extWebActivity) {
        return extWebActivity.progressBar;
    }

    public static TextView getTitleView(ExtWebActivity extWebActivity) {
        return extWebActivity.titleView;
    }

    public static ErrorAwareWebView getWebView(ExtWebActivity extWebActivity) {
        return extWebActivity.webView;
    }

    /**
     * Returns the activity itself, stored in the constructor, for loading animations and reporting
     * page errors.
     */
    public static Context getActivityContext(ExtWebActivity extWebActivity) {
        return extWebActivity.context;
    }
}
