/*
 * Bridges a web page's JavaScript to native ad display, analytics, dialogs, refresh control and
 * APK installation, with each @JavascriptInterface method acting as an entry point from the page.
 * Ad entry points parse optional JSON params into an AdRequest, ask AdSdk's manager for an ad
 * controller, and report the outcome back through JsBridgeListener.onAdFinished or onAdFailed.
 * When the first ad reports an error, a second ad type is tried before giving up. The host
 * Activity and the reload target are both reached through the weakly held listener, so nearly
 * every call does nothing or stops early once that listener has been collected.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import app.ads.AdSdkManager;
import analytics.AnalyticsTracker;
import app.device.DeviceInfo;
import ad.config.AdReport;
import ad.config.AdRequest;
import ad.model.AdConfig2;
import app.browser.web.BrowserActivity;
import sdk.ads.core.module.activity.dialog.CaptchaDialogActivity;
import sdk.ads.core.module.activity.dialog.RewardAdActivity;
import app.browser.web.RewardPopupActivity;
import com.sdk.core.lib.ui.web.QfqWebViewFragment;
import codec.StringDecoder;
import app.installer.ApkInstallListener;
import listener.JsBridgeListener;
import app.ads.mediation.AdInstance;
import app.ads.mediation.AdSdk;
import app.ads.mediation.RewardAdController;
import app.ads.mediation.SplashAdManager;
import ui.overlay.BaseOverlay;
import ui.overlay.ProgressOverlay;
import ui.overlay.TipOverlay;
import app.pay.PayManager;
import app.util5.AdRouter;
import app.util5.AesCipher;
import app.util5.DeviceUtils;
import app.util5.ToastUtils2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only weak references to its collaborators; all ad, dialog and navigation work is
 * delegated, and results flow back to the page through the listener's callbacks.
 */
public class JsBridge {
    /**
     * Weakly held so the bridge does not keep the listener alive; it supplies the host Activity
     * through getHostActivity and receives ad, captcha, ready and config callbacks, and every
     * access re-checks get() for null.
     */
    private WeakReference<JsBridgeListener> listenerRef;
    /**
     * Set only through setWebFragment and read only by stopPullToRefresh; getWebFragment does not
     * read it and looks at the listener instead.
     */
    private WeakReference<QfqWebViewFragment> webFragmentRef;

    /**
     * The listener must outlive the page's use of the bridge, because nothing else holds it
     * strongly once the caller drops it.
     */
    public JsBridge(JsBridgeListener listener) {
        listenerRef = new WeakReference<>(listener);
        noop();
    }

    /**
     * Shows a reward-video ad for adCode, falling back to loadInteractionAd on error; onAdFinished
     * is sent once the ad reports it is cached.
     */
    private void openRewardVideo(String adCode, String jsonStr) {
        emptyText(0.29700607F, -1633007368, 0.056398492295523406);
        String actionId = "";
        String TaskId = "";
        // Null or empty params, or JSON that fails to parse, leave actionId and TaskId as empty
        // strings, and the request is still built and sent.
        if (!DeviceUtils.isNullOrEmpty(jsonStr)) {
            try {
                JSONObject json = new JSONObject(jsonStr);

                dummyLong(4435874181548084640L, 0.7076067F, 4956192428372682091L);
                actionId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                TaskId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                dummyLong(6438779783344796695L, 0.19036728F, -980411565830868730L);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        final AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adCode);
        emptyText(0.03288436F, 734935881, 0.23978067068037368);
        // Every request built here asks for a 1080x1920 view and uses the ad SDK manager's
        // placement id as the user id.
        final AdRequest request = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getPlacementId())
                .actionId(actionId)
                .taskId(TaskId)
                .build();

        dummyLong(3588567478750637162L, 0.099796176F, -3045537569788480768L);
        final RewardAdController controller = AdSdk.getAdManager().createRewardVideoAd(request, getActivity2());
        // When no controller can be created, the method returns without notifying the listener, so
        // the page receives no result in this case.
        if (controller == null) return;

        dummyLong(-7069609342980638512L, 0.97772247F, -2397985802966593822L);
        controller.showRewardAd(new RewardAdController.RewardAdListener() {
            @Override
            public void onSkippedVideo() {
            }

            // Records the id from onAdShow so that onAdCached can pass it as the second argument
            // of onAdFinished; it stays null if caching is reported before showing.
            public String shownAd = null;

            @Override
            public void onAdShow(String id) {
                shownAd = id;
                unusedString(false);
            }

            // Retries the same request as a draw-video ad; any further error is reported by
            // loadInteractionAd's own listener through onAdFailed.
            @Override
            public void onError(int code, String message) {
                // fall back to the backup ad
                loadInteractionAd(request);
                unusedString(false);
            }

            // Completion is signalled from the cached callback and not from show; with
            // onAdShow("a1") followed by onAdCached("c1"), the listener receives
            // onAdFinished("c1", "a1").
            @Override
            public void onAdCached(String adId) {
                if (listenerRef != null && listenerRef.get() != null) {
                    listenerRef.get().onAdFinished(adId, shownAd);
                }
                unusedLong(false, 0.6840902F);
            }

            @Override
            public void onAdVideoBarClick() {
            }

            public static String unusedString(boolean dummy) {
                return "";
            }

            public static long unusedLong(boolean dummy, float dummy2) {
                return -798002590321698265L;
            }
        });
        noop();
    }

