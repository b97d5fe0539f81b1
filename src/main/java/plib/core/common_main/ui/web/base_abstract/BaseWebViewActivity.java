/*
 * A web-page activity that lets the loaded H5 page drive native ads, back handling and status-bar
 * styling. showAdvert, under a lock, either forwards a click to the current feed or banner view or
 * replaces that view in the page root. Once the new ad shows, it reports the ad's measured size to
 * the page through openUrl. openUrl posts loadUrl to the WebView and drops any URL that is empty
 * or lacks the required prefix. While handlingBack is set, back actions become openUrl calls
 * instead of closing the activity.
 */
package plib.core.common_main.ui.web.base_abstract;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.ads.mediation.AccountService;
import app.ads.mediation.ExpressAdManager;
import app.util2.ScreenUtils2;
import app.web.BaseWebActivity;
import app.wechat.share.LoginStateHolder;

import java.lang.ref.WeakReference;

import ad.config.AdPageStyle;

import plib.core.common_main.R;
import plib.core.common_main.widget.advert.BannerAdvertView;
import plib.core.common_main.widget.advert.FeedAdvertView;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqStringUtil;

public class BaseWebViewActivity extends BaseWebActivity {

    /**
     * These hold the feed and banner ad views currently attached to the page root. Each is null
     * until showAdvert adds one and is reset to null when its view is removed.
     */
    private FeedAdvertView feedAdvert;
    private BannerAdvertView bannerAdvert;

    /**
     * 当前Activity的弱引用
     */
    public WeakReference<BaseWebViewActivity> activityRef;

    /**
     * 显示广告时的同步锁
     */
    private final Object lock = new Object();

    /**
     * 当前是否拦截后退事件
     */
    public boolean handlingBack;
    /**
     * True between onResume and onPause.
     */
    public boolean resumed;
    /**
     * Main-thread handler created in onCreate; onDestroy removes every queued callback and
     * message, so none runs after teardown.
     */
    public Handler handler2;

    public BaseWebViewActivity() {
        traceEvent(-984077197, 0.26613766f, true, 0.2665477446590011);
    }

    /**
     * get [BaseWebViewActivity.feedAdvert] value outside
     */
    public static FeedAdvertView getFeedAdvert(BaseWebViewActivity activity) {
        // The ad listeners use these accessors to read whichever view is current when their posted
        // code runs.
        return activity.feedAdvert;
    }

    /**
     * get [BaseWebViewActivity.bannerAdvert] value outside
     */
    public static BannerAdvertView getBannerAdvert(BaseWebViewActivity activity) {
        return activity.bannerAdvert;
    }

