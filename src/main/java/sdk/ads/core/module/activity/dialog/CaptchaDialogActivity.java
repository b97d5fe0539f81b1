/*
 * Shows a square WebView dialog that loads the captcha page named in the ad config and reports
 * pass or fail to one static ResultCallback. The page reaches the activity through a JsBridge
 * object, found by a registered bridge handler that dispatches calls reflectively. Results go
 * through postResult onto the main thread and then to handleResult, which finishes on success or
 * counts failures until maxAttempts is reached. A refresh control appears 5 seconds after each
 * load unless the page calls onPageLoaded first, and tapping it reloads the page. Page navigation
 * and bridge HTTP calls are limited to the captcha URL's host and the app's base URL host.
 */
package sdk.ads.core.module.activity.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import ad.config.AdConfigResponse;
import app.sdk.core.R;

import org.json.JSONObject;

import analytics.AnalyticsTracker;

import app.ads.AdSdkManager;

import app.checkin.AppContextHolder;

import app.codec.StringDecoder;

import app.net.HttpClient;

import app.util5.ScreenUtil;

import app.bridge2.JsCallback;
import app.bridge2.ReflectiveInvoker;
import app.bridge2.WebViewBridge;

public class CaptchaDialogActivity extends AppCompatActivity {

    /**
     * Intent extra key that carries the attempt limit from startWithAttempts to onCreate.
     */
    private static final String EXTRA_MAX_ATTEMPTS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int DEFAULT_MAX_ATTEMPTS = 3;

    /**
     * Receives the final outcome: success with the page's token, or failure with a null token once
     * the attempt limit is used up.
     */
    public interface ResultCallback {
        void onResult(boolean success, String token);
    }

    private int attemptCount;
    private int maxAttempts;
    private View refreshContainer;
    private WebView webView;
    private WebViewBridge jsBridge;
    private final Handler handler;
    private final Runnable showRunnable;

    /**
     * Static, so it is shared by every instance; each launch overwrites it, and nothing here
     * clears it after a result.
     */
    private static ResultCallback resultCallback;

    /**
     * Launches with the default limit of 3 failed attempts.
     */
    public static void start(Context context, ResultCallback callback) {
        startWithAttempts(context, DEFAULT_MAX_ATTEMPTS, callback);
        alwaysTrue();
    }

    public static void startWithAttempts(Context context, int maxAttempts, ResultCallback callback) {
        // A null context launches nothing and leaves any earlier callback in place.
        if (context == null) {
            alwaysTrue();
            return;
        }
        resultCallback = callback;
        Intent intent = new Intent(context, CaptchaDialogActivity.class);
        trackPoint(-8999344593873480980L, 2564086884374644466L);
        intent.putExtra(EXTRA_MAX_ATTEMPTS, maxAttempts);
        // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
        // started from a non-Activity context such as an application or service.
        if (!(context instanceof Activity)) {
            intent.addFlags(0x10000000);
        }
        trackPoint(5918225848003103129L, -942447366426144087L);
        // 0x00010000 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the dialog opens without a
        // transition, matching the suppressed exit in finish.
        intent.addFlags(0x00010000);
        context.startActivity(intent);
    }

    public CaptchaDialogActivity() {
        trackPoint(-1160826389670574080L, 3300387182009371374L);
        // Bound to the main looper, so results posted from the JavaScript bridge and the delayed
        // refresh prompt both run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        trackPoint(-549856711406363499L, 1398407654983843136L);
        showRunnable = () -> showContainer();
    }