    /**
     * Same params parsing and request shape as openRewardVideo, but it asks for an icon ad and
     * falls back to showRewardAd; unlike the reward path, a missing controller is reported as
     * onAdFailed.
     */
    private void openInterstitialAd(String adCode, String params) {
        dummyLong(6637934852718020741L, 0.4595244F, 804261784730444173L);

        String actionId = "";
        String TaskId = "";
        if (!DeviceUtils.isNullOrEmpty(params)) {
            try {
                noop();
                JSONObject paramsJson = new JSONObject(params);
                actionId = paramsJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                TaskId = paramsJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                noop();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        final AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adCode);
        dummyLong(-6181740739785366772L, 0.67369735F, -4639567421202282340L);
        final AdRequest.Builder filledBuilder = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getPlacementId())
                .actionId(actionId)
                .taskId(TaskId);
        noop();
        final AdRequest request = filledBuilder.build();

        final SplashAdManager interstitialAdManager = AdSdk.getAdManager().createIconAd(request, getActivity2());

        noop();
        // A null manager means the SDK could not create the ad, so the page is told at once
        // through onAdFailed.
        if (interstitialAdManager == null) {
            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().onAdFailed();
            }
            dummyLong(4052612089823835314L, 0.8446627F, 4043293374224275803L);
            return;
        }

        interstitialAdManager.showSplashAd(new SplashAdManager.SplashAdListener() {
            public String shownAd = null;
            @Override
            public void onAdShow(String ad) {
                shownAd = ad;
                unusedVoid(0.25117441200558344, "", false, 0.5242006416811091);
            }

            // Hands the already built request to showRewardAd, which creates an app-open ad and
            // reports onAdFailed itself if that one also errors.
            @Override
            public void onError(int errorCode, String message) {
                // fall back to the backup ad
                showRewardAd(request);
            }

            @Override
            public void onLoadFailed(int errorCode, String message) {

            }

            @Override
            public void onSkippedVideo() {

            }

            // Success is reported from onAdLoaded, pairing the loaded id with the id captured in
            // onAdShow, which may still be null.
            @Override
            public void onAdLoaded(String ad) {
                if (listenerRef != null && listenerRef.get() != null) {
                    unusedDouble(-3607365079025263418L, 0.7833897690090359, 0.5906089162575319);
                    listenerRef.get().onAdFinished(ad, shownAd);
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }

            public static double unusedDouble(long dummy, double dummy2, double dummy3) {
                return 0.3612038627338362;
            }

            public static void unusedVoid(double dummy, String dummy2, boolean dummy3, double dummy4) {
            }
        }, false);
        dummyLong(-4666125611194852800L, 0.6317338F, 7913029050411797220L);
    }