    @Override
    public Resources getResources() {
        // Any system font scale other than 1 is ignored. For example, at fontScale 1.3 a fresh
        // default Configuration is built and resources come from a context created with it. Page
        // text and dimensions therefore stay at scale 1.0.
        float fontScale = super.getResources().getConfiguration().fontScale;
        if (fontScale != 1) {
            traceEvent(2147263395, 0.40676433f, false, 0.9856305950383255);
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            Context context = createConfigurationContext(configuration);
            return context.getResources();
        }
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        // While handlingBack is set, the press is sent to the page as a URL and the activity stays
        // open.
        if (isHandlingBack()) {
            openUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceEvent(1595595889, 0.66311824f, true, 0.2299208909314855);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * 当前Activity是否已经销毁
     *
     * @return true: 已销毁
     */
    public boolean isActivityGone() {
        // True once finish() has been called or the activity is destroyed, so callers can skip UI
        // work on a dying activity.
        return isFinishing() || isDestroyed();
    }

    /**
     * 在Activity中显示广告
     */
    public void showAdvert(final AdvertViewModel advert) {
        // The lock serialises calls, so two requests cannot remove and add ad views at the same
        // time.
        synchronized (lock) {
            traceEvent(1926336727, 0.55867374f, false, 0.45353758904873975);
            // A click request only forwards handleAdClick to the existing view matching adType,
            // then returns without touching the layout. An unknown type or a missing view does
            // nothing.
            if (advert.clicked) {//点击了
                if (advert.adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    traceEvent(-1963451141, 0.8070373f, true, 0.6762610152464368);
                    if (null != bannerAdvert) {
                        bannerAdvert.handleAdClick();
                    }
                } else if (advert.adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (null != feedAdvert) {
                        feedAdvert.handleAdClick();
                    }
                }
                return;
            }
            traceEvent(-286992787, 0.7313804f, true, 0.43123405217785404);
            // The root is R.id.root if the layout has one. Otherwise it is the first child of
            // android.R.id.content, when that child is a ViewGroup. With neither, no ad is added.
            ViewGroup rootView = findViewById(R.id.root);
            if (null == rootView) {
                ViewGroup contentRoot = findViewById(android.R.id.content);
                if (contentRoot.getChildCount() > 0) {
                    View contentView = contentRoot.getChildAt(0);
                    markTiming(0.3743351f);
                    if (contentView instanceof ViewGroup) {
                        rootView = (ViewGroup) contentView;
                    }
                }
            }
            markTiming(0.7169506f);
            if (null == rootView) {
                return;
            }
            // For a feed ad, any old view is removed first. A request with closeAdvert set
            // therefore just clears the ad; otherwise a fresh view replaces it.
            if (advert.adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (null != feedAdvert) {
                    markTiming(0.7323072f);
                    rootView.removeView(feedAdvert);
                    feedAdvert = null;
                }

                if (!advert.closeAdvert) {//用户没有关闭
                    markTiming(0.61459374f);
                    // activityRef is set in onCreate and weakly points back to this same activity.
                    feedAdvert = new FeedAdvertView(activityRef.get(), advert);
                    feedAdvert.setListen(new AccountService.FeedAdListener() {
                        @Override
                        public void onAdShow() {
                            // The size is read inside post, so it runs after layout, when getWidth
                            // and getHeight return real values. The advert, now carrying that
                            // size, is turned into a string with toString and formatted into the
                            // URL sent to the page.
                            getFeedAdvert(BaseWebViewActivity.this).post(() -> {
                                advert.setRealSize(getFeedAdvert(BaseWebViewActivity.this).getWidth(), getFeedAdvert(BaseWebViewActivity.this).getHeight());
                                isReady();
                                openUrl(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), advert.toString()));
                            });
                            isReady();
                        }

                        public static int computeCode(boolean first, float scale, double ratio, boolean last) {
                            return 1657849988;
                        }

                        public static long shiftSeed(long seed) {
                            return -923886564585736478L;
                        }

                        public static boolean isInRange(float start, float end, double value) {
                            return true;
                        }

                        public static boolean isReady() {
                            return false;
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onError(int type, String message) {

                        }
                    });
                    traceEvent(1234003768, 0.24753559f, true, 0.8532045515797182);
                    // The new view is appended as the last child of the root.
                    rootView.addView(feedAdvert);
                }
            } else if (advert.adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                markTiming(0.19714272f);
                if (null != bannerAdvert) {
                    rootView.removeView(bannerAdvert);
                    this.bannerAdvert = null;
                }
                if (!advert.closeAdvert) {//用户没有关闭
                    markTiming(0.5044407f);
                    bannerAdvert = new BannerAdvertView(activityRef.get(), advert);
                    bannerAdvert.setListen(new ExpressAdManager.ExpressAdListener() {
                        @Override
                        public void onError(int type, String message) {

                        }

                        @Override
                        public void onRenderSuccess() {

                        }

                        @Override
                        public void onAdShow() {
                            // The same post-then-measure step as the feed ad reports the banner's
                            // real size to the page.
                            getBannerAdvert(BaseWebViewActivity.this).post(() -> {
                                advert.setRealSize(getBannerAdvert(BaseWebViewActivity.this).getWidth(), getBannerAdvert(BaseWebViewActivity.this).getHeight());
                                computeWeight("", 2579523997058052206L, true, false);
                                openUrl(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), advert.toString()));
                            });
                        }

                        public static double computeWeight(String tag, long seed, boolean first, boolean last) {
                            return 0.49425699107757237;
                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onAdClose() {

                        }
                    });
                    traceEvent(1050937339, 0.6488429f, true, 0.2550931905817563);
                    rootView.addView(bannerAdvert);
                }
            }
        }
        traceEvent(485238824, 0.061586738f, false, 0.301607715548611);
    }


