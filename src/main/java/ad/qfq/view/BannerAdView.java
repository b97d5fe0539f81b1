/*
 * Shows an ad inside this layout and reloads it on a repeating timer, reporting to an optional
 * listener whether an ad is currently visible. The constructor reads the interval (30000 ms by
 * default), the ad code and an auto-load flag from XML attributes. refresh() enforces the minimum
 * gap between loads. On its first real run it waits for a layout pass so the ad holder can be
 * built from the screen width and the view's measured height, then calls requestAd(). requestAd()
 * shows the ad and schedules the next refresh(). Every scheduling step first clears the
 * main-thread handler, so only one refresh is pending at a time. A lifecycle observer resumes the
 * cycle on ON_RESUME and cancels pending work on ON_PAUSE.
 */
package ad.qfq.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.host.R;

import ad.config.AdRequest;

import app.ads.mediation.AdSdk;
import app.ads.mediation.ExpressAdManager;

import app.util.DisplayUtils;

import device.DeviceInfo;

/**
 * BannerAd 控件
 */
public class BannerAdView extends RelativeLayout {

    /**
     * Used for every scheduled refresh; removeCallbacksAndMessages(null) on it cancels whatever
     * refresh is pending.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long intervalMillis;
    private final String bannerAdCode;
    private ExpressAdManager adHolder;
    private VisibilityListener callback;
    /**
     * Uptime of the last requestAd() call; 0 means nothing has loaded yet or stop() was called,
     * which lets the next refresh() load immediately.
     */
    private long lastLoadTime;
    /**
     * Stays null until the ad holder is first created, so attach and detach only register or
     * unregister it after that point.
     */
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        intervalMillis = ta.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        bannerAdCode = ta.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoadAd = ta.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);

        ta.recycle();

        // With auto-load, loading starts as soon as the view is constructed, before it is
        // attached.
        if (autoLoadAd) {
            refresh();
        }
    }

    /**
     * Needs adHolder to exist; without one it only reports the ad as hidden and schedules nothing.
     */
    private void requestAd() {
        //  ad holder 还没有初始化
        if (adHolder == null) {
            if (callback != null) {
                callback.onVisibilityChanged(false);
            }
            return;
        }

        lastLoadTime = SystemClock.uptimeMillis();
        // The holder is released before each show so the same holder can be reused on every cycle.
        adHolder.release();
        adHolder.showExpressAd(this, new ExpressAdManager.ExpressAdListener() {
            @Override
            public void onRenderSuccess() {
                if (callback != null) {
                    callback.onVisibilityChanged(true);
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onVisibilityChanged(true);
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }
        });

        // Whatever the outcome of the show, the next refresh is scheduled one full interval after
        // this load.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::refresh, intervalMillis);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels the pending refresh so the cycle does not keep running after the view leaves the
        // window.
        handler.removeCallbacksAndMessages(null);
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }

        if (adHolder != null) {
            adHolder.release();
        }

        super.onDetachedFromWindow();
    }

    public void setCallback(VisibilityListener callback) {
        this.callback = callback;
    }

    /**
     * 停止当前广告的无限轮询。
     */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        // Resetting the timestamp means the next refresh() loads at once instead of waiting out
        // the old interval.
        lastLoadTime = 0;
    }

    /**
     * 请求广告
     */
    public void refresh() {
        long now = SystemClock.uptimeMillis();
        // Loads closer together than the interval are postponed. For example, with lastLoadTime
        // 10000, now 25000 and an interval of 30000, only 15000 ms have passed, so refresh is
        // re-posted after 30000 - 25000 + 10000 = 15000 ms.
        if (lastLoadTime != 0 && now - lastLoadTime < intervalMillis) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::refresh, intervalMillis - now + lastLoadTime);
            return;
        }

        Context context = getContext();
        // Nothing loads unless the context is a FragmentActivity that is neither finishing nor
        // destroyed.
        if (context instanceof FragmentActivity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                if (adHolder == null) {
                    // The first load waits for a layout pass because the request uses
                    // getMeasuredHeight(), which is only meaningful after measuring.
                    getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself first so the holder is built only once
                            // per layout wait.
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            FragmentActivity activity = (FragmentActivity) context;
                            int width = DisplayUtils.getScreenWidth(activity.getApplicationContext());
                            AdRequest adRequest = new AdRequest.Builder()
                                    .adCode(bannerAdCode)
                                    .adViewAcceptedSize(width, getMeasuredHeight())
                                    .userId(DeviceInfo.getUserId())
                                    .build();
                            adHolder = AdSdk.getAdManager().createExpressAd(adRequest, activity);

                            // The null check keeps repeated holder creation from adding a second
                            // observer.
                            if (lifecycleObserver == null) {
                                lifecycleObserver = (source, event) -> {
                                    if (event == Lifecycle.Event.ON_RESUME) {
                                        BannerAdView.this.refresh();
                                    } else if (event == Lifecycle.Event.ON_PAUSE) {
                                        handler.removeCallbacksAndMessages(null);
                                    }
                                };
                                activity.getLifecycle().addObserver(lifecycleObserver);
                            }

                            requestAd();
                        }
                    });
                } else {
                    requestAd();
                }
            }
        }
    }

    /**
     * Changing the interval re-applies the throttle at once with the new value.
     */
    public void setInterval(long interval) {
        this.intervalMillis = interval;
        refresh();
    }

    public interface VisibilityListener {
        void onVisibilityChanged(boolean visibility);
    }
}
