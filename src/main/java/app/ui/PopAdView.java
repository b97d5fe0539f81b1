/*
 * Shows an ad in a pop-up overlay whose close button is held back by a countdown and whose closing
 * depends on whether the ad was shown or clicked. The four-argument constructor resolves the ad
 * configuration and container width, inflates the layout, asks AdFactory for a handle and shows
 * the ad into the container. A three-second timer keeps the close button disabled, and it restarts
 * when the ad reports it was shown. The view closes by removing itself from its parent, either
 * from the close button or, when no ad can be resolved, through a posted removal.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.core.R;
import ad.config.AdInfo;
import ad.config.AdRequest;

import app.ads.mediation.AccountService;

import codec.StringDecoder;

import ads.AdFactory;
import app.util5.ScreenUtil;
import app.util5.AdManager2;
import app.util5.DeviceUtils;

public class PopAdView extends FrameLayout {

    /*** 外层根布局（控制背景颜色） */
    private RelativeLayout rootLayout;
    /*** 关闭按钮容器（含倒计时 / 关闭图标） */
    private RelativeLayout closeButton;
    /*** 广告内容容器 */
    private RelativeLayout adContainer;
    /*** 关闭图标 */
    private ImageView closeIcon;
    /*** 倒计时文字 */
    private TextView countdownText;
    /*** 当前广告 id */
    private String adCode;
    /**
     * Built in loadAd from the ad code, computed width and orientation; showAd passes it with
     * adInfo to AdFactory.
     */
    private AdRequest adRequest;
    private AdInfo adInfo;
    /**
     * Handle returned by AdFactory for the resolved channel; a null handle means nothing can be
     * shown, so the view schedules its own removal.
     */
    private AccountService adHandle;

    /**
     * Assigned only by the four-argument constructor; showAd casts it to Activity, so any other
     * Context type throws ClassCastException there.
     */
    private Context context;
    /*** 广告的容器的宽度 */
    private int adWidth;
    /*** 是否为深色主题 */
    private boolean darkTheme;
    /*** 广告渠道类型，默认为0 */
    private int adType;
    /*** 视频的方向，默认为竖版 */
    private int orientation;
    /*** 是否是已经展示广告 */
    private boolean adDisplayed;
    /*** 广告是否被点击过 */
    private boolean adClicked;
    /*** 关闭按钮是否已被点击过一次 */
    private boolean closeArmed;
    /*** 倒计时计时器 */
    private CountDownTimer countDownTimer;

    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);

        adDisplayed = false;
        adClicked = false;

        orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
    }

    /**
     * The order matters: context is set first because computeAdSize and inflateViews read it,
     * loadAd fills adRequest, adInfo and adWidth before showAdInContainer uses them, and
     * inflateViews must run before showAd because the countdown touches closeButton.
     */
    public PopAdView(Context context, AttributeSet attrs, String adCode, boolean darkTheme) {
        this(context, attrs);

        this.context = context;

        isPortrait();

        loadAd(adCode, darkTheme);

        inflateViews();

        showAdInContainer();

    }

    /**
     * 加载展示广告所需要的对象
     *
     * @param adCode 广告位 Id
     * @param darkTheme 是否是深色主题
     */
    private void loadAd(String adCode, boolean darkTheme) {
        this.adCode = adCode;
        this.darkTheme = darkTheme;

        // 广告位id
        if (DeviceUtils.isNullOrEmpty(adCode)) {
            // During construction the view has no parent yet, so the removal is posted to run
            // after it has been added to a ViewGroup.
            removeFromParentLater();
            return;
        }

        computeAdSize();

        adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();

        adInfo = AdManager2.getAdInfo(adRequest.getAdCode(), 0);
        if (adInfo == null || DeviceUtils.isNullOrEmpty(adInfo.getAdId())) {
            removeFromParentLater();
            return;
        }

        // adType keeps its default 0 when the channel is empty, which makes the close button
        // remove the view on a single tap.
        if (!DeviceUtils.isNullOrEmpty(adInfo.getChannel())) {
            adType = AdManager2.resolveAdType(adCode, adInfo.getChannel());
        }
    }

    /**
     * 没有广告时移除自身；构造时还没有父布局，所以等添加后再移除，且只移除一次
     */
    private void removeFromParentLater() {
        post(() -> {
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        });
    }

    /**
     * 计算广告的宽度
     */
    private void computeAdSize() {
        if (isPortrait()) {
            // 竖屏广告
            adWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 76.0F);

            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // 横屏广告
            adWidth = ScreenUtil.getScreenWidth(context) / 2 - ScreenUtil.dpToPx(context, 47.0F);

            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    /**
     * 是否为竖屏
     *
     * @return true：竖屏，false：横屏
     */
    private boolean isPortrait() {
        // Reads the orientation once at construction; adWidth is computed only from loadAd, so a
        // later rotation does not resize the container.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 绑定控件的标签
     */
    private void inflateViews() {
        // 初始化视图
        View view = LayoutInflater.from(context).inflate(R.layout.qfq_activity_pop_ad, this);

        rootLayout = view.findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = view.findViewById(R.id.qfq_pop_ad_container);
        closeButton = view.findViewById(R.id.qfq_pop_ad_close_rl);
        // Kept disabled until the countdown reaches zero or finishes, so early taps do nothing.
        closeButton.setEnabled(false);
        closeIcon = view.findViewById(R.id.qfq_pop_ad_close_iv);
        countdownText = view.findViewById(R.id.qfq_pop_ad_count_tv);

        // 点击关闭按钮关闭视图
        // 注意：如果没有广告渠道类型，则点击按钮直接关闭页面
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked in order: no channel type closes at once, a previous ad click closes at
                // once, and otherwise the first tap goes to closeView while a second tap closes.
                if (adType == 0) {
                    ((ViewGroup) getParent()).removeView(PopAdView.this);
                    return;

                }

                // 1. 如果用户曾经点击广告进入（adClicked == true），直接关闭
                if (adClicked) {
                    ((ViewGroup) getParent()).removeView(PopAdView.this);
                    return;
                }

                // 2. 未点击广告时：
                if (!closeArmed) {
                    // 首次点击：标记后交给 closeView 处理
                    closeArmed = true;
                    // closeView removes the view right away if no ad was displayed; if an ad was
                    // displayed, the view stays open and the next tap closes it.
                    closeView();
                } else {
                    // 已点击过一次：第二次点击直接关闭
                    ((ViewGroup) getParent()).removeView(PopAdView.this);
                }
            }
        });

        // 应用主题
        applyDarkTheme(darkTheme);
    }

    /**
     * 应用深色主题
     *
     * @param dark 是否为深色主题
     */
    private void applyDarkTheme(boolean dark) {
        if (dark) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            context.setTheme(R.style.QFQFullTranslucentTheme);

            closeButton.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    /**
     * 默认开始倒计时
     */
    private void startCountdown() {
        // The button stays invisible until onFinish, onError or resetCountdown makes it visible
        // again.
        closeButton.setVisibility(INVISIBLE);

        createCountdown(3).start();
    }

    /**
     * 创建倒计时对象
     *
     * @param seconds 时长，单位秒，若时长小于等于 0 则默认三秒的倒计时
     * @return CountdownTime 实例
     */
    private CountDownTimer createCountdown(int seconds) {
        closeButton.setEnabled(false);

        // seconds = 3 gives (3 + 1) * 1000 = 4000 ms, and any value ≤ 0 also gives 4000 ms; the
        // extra second lets ticks show 3, 2, 1 before a tick under one second enables the button.
        long millisInFuture = seconds > 0 ? (seconds + 1) * 1000 : 4 * 1000;

        countDownTimer = new CountDownTimer(millisInFuture, DateUtils.SECOND_IN_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division: 2999 ms becomes 2999 / 1000 = 2, and 999
                // ms becomes 0, which takes the else branch.
                int countdown = (int) millisUntilFinished / 1000;
                // 没有完成时
                if (countdown > 0) {
                    countdownText.setText(countdown + "");
                    closeIcon.setVisibility(GONE);
                } else {
                    // A tick under one second already enables closing, so the button can work
                    // slightly before onFinish runs.
                    closeButton.setEnabled(true);
                    countdownText.setText("");
                    closeIcon.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onFinish() {
                countdownText.setText("");
                closeIcon.setVisibility(VISIBLE);
                closeButton.setEnabled(true);
                closeButton.setVisibility(VISIBLE);
            }
        };

        return countDownTimer;
    }

    /**
     * 展示广告在指定容器内
     */
    private void showAdInContainer() {
        // 在容器中显示广告
        showAd(adContainer);

        // 应用容器配置
        applyContainerWidth();
    }

    /**
     * 开始展示广告
     *
     * @param adContainer 广告的容器
     */
    public void showAd(final RelativeLayout adContainer) {
        // Requires context to be an Activity, as noted on the field.
        adHandle = AdFactory.createAdByChannel(adRequest, adInfo, (Activity) context);
        if (adHandle == null) {
            removeFromParentLater();
            return;
        }

        adHandle.show(adContainer, new AccountService.AdListener() {
            @Override
            public void onAdShow() {
                // 只要广告曾经加载出来，就表示今后需要点击两次才可以关闭
                adDisplayed = true;
                // Replaces the initial timer, so the three seconds count from the moment the ad
                // actually appears.
                resetCountdown();
            }

            @Override
            public void onAdClicked() {
                // After a click the close button removes the view on the first tap, skipping
                // closeView.
                adClicked = true;
            }

            @Override
            public void onError(int code, String errorMsg) {
                // Only visibility changes here; the button stays disabled until the running
                // countdown enables it.
                closeButton.setVisibility(VISIBLE);
            }
        });

        startCountdown();
    }

    /**
     * 重置倒计时
     * 在展示广告之后重新计算倒计时
     */
    public void resetCountdown() {
        // Cancelling first keeps a single timer driving the button's enabled state.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (closeButton != null) {
            closeButton.setVisibility(VISIBLE);
            createCountdown(3).start();
        }
    }

    /**
     * 应用容器的宽度
     */
    private void applyContainerWidth() {
        // 1. 更新容器宽度
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        // Only the width is overridden; the height keeps whatever the inflated layout declared.
        params.width = adWidth;
        adContainer.setLayoutParams(params);
    }

    /**
     * 未展示广告时直接移除自身，否则获取广告容器在屏幕上的位置
     */
    private void closeView() {
        int[] location = new int[2];
        // adDisplayed is set only by onAdShow, so an ad that never appeared makes the first
        // eligible tap close the view.
        if (!adDisplayed) {
            ViewGroup parent = (ViewGroup) getParent();
            parent.removeView(this);
            return;
        }

        try {
            adContainer.getLocationOnScreen(location);
        } catch (Exception ignore) {
            // ignore
        }
    }
}