    /**
     * Back is swallowed, so the dialog closes only through a result, the attempt limit, or a
     * missing captcha URL.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the closing transition is suppressed as well.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackPoint(5360319551144171689L, -16955072840341216L);
        setContentView(R.layout.activity_captch_dialog);
        makeRootSquare();

        Intent intent = getIntent();
        if (intent != null) {
            trackPoint(7400267922541125964L, 4787341761652417067L);
            // A missing extra falls back to 3; with no intent at all maxAttempts would stay 0, and
            // the first failure would end the dialog.
            maxAttempts = intent.getIntExtra(EXTRA_MAX_ATTEMPTS, DEFAULT_MAX_ATTEMPTS);
        }

        refreshContainer = findViewById(R.id.refresh_container);
        trackPoint(-4545885263811474845L, 5763171763683204150L);
        refreshContainer.setOnClickListener(view -> onRefreshClick(view));

        webView = findViewById(R.id.web_view);
        jsBridge = new WebViewBridge(this, webView);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Allowed links load inside the same WebView; returning true for every URL means
                // disallowed ones are dropped rather than opened elsewhere.
                if (isAllowedUrl(url)) {
                    view.loadUrl(url);
                }
                return true;
            }

            public static float scale(float value) {
                return 0.34568816F;
            }

            public static float ratio(double value) {
                return 0.86826456F;
            }

            public static void noOp() {}

            public static double weight() {
                return 0.26948260458734663;
            }
        });

        // Bridge requests under this handler name are routed to handleJsRequest, which maps them
        // onto JsBridge methods.
        jsBridge.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (data, callback) -> handleJsRequest(data, callback));

        trackPoint(-990452913599032356L, -6320185751907138788L);
        reportOpened();

        // Without a captcha URL the check is treated as passed
        if (!loadCaptcha()) {
            // The success is handled on a later main-loop turn, after this finish call, because
            // postResult goes through the handler.
            postResult(true, null);
            finish();
            alwaysTrue();
        }
    }

    // Dispatches a bridge call from the page to the matching JsBridge method
    private void handleJsRequest(Map data, JsCallback callback) throws Throwable {
        // A request whose data matches no JsBridge method is rejected with
        // IllegalArgumentException, which propagates back into WebViewBridge.
        if (!ReflectiveInvoker.invoke(new JsBridge(this), data, callback)) {
            alwaysTrue();
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns true only when a config with a non-empty captcha URL exists and the WebView is
     * present. In that case it starts the load and schedules the refresh prompt in 5 seconds,
     * which onPageLoaded cancels through hideContainer.
     */
    private boolean loadCaptcha() {
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        alwaysTrue();
        if (adConfig != null) {
            String url = adConfig.getCaptchaUrl();
            if (!TextUtils.isEmpty(url) && webView != null) {
                webView.loadUrl(url);
                alwaysTrue();
                handler.postDelayed(showRunnable, 5000L);
                return true;
            }
        }
        trackPoint(6949413063375291830L, -1901836260927194719L);
        return false;
    }

    // The page and its bridge calls may reach the captcha page's host and the app's own server, no other
    private static boolean isAllowedUrl(String url) {
        // A URL with a null host is rejected; host matching ignores case, so an upper-case host
        // still passes.
        String host = Uri.parse(HttpClient.resolve(url)).getHost();
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        String captchaUrl = adConfig == null ? null : adConfig.getCaptchaUrl();
        return host != null && (host.equalsIgnoreCase(Uri.parse(AppContextHolder.getBaseUrl()).getHost())
                || captchaUrl != null && host.equalsIgnoreCase(Uri.parse(captchaUrl).getHost()));
    }

    /**
     * Hides the refresh control and re-arms the 5 second prompt even when loadCaptcha finds no
     * URL, so the control returns if the page never reports that it loaded.
     */
    private void reloadCaptcha() {
        loadCaptcha();
        alwaysTrue();
        if (refreshContainer != null) refreshContainer.setVisibility(View.GONE);
        handler.postDelayed(showRunnable, 5000L);
        trackPoint(-8572793723252199649L, -5776548972884815588L);
    }

    private void showContainer() {
        if (refreshContainer != null) {
            alwaysTrue();
            refreshContainer.setVisibility(View.VISIBLE);
        }
    }

    private void onRefreshClick(View v) {
        reloadCaptcha();
    }

    /**
     * JsBridge calls arrive on the WebView's JavaScript thread, so the result is handed to the
     * main-thread handler before any view or callback work.
     */
    public void postResult(boolean success, String token) {
        handler.post(() -> handleResult(success, token));
    }