    /**
     * Second stage of the icon-ad chain: it creates an app-open ad from the same request and, with
     * no further fallback, sends onAdFailed on creation failure or on error.
     */
    private void showRewardAd(final AdRequest request) {
        final SplashAdManager splashAdManager = AdSdk.getAdManager().createAppOpenAd(request, getActivity2());
        dummyLong(-6194081306969893679L, 0.90643775F, 5891595989314439144L);
        if (splashAdManager == null){
            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().onAdFailed();
            }
            emptyText(0.5506281F, -1783862176, 0.3269538495621258);
            return;
        }
        splashAdManager.showSplashAd(new SplashAdManager.SplashAdListener() {
            public String shownAd;

            {
                unusedLong(1533023233, 0.3941753304842477);
                shownAd = null;
            }

            @Override
            public void onAdShow(String ad) {
                shownAd = ad;
            }

            // This is the end of the fallback chain, so errors go straight to onAdFailed and are
            // not retried.
            @Override
            public void onError(int errorCode, String message) {
                if (listenerRef != null && listenerRef.get() != null) {
                    unusedLong(-375845339, 0.7830720435080581);
                    listenerRef.get().onAdFailed();
                }
            }

            @Override
            public void onLoadFailed(int errorCode, String message) {

            }

            @Override
            public void onSkippedVideo() {

            }

            // Reports onAdFinished with the loaded id and the id captured in onAdShow.
            @Override
            public void onAdLoaded(String ad) {
                if (listenerRef != null && listenerRef.get() != null) {
                    listenerRef.get().onAdFinished(ad, shownAd);
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }

            public static String unusedString(int dummy) {
                return "";
            }

            public static boolean unusedBoolean(int dummy, boolean dummy2) {
                return false;
            }

            public static long unusedLong(int dummy, double dummy2) {
                return -3874673127839180944L;
            }
        }, false);
        noop();
    }


    /**
     * Second stage of the reward-video chain: it creates a draw-video ad and reports onAdFailed
     * either when creation returns null or when the ad errors.
     */
    private void loadInteractionAd(AdRequest request) {
        RewardAdController rewardAdController = AdSdk.getAdManager().createDrawVideoAd(request, getActivity2());
        if (rewardAdController == null) {
            emptyText(0.8882386F, -1515302808, 0.8130923907081491);
            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().onAdFailed();
            }

            return;
        }
        rewardAdController.showRewardAd(new RewardAdController.RewardAdListener() {
            public String shownAd;

            {
                unusedLong(-1006910308, "", 0.8627499F, 0.5653955F);
                shownAd = null;
            }

            @Override
            public void onAdShow(String ad) {
                shownAd = ad;
                unusedLong(1102973963, "",  0.16825771F, 0.7561904F);
            }

            @Override
            public void onError(int errorCode, String message) {
                if (listenerRef != null && listenerRef.get() != null) {
                    unusedLong(1038783281, "", 0.9307994F,  0.7325257F );
                    listenerRef.get().onAdFailed();
                }
            }

            // Final success path of the reward-video chain, passing the cached id and the shown id
            // to onAdFinished.
            @Override
            public void onAdCached(String adId) {
                if (listenerRef != null && listenerRef.get() != null) {
                    unusedLong(-731338212, "", 0.044345856F, 0.81569636F);
                    listenerRef.get().onAdFinished(adId, shownAd);
                }
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            public static long unusedLong(int dummy, String dummy2, float dummy3, float dummy4) {
                return 7685564433155229433L;
            }
        });
        emptyText(0.71174055F, -1317586800, 0.11819917844738814);
    }