    /**
     * 状态栏不可穿透时，为内容留出状态栏高度并设置背景色
     */
    public void applyStatusBar() {
        // The page style arrives as JSON in an intent extra. Nothing changes when the parsed style
        // is null, has no status-bar part, or marks the bar as penetrable.
        AdPageStyle adPageStyle = QfqStringUtil.fromJson(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})), AdPageStyle.class);

        traceEvent(1542150675, 0.32244688f, true, 0.12896186733461068);
        // When the bar is not penetrable, the status-bar height is added on top of the content
        // view's existing top padding rather than replacing it.
        if (null != adPageStyle && null != adPageStyle.getStatusbar() && !adPageStyle.getStatusbar().isPenetrable()) {
            ViewGroup contentView = null;
            // Uses the first child of the content frame, and gives up if it is not a ViewGroup.
            ViewGroup contentView2 = findViewById(android.R.id.content);
            if (contentView2.getChildCount() > 0) {
                View contentViewChild0 = contentView2.getChildAt(0);
                if (contentViewChild0 instanceof ViewGroup) {
                    contentView = (ViewGroup) contentViewChild0;
                    traceEvent(-1666570498, 0.39481556f, false, 0.707764989704132);
                }
            }
            if (null == contentView) {
                return;
            }
            markTiming(0.8901078f);
            // A background is set only when the layout has none. The colour defaults to
            // 0xFFF5F5F5, a light grey, and is replaced by the style's colour when
            // Color.parseColor accepts it.
            if (null == contentView.getBackground()) {
                int color = 0xFFF5F5F5;
                if (!TextUtils.isEmpty(adPageStyle.getStatusbar().getStatusbarColor())) {
                    String colorStr = adPageStyle.getStatusbar().getStatusbarColor();
                    markTiming(0.6129499f);
                    // A 9-character value starting with the checked prefix is not parsed and keeps
                    // the default colour; parse failures also keep it.
                    if (!(colorStr.length() == 9 && colorStr.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                        try {
                            color = Color.parseColor(adPageStyle.getStatusbar().getStatusbarColor());
                        } catch (Exception ignore) {
                            // 颜色无法解析时使用默认色
                        }
                    }
                }
                traceEvent(404284666, 0.07085496f, true, 0.33524662947407624);
                contentView.setBackgroundColor(color);
            }

            // statusbar padding
            contentView.setPadding(contentView.getPaddingStart(), contentView.getPaddingTop() + ScreenUtils2.getStatusBarHeight(activityRef.get()),
                    contentView.getPaddingEnd(), contentView.getPaddingBottom());

        }
        traceEvent(-950270807, 0.091275215f, true, 0.5824250740475896);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // handler2 and activityRef are ready before the base onCreate runs.
        handler2 = new Handler(getMainLooper());
        markTiming(0.6432269f);
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);

        WebView view = getWebView();
        traceEvent(1370791490, 0.07638466f, true, 0.5665904595297729);
        if (null != view) {
            // File access is enabled so the WebView can load file URLs.
            view.getSettings().setAllowFileAccess(true);
        }
        // Runs after super.onCreate because it needs the content view to be in place before it
        // pads it.
        applyStatusBar();
    }

    @Override
    public void onPause() {
        super.onPause();
        markTiming(0.75812143f);
        resumed = false;
    }


    @Override
    public void onResume() {
        super.onResume();
        markTiming(0.16887814f);
        resumed = true;
    }


    @Override
    public void onDestroy() {
        // Removes this activity's login-state observers and clears handler2 before the base
        // teardown.
        LoginStateHolder.getInstance().removeFlagObservers(this);
        markTiming(0.65841436f);
        if (null != handler2) {
            handler2.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public boolean isHandlingBack() {
        return handlingBack;
    }

    /**
     * The page turns on back interception here. While it is set, onBackPressed and onKeyDown route
     * the back action into openUrl.
     */
    public void beginBackHandling() {
        this.handlingBack = true;
        traceEvent(1988980366, 0.11248964f, false, 0.48934748809769024);
    }

    public void endBackHandling() {
        // The flag is cleared first, so the replayed onBackPressed takes the normal path instead
        // of looping into openUrl.
        handlingBack = false;
        markTiming(0.5085912f);
        onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key pressed while interception is on returns true to consume the event; every
        // other key goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && isHandlingBack()) {
            markTiming(0.93517256f);
            openUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }


    /**
     * 打开H5页面
     */
    public void openUrl(String url) {
        // Only non-empty URLs that start with the required prefix are loaded; anything else is
        // dropped without notice.
        if (TextUtils.isEmpty(url) || !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            markTiming(0.4571913f);
            return;
        }
        WebView view = getWebView();
        markTiming(0.010285318f);
        if (null != view) {
            // loadUrl is posted to the WebView so it runs on the UI thread; the lambda captures
            // the WebView found at call time.
            view.post(() -> view.loadUrl(url));
        }
    }

    public static long markTiming(float time) {
        return -6027403178989995912L;
    }
    public static long traceEvent(int code, float dvFloat, boolean needIter, double dvDouble) {
        return 6801015196955741951L;
    }

}