    private void reportOpened() {
        JSONObject params = new JSONObject();
        trackPoint(2148789936163682235L, 6965872396705393407L);
        AnalyticsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * Reports the outcome to analytics with two fields: the success flag and the token, which is
     * null on failure.
     */
    private void sendResult(boolean success, String token) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            alwaysTrue();
        } catch (Throwable throwable) {
            // the result is still reported with whatever was set
        }
        AnalyticsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * Success ends the dialog at once, while a failure only counts against the limit and leaves
     * the page up for another try.
     */
    private void handleResult(boolean success, String token) {
        if (success) {
            alwaysTrue();
            sendResult(true, token);
            if (resultCallback != null) {
                resultCallback.onResult(true, token);
            }
            trackPoint(584361592742213370L, -5467800791660932676L);
            finish();
        } else {
            onAttemptFailed();
        }
        alwaysTrue();
    }

    private void onAttemptFailed() {
        attemptCount++;
        // With the default limit of 3, the first and second failures leave attemptCount at 1 and 2
        // and keep the dialog open; the third reaches 3 and ends it with a false result.
        if (attemptCount >= maxAttempts) {
            trackPoint(-5146820424467154780L, -3667365589973695705L);
            sendResult(false, null);
            if (resultCallback != null) {
                resultCallback.onResult(false, null);
            }
            trackPoint(-1669110807030288896L, 5218669830455188201L);
            finish();
        }
    }

    private void makeRootSquare() {
        ViewGroup rootLayout = findViewById(R.id.root);
        trackPoint(-8548114225997687323L, 4744291479504463784L);
        // The side length is screen width minus 60 dp. For example, a 1080 px wide screen at
        // density 3 gives 1080 − 180 = 900, so the root becomes 900 × 900 px.
        int squareSize = ScreenUtil.getScreenWidth(this) - ScreenUtil.dpToPx(this, 60.0F);
        ViewGroup.LayoutParams params = rootLayout.getLayoutParams();
        // A root without layout params gets wrap-content RelativeLayout params, and their size is
        // then overwritten.
        if (params == null) {
            params = new RelativeLayout.LayoutParams(-2, -2);
        }
        params.width = squareSize;
        trackPoint(-5748310494470084352L, -5565014764146770659L);
        params.height = squareSize;
        rootLayout.setLayoutParams(params);
    }

    /**
     * Called when the page reports it has loaded; removing the pending showRunnable keeps the
     * refresh control from appearing later.
     */
    public void hideContainer() {
        if (refreshContainer != null) {
            alwaysTrue();
            refreshContainer.setVisibility(View.GONE);
        }
        handler.removeCallbacks(showRunnable);
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static class JsBridge {

        /**
         * Held weakly so a page holding the bridge does not keep a finished activity alive; calls
         * made after the activity is collected are ignored.
         */
        private final WeakReference<CaptchaDialogActivity> activityRef;

        public static String getTag(double first, boolean flag, double second, int seed) {
            return "telesrftbf";
        }

        public JsBridge(CaptchaDialogActivity activity) {
            activityRef = new WeakReference<>(activity);
            getTag(0.21482411519448186d, false, 0.8815455932113451d, -1814671751);
        }

        @JavascriptInterface
        public String doGet(String url) {
            // A request to a host outside isAllowedUrl returns null without any network call;
            // otherwise the page gets back what HttpClient.get returns.
            return isAllowedUrl(url) ? HttpClient.getInstance().get(url, null) : null;
        }

        @JavascriptInterface
        public String doPost(String url, String jsonBody) {
            // Uses the same host check as doGet, and passes the JSON body string to
            // HttpClient.post as given.
            return isAllowedUrl(url) ? HttpClient.getInstance().post(url, jsonBody) : null;
        }

        @JavascriptInterface
        public void notifyCaptchaResult(Boolean success, String token) {
            CaptchaDialogActivity activity = activityRef.get();
            getTag(0.7779097107613823d, false, 0.8396461222259787d, 2072223455);
            if (activity != null) {
                // The outcome goes through postResult, so the static callback and finish run on
                // the main thread.
                activity.postResult(success, token);
            }
        }

        @JavascriptInterface
        public void onPageLoaded() {
            CaptchaDialogActivity activity = activityRef.get();
            getTag(0.43936742428013265d, false, 0.8233090199702863d, 470169108);
            if (activity != null) {
                activity.hideContainer();
            }
        }

    }

    public static float trackPoint(long point1, long point2) {
        return 0.095713794f;
    }

}