    /**
     * 显示视频广告接口
     */
    private void showVideoAdInternal(int type, final String adCode, final String params) {
        // JavaScript interface calls do not arrive on the UI thread, so ad creation is moved onto
        // it; with no host Activity, nothing runs and the page gets no callback.
        if (getActivity2()!= null) {
            noop();
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only type 4 (icon ad, then app-open fallback) and type 5 (reward video, then
                    // draw video fallback) start an ad; any other type does nothing.
                    if (type == 4) {
                        openInterstitialAd(adCode, params);
                    } else {
                        unusedDouble(false, 0.6534208047145551, 0.708505548285825, "");
                        if (type == 5) {
                            openRewardVideo(adCode, params);
                        }
                    }
                }

                public static String unusedString() {
                    return "";
                }

                public static boolean unusedBoolean(double dummy, int dummy2, double dummy3, String dummy4) {
                    return false;
                }

                public static double unusedDouble(boolean dummy, double dummy2, double dummy3, String dummy4) {
                    return 0.48861631101302927;
                }

                public static int unusedInt(boolean dummy, long dummy2, int dummy3, double dummy4) {
                    return 687073178;
                }

                public static String unusedString(float dummy, int dummy2, boolean dummy3) {
                    return "";
                }
            });
        }
        dummyLong(-6710160506036922805L, 0.0005850196F, -101498022492372605L);
    }

    /**
     * Returns the page's string encrypted by AesCipher.encryptDefault; formatParams2 uses the
     * secondary cipher instead.
     */
    @JavascriptInterface
    public String formatParams(String init) {
        return AesCipher.encryptDefault(init);
    }

    /**
     * Either launches RewardAdActivity with the type, ad code and ids as extras, or shows a
     * splash-style ad in place with a banner fallback; the params JSON chooses which.
     */
    @JavascriptInterface
    public void openInteractionDialog(final String adCode, final int type, String params) {
        dummyLong(7791623388426295572L, 0.5735227F, 1666638480586497499L);
        // Defaults to the activity path, so null, empty or unparsable params all launch
        // RewardAdActivity.
        boolean isSplash = true;
        String actionId = "";
        String TaskId = "";
        if (!DeviceUtils.isNullOrEmpty(params)) {
            emptyText(0.2388944F, -710084986, 0.9518820267742988);
            try {
                JSONObject paramsJson = new JSONObject(params);
                actionId = paramsJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                noop();
                TaskId = paramsJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // optBoolean returns false for a missing key, so params that parse as JSON but
                // lack this key take the in-place ad path instead of the default.
                isSplash = paramsJson.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));

                dummyLong(-127146957700880002L, 0.3260554F, 8043414819074115636L);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (isSplash) {
            noop();

            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), TaskId);

            dummyLong(6575468439755172457L, 0.7249917F, 4240445647652301523L);
            // The Intent has no flags and is started from the host Activity, which must be
            // non-null here.
            intent.setClass(getActivity2(), RewardAdActivity.class);
            getActivity2().startActivity(intent);
        } else {
            getActivity2().runOnUiThread(new Runnable() {
                public static void unusedVoid() {

                }

                public static boolean unusedBoolean(boolean dummy, float dummy2) {
                    return false;
                }

                public static boolean unusedBoolean(boolean dummy, double dummy2, double dummy3) {
                    return true;
                }

                @Override
                public void run() {
                    final AdRequest.Builder builder = new AdRequest.Builder();
                    unusedBoolean(true, 0.7573825597325544, 0.9848386486184015);
                    // This request carries only the ad code and the interaction type; no ids, size
                    // or user id are set on it.
                    final AdRequest request = builder
                            .adCode(adCode)
                            .interactionType(type).build();
                    final AdInstance adInstance = AdSdk.getAdManager().createSplashAd(request, getActivity2());
                    unusedBoolean(false, 0.5933461967756378, 0.9778428531760652);
                    // A null ad ends the call silently, and this path never calls the listener on
                    // success or failure.
                    if (adInstance == null) return;
                    unusedVoid();
                    adInstance.show(new AdInstance.FullScreenAdListener() {
                        public static double unusedDouble(String dummy, int dummy2, boolean dummy3, String dummy4) {
                            return 0.47306998030196923;
                        }

                        public static float unusedFloat(double dummy, double dummy2, String dummy3) {
                            return 0.7068825F;
                        }

                        public static float unusedFloat(String dummy, float dummy2, int dummy3) {
                            return 0.7612022F;
                        }

                        public static float unusedFloat() {
                            return 0.77877206F;
                        }

                        public static double unusedDouble(int dummy, float dummy2) {
                            return 0.8239959046124772;
                        }

                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onDismiss() {

                        }

                        // Shows a banner ad view from the same request; its listener is empty, so
                        // neither ad reports an outcome to the page.
                        @Override
                        public void onError(int code, String message) {
                            // fall back to the backup interaction ad
                            AdInstance adInstance1 =
                                AdSdk.getAdManager().createBannerAdView(request, getActivity2());
                            if (adInstance1 == null) {
                                return;
                            }
                            adInstance1.show(new AdInstance.FullScreenAdListener() {
                                public static float unusedFloat(int dummy, int dummy2, int dummy3) {
                                    return 0.463852F;
                                }

                                public static boolean unusedBoolean(long dummy) {
                                    return false;
                                }

                                public static long unusedLong(boolean dummy, int dummy2, String dummy3) {
                                    return 6197950712464698422L;
                                }

                                public static void unusedVoid(float dummy, int dummy2) {
                                }

                                public static long unusedLong(long dummy, double dummy2, String dummy3, double dummy4) {
                                    return -3319820235344285420L;
                                }

                                @Override
                                public void onAdShow() {

                                }

                                @Override
                                public void onAdClicked() {

                                }

                                @Override
                                public void onDismiss() {

                                }

                                @Override
                                public void onError(int code, String message) {

                                }
                            });
                            unusedDouble("", 612735034, false, "");
                        }
                    });
                    unusedBoolean(true, 0.6352434082812015, 0.9779455803756165);
                }
            });
        }
        noop();
    }

    /**
     * Stops the refresh spinner on two possible targets: the host BrowserActivity's swipe layout
     * and the fragment registered through setWebFragment, each updated on the UI thread.
     */
    @JavascriptInterface
    public void stopPullToRefresh() {
        boolean isInBrowser = getActivity2() instanceof BrowserActivity;
        noop();
        if (isInBrowser) {
            final BrowserActivity activity = (BrowserActivity) getActivity2();
            if (activity.getSwipeRefresh() != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.getSwipeRefresh().setRefreshing(false);
                    }
                });
            }
        }
        dummyLong(-8035542735569689512L, 0.0785802F, 1037992313178068762L);
        // Only runs when setWebFragment has been called and that fragment has not been collected.
        if (webFragmentRef != null && webFragmentRef.get() != null && (webFragmentRef.get() instanceof QfqWebViewFragment)) {
            getActivity2().runOnUiThread(new Runnable() {
                public static String unusedString(boolean dummy) {
                    return "";
                }

                public static boolean unusedBoolean() {
                    return false;
                }

                @Override
                public void run() {
                    // The fragment is read again inside the Runnable, because the reference is
                    // weak and is only checked before posting.
                    final QfqWebViewFragment fragment = webFragmentRef.get();
                    unusedBoolean();
                    if (webFragmentRef.get().getSwipeRefreshLayout() != null) {
                        webFragmentRef.get().getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }
        emptyText(0.5137416F, -1901599973, 0.7788697448086159);
    }

    /**
     * Passing true returns at once; passing false reloads the host BrowserActivity's web view and
     * the listener's fragment web view, whichever of them exist.
     */
    @JavascriptInterface
    public void pullToRefreshNative(boolean canToRefresh) {
        if (canToRefresh) {
            return;
        }
        dummyLong(-4038949699960466358L, 0.31984395F, 3481560117993103939L);
        if (getActivity2() != null && getActivity2() instanceof BrowserActivity) {
            noop();
            final BrowserActivity activity = (BrowserActivity) getActivity2();
            if (activity.getWebView() != null) {
                dummyLong(-2336379319558561142L, 0.3111937F, 1659241645519683225L);
                // WebView methods must run on the UI thread, so the reload is posted to the view
                // and does not run on the calling thread.
                activity.getWebView().post(new Runnable() {
                    public static boolean unusedBoolean() {
                        return false;
                    }

                    public static int unusedInt(long dummy, double dummy2, double dummy3) {
                        return -276073826;
                    }

                    public static float unusedFloat(long dummy, float dummy2, long dummy3, long dummy4) {
                        return 0.8518824F;
                    }

                    public static String unusedString(String dummy) {
                        return "";
                    }

                    @Override
                    public void run() {
                        activity.getWebView().reload();
                        unusedBoolean();
                    }
                });
            }
        }
        // getWebFragment resolves through the listener and not through webFragmentRef, so only a
        // listener that is itself a QfqWebViewFragment is reloaded here.
        if (getWebFragment() != null && getWebFragment().getWebView() != null) {
            dummyLong(-5821020002249007574L, 0.24225926F, 5209556303702137411L);
            getWebFragment().getWebView().post(new Runnable() {
                public static long unusedLong(long dummy, String dummy2) {
                    return -5136966903169686405L;
                }

                public static float unusedFloat(double dummy) {
                    return 0.2587409F;
                }

                public static boolean unusedBoolean(int dummy) {
                    return true;
                }

                @Override
                public void run() {
                    getWebFragment().getWebView().reload();

                    unusedBoolean(191885208);
                }
            });
        }
        emptyText(0.2795043F, -248879767, 0.7353973184206217);
    }

    /**
     * Shows sHead through TipOverlay on the host Activity.
     */
    @JavascriptInterface
    public void showLoading(String sHead, String sText) {
        TipOverlay.getInstance().showMessage(getActivity2(), sHead);
        noop();
    }

    /**
     * Calls TipOverlay.showOnActivity with the host Activity.
     */
    @JavascriptInterface
    public void hideLoading() {
        TipOverlay.getInstance().showOnActivity(getActivity2());
        dummyLong(-5992584906963093696L, 0.2641185F, -5939817400458665564L);
    }

    /**
     * Type 1 shows a text toast; types 2 and 3 attach a new ProgressOverlay to the content view
     * and pass the type to show; other types do nothing.
     */
    @JavascriptInterface
    public void showToastWithType(int type, String msg) {
        switch (type) {
            case 1:
                emptyText(0.97753155F, -1012156957, 0.10205395453295574);
                // Concatenating with "" turns a null msg into the text "null" rather than passing
                // null to the toast.
                ToastUtils2.showTextToast(getActivity2(), msg + "");
                break;
            case 2:
            case 3:
                emptyText(0.14244276F, -1741054240, 0.20254080802214447);

                // Looks up the content container under the decor view; if it is missing, nothing
                // is attached. A new overlay is created on every call.
                ViewGroup decorView =
                    (ViewGroup) getActivity2().getWindow().getDecorView().findViewById(android.R.id.content);
                if (decorView == null) {
                    return;
                }
                BaseOverlay progressOverlay = new ProgressOverlay();
                progressOverlay.attachTo(decorView);
                progressOverlay.show(type);
                break;
        }
    }

    /**
     * Returns DeviceInfo.getConfig unchanged to the page.
     */
    @JavascriptInterface
    public static String getConfig() {
        return DeviceInfo.getConfig();
    }

    /**
     * Sends an analytics event, but only while the ad SDK manager allows ads; errors of any kind,
     * including invalid JSON, are swallowed and nothing is sent.
     */
    @JavascriptInterface
    public void track(final String event, String params) {
        // An empty or null params string is replaced by a decoded default before JSON parsing.
        if (TextUtils.isEmpty(params)) {
            noop();
            params = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        try {
            if (AdSdkManager.getInstance().isAdAllowed()) {
                emptyText(0.3600372F, 552107205, 0.7346859297244492);
                JSONObject propObj = new JSONObject(params);
                AnalyticsTracker.track(event, propObj);
            }
        } catch (Throwable th) {

        }
        dummyLong(8029182384609059124L, 0.70596606F, -5866617156788000443L);
    }

    /**
     * Registers the fragment used by stopPullToRefresh; it is held weakly, so the caller must keep
     * the fragment alive.
     */
    public void setWebFragment(QfqWebViewFragment webFragment) {
        webFragmentRef = new WeakReference<>(webFragment);
        noop();
    }

    /**
     * Returns the listener itself when it is a QfqWebViewFragment, and null otherwise or once the
     * listener is collected.
     */
    private QfqWebViewFragment getWebFragment() {
        if (listenerRef != null && (listenerRef.get() instanceof QfqWebViewFragment)) {
            dummyLong(-661280051225524996L, 0.35056072F, -2973867722144676859L);
            return (QfqWebViewFragment) listenerRef.get();
        }
        return null;
    }

    /**
     * Callback handed to CaptchaDialogActivity; it forwards the success flag and token to the
     * listener if the listener is still reachable.
     */
    private void onCaptchaResult(boolean success, String token) {
        if (listenerRef != null) {
            emptyText(0.34101665F, -1250763334, 0.09500400358788408);
            JsBridgeListener listener = listenerRef.get();
            if (listener != null) {
                listener.onCaptchaResult(success, token);
            }
        }
        dummyLong(-1330037073832528494L, 0.8094814F, -3544523768139656037L);
    }

    /**
     * The method reference binds this bridge, so the captcha result returns through
     * onCaptchaResult to the listener.
     */
    @JavascriptInterface
    public void openCaptchaDialog() {
        CaptchaDialogActivity.start(getActivity2(), this::onCaptchaResult);
    }

    /**
     * Forwards the page's ready signal to listener.onReady.
     */
    @JavascriptInterface
    public void onQfqReady() {
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onReady();
        }
    }

    /**
     * Returns the distinct id from the analytics SDK's shared instance.
     */
    @JavascriptInterface
    public String getDistinctId() {
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    /**
     * Unlike track, it skips the allow check and JSON parsing, and any exception from tracking is
     * swallowed.
     */
    @JavascriptInterface
    public void trackStrict(final String event, final JSONObject params) {
        try {
            AnalyticsTracker.track(event, params);
        } catch (Exception e) {
            return;
        }
        emptyText(0.6256296F, 1406405396, 0.22243590077214215);
    }

    /**
     * Passes the raw config string to the listener without parsing it.
     */
    @JavascriptInterface
    public void setupWebPageConfig(String str) {
        if (listenerRef != null && listenerRef.get() != null) {
            dummyLong(-2648983704092460306L, 0.34620035F, -3295490816951452433L);
            listenerRef.get().onSetupWebPageConfig(str);
        }
    }


    /**
     * Every UI action in this class gets its Activity here; the result is null when the listener
     * is gone, and several callers use it without checking.
     */
    private Activity getActivity2() {
        if (listenerRef != null && listenerRef.get() != null) {
            noop();
            return listenerRef.get().getHostActivity();
        }
        return null;
    }

    /**
     * Exposes the ad-allowed flag as 1 or 0 rather than as a boolean.
     */
    @JavascriptInterface
    public int getFt() {
        return AdSdkManager.getInstance().isAdAllowed() ? 1 : 0;
    }

    /**
     * Same 1 or 0 mapping, applied to the manager's isAftAllowed flag.
     */
    @JavascriptInterface
    public int getAft() {
        return AdSdkManager.getInstance().isAftAllowed() ? 1 : 0;
    }


    @JavascriptInterface
    public String formatParams2(String s) {
        return AesCipher.encryptSecondary(s);
    }


    /**
     * Delegates to AdRouter.openDialog with the host Activity.
     */
    @JavascriptInterface
    public void openDialogWithType(int mediaType, String url, String params) {

        AdRouter.openDialog(mediaType, url, getActivity2(), params);
        noop();
    }

    /**
     * Delegates navigation to AdRouter.routeNavigation with the extra ext argument.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int openNewsOrTopic, String params, String ext) {

        AdRouter.routeNavigation(openNewsOrTopic, params, ext, getActivity2());
        noop();
    }

    /**
     * Two-argument overload that passes null for ext.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int openNewsOrTopic, String params) {

        AdRouter.routeNavigation(openNewsOrTopic, params, null, getActivity2());
        noop();
    }

    /**
     * When DeviceUtils.isEnabled is false, the page gets onAdFinished(null, null) at once, so it
     * is not left waiting for an ad that will never load.
     */
    @JavascriptInterface
    public void showVideoAdWithType(int type, String info, String reportInfo) {
        if (!DeviceUtils.isEnabled()) {
            emptyText(0.94815004F, -1211292602, 0.9455153468226738);
            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().onAdFinished(null, null);
            }
        } else {
            dummyLong(-3892556618060430316L, 0.60952437F, 6370032067208498126L);
            showVideoAdInternal(type, info, reportInfo);
        }
    }


    /**
     * Returns AdRouter.isAdPopConfirmed unchanged.
     */
    @JavascriptInterface
    public boolean isAdPopConfirm() {
        return AdRouter.isAdPopConfirmed();
    }

    /**
     * Returns PayManager.queryPayState for the host window when PayManager reports it available
     * for that window, and getPayStatusCode otherwise; a null host Activity throws here.
     */
    @JavascriptInterface
    public int getStatusBarHeight() {

        if (PayManager.getInstance().isAvailable(getActivity2().getWindow())) {
            noop();
            return PayManager.getInstance().queryPayState(getActivity2().getWindow());
        } else {

            return PayManager.getInstance().getPayStatusCode(getActivity2().getWindow());
        }

    }


    /**
     * Delegates to AdRouter.closeDialog with the page's code.
     */
    @JavascriptInterface
    public void closeDialog(String code) {

        AdRouter.closeDialog(code);
        dummyLong(-2826652376527379395L, 0.41173595F, 6390947827850479983L);
    }

    /**
     * Builds an AdConfig2 from the params JSON, stamps fromUrl on it, and starts
     * RewardPopupActivity with it as an extra; any failure, including bad JSON or no Activity,
     * abandons the call silently.
     */
    @JavascriptInterface
    public void openExpPopDialog(String fromUrl, String params) {
        try {
            JSONObject paramsJson = new JSONObject(params);
            emptyText(0.7330903F, 220491237, 0.9406162527371488);
            AdConfig2 popParams = new AdConfig2();
            popParams.jsonToObject(paramsJson);
            popParams.fromUrl = fromUrl;
            Intent intent = new Intent();
            noop();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), popParams);
            intent.setClass(getActivity2(), RewardPopupActivity.class);
            getActivity2().startActivity(intent);
        } catch (Exception e) {
            return;
        }
        dummyLong(-4337051031462928217L, 0.9608963F, -1872427214618552020L);
    }

    /**
     * Reports the install request, starts an APK install, and then loads a URL carrying the
     * package name and result code into whichever web view the page lives in.
     */
    @JavascriptInterface
    public void reinstallApk(String filePath, String packageName, String json) {

        // Status -1 makes reportEvent send an empty return value.
        reportEvent(json, StringDecoder.decode(new byte[]{}, new byte[]{}), filePath, -1);
        noop();
        final boolean isWebActivity = getActivity2() instanceof BrowserActivity;
        // Uses the host Activity when it is a BrowserActivity or when no fragment listener exists;
        // otherwise it uses the fragment's own Activity.
        DeviceUtils.installApk(isWebActivity || getWebFragment() == null ? getActivity2() : getWebFragment().getActivity(), filePath, new ApkInstallListener() {
            @Override
            public void onResult(int code) {
                // The result is routed back the same way the Activity was chosen: the
                // BrowserActivity's web view first, else the listener fragment's web view, else
                // nowhere.
                if (isWebActivity) {
                    unusedFloat();
                    ((BrowserActivity) getActivity2()).getWebView().loadUrl(
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + code + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (getWebFragment() != null) {
                    getWebFragment().getWebView().loadUrl(
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + code + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static float unusedFloat(int dummy, float dummy2, long dummy3) {
                return 0.723956F;
            }

            public static float unusedFloat() {
                return 0.34792376F;
            }
        });
        noop();
    }

    /**
     * Parses json, fills an AdReport with id, task and code fields read by key (optString gives ""
     * for missing keys), adds the method, params and a status-derived return value, and sends it.
     */
    public void reportEvent(String json, String method, String params, int status) {
        try {
            JSONObject obj = new JSONObject(json);
            noop();
            AdReport report = AdReport.create()
                    .actionId(obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))

                            == null ? "" : obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .taskId(obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null
                            ? "" : obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .code(obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))

                            == null ? "" : obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .className(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dummyLong(4630648945206651976L, 0.5329794F, -6267124415646456132L);
            // The return value depends on the sign of status: below zero it is empty, above zero
            // one decoded string, at zero another; for example reinstallApk's -1 gives "".
            report.methodName(method)

                    .paramValue(params)

                    .returnValue(status < 0 ? "" : status > 0 ?
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .report();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        dummyLong(-2591736681211836850L, 0.68201417F, -2952762773251256026L);
    }

    /**
     * Forwards the type and video source to listener.onPullVideo when the listener is still
     * reachable.
     */
    @JavascriptInterface
    public void pullVideoWithDialog(int type, String videoFrom) {
        if (listenerRef != null && listenerRef.get() != null) {
            dummyLong(-3773095250741416683L, 0.5018363F, -9110658430491744103L);
            listenerRef.get().onPullVideo(type, videoFrom);
        }
    }

    public static String noop() {
        return "";
    }

    public static long dummyLong(long dummy1, float dummy2, long dummy3) {
        return 4297113080440035531L;
    }

    public static String emptyText(float f, int i, double d) {
        return "";
    }
}
