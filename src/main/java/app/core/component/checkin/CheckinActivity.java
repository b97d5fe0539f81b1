/*
 * Shows a daily check-in screen built from a CheckinConfig that arrives through WalletViewModel's
 * state LiveData: seven day cards, a countdown, a rolling broadcast line, banner ads and check-in
 * buttons. onCreate binds the views, starts the broadcast loop and subscribes, and each accepted
 * state update stores the config and runs refreshPage, which redraws everything and may schedule
 * an automatic check-in five seconds later. A check-in, from a button or that timer, either goes
 * through a throttle to a result screen plus a delayed video ad, or posts a request whose result
 * dialog can lead to a second video and a reward post. Network errors and unfinished videos close
 * the activity, and the static active flag keeps launchForResult from opening a second copy while
 * one is alive.
 */
package app.core.component.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads2.AdConfigBuilder;
import app.ads2.AdEventPayload;
import app.ads2.RandomUtils;
import app.ads2.VideoShowListener;
import app.checkin.AppContextHolder;
import app.checkin.WalletViewModel;
import app.checkin.ui.VideoRewardActivity;
import app.dialog.reward.RewardResultActivity;
import app.host.R;
import app.http.HttpRequest;
import app.util.AdCacheManager;
import app.util.DisplayUtils;
import app.util.DurationFormatter;
import app.util.StatusBarUtil;
import app.util.ToastUtils2;
import reward.model.CheckinConfig;

import app.host.ads.AdManager2;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import adsdk.lib.core.ui.widget.ad.container.AdContainerView;

import org.json.JSONException;
import org.json.JSONObject;

import device.DeviceInfo;

import codec.StringDecoder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 每日签到页面
 */
public class CheckinActivity extends AppCompatActivity {
    /**
     * Key passed to AdCacheManager.requestAd at the end of every refreshPage.
     */
    private final String pageTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key passed to AdCacheManager.hideAdByKey when the normal check-in button starts its request.
     */
    private final String exitAdSlot = StringDecoder.decode(new byte[]{}, new byte[]{});
    /** 是否已有签到页面在运行 */
    private static boolean active = false;

    /** 当前签到配置信息 */
    private CheckinConfig checkinInfo;

    /** 是否显示红包按钮 */
    private boolean hasRedPacket;

    /** 顶部播报 TextView */
    private TextView broadcastTextView;

    /** 关闭按钮 */
    private ImageButton closeButton;

    /** 每日奖励图标 Lottie 动画视图数组 */
    private LottieAnimationView[] dayAnimViews;

    /** 第 1~7 天奖励图标背景 */
    private ImageView[] dayBgViews;

    /** 第 1~7 天签到状态 TextView */
    private TextView[] dayStateViews;

    /** 签到信息展示控件（倒计时等） */
    private TextView checkinInfoView;

    /** 红包入口按钮 */
    private ImageButton redPacketButton;

    /** 普通签到按钮 */
    private Button normalButton;

    /** Banner 广告容器 */
    private AdContainerView adContainer;

    /** 根布局 */
    private LinearLayout parentLayout;

    /** 弱引用当前 Activity 防内存泄漏 */
    private WeakReference<Activity> activityRef;

    /** 延迟刷新播报 Runnable */
    private Runnable rollRunnable;

    /** 播报下次刷新间隔（秒） */
    private int rollDelaySeconds = 0;

    /** 主线程 Handler */
    private Handler handler = new Handler();

    /** 倒计时（剩余签到冷却时间） */
    private CountDownTimer countDownTimer;

    /** 启动参数标记；为 false 时先请求签到配置，并忽略首次状态回调 */
    private boolean autoOpen = false;

    /** 自动签到任务 */
    private Runnable autoCheckinRunnable;

    /**
     * 按钮缩放+闪烁动画
     */
    public static void animScaleIn(View v) {
        // 缩放动画，1.1 倍放大然后恢复
        ScaleAnimation scaleAnim = new ScaleAnimation(
                1f, 1.1f,
                1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // Scales from 1 to 1.1 around the centre in 500 ms; REVERSE mode with repeat count -1
        // makes it pulse back and forth until the view's animation is cleared.
        scaleAnim.setDuration(500); scaleAnim.setFillAfter(true);
        scaleAnim.setRepeatMode(ScaleAnimation.REVERSE); scaleAnim.setRepeatCount(-1); // 无限重复

        // 透明度闪烁动画
        AlphaAnimation alphaAnim = new AlphaAnimation(1f, 0.9f);
        alphaAnim.setDuration(500); alphaAnim.setRepeatCount(1); alphaAnim.setRepeatMode(AlphaAnimation.REVERSE);
        // This later call replaces the repeat count of 1 set just above, so the fade also repeats
        // without end, in step with the scale.
        alphaAnim.setRepeatCount(-1); // 无限重复
        alphaAnim.setFillAfter(true); // 动画后保留状态

        // true makes both child animations share the set's interpolator, so scale and fade move
        // together.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnim); animationSet.addAnimation(alphaAnim);

        // 启动动画
        if (v != null) v.startAnimation(animationSet);
    }

    /** 通过 ID 查 TextView 并设文本（简化赋值） */
    private TextView setTextView(@IdRes int id, CharSequence text) {
        // The id must exist in the layout set in onCreate, because the result is used without a
        // null check.
        TextView tv = findViewById(id); tv.setText(text); return tv;
    }

    /**
     * 监听签到状态变化
     * 未由启动方打开时首次回调只做标记，之后的回调才刷新页面
     * @param config 最新签到配置（可能为 null）
     */
    private void onCheckinStateChanged(CheckinConfig config) {
        // Until the flag is set, the first delivery is only used to set it and is dropped.
        // LiveData may deliver a value it already holds as soon as observe starts, and when the
        // page was not opened with the flag, onCreate has just asked for fresh data. Every later
        // delivery refreshes the page.
        if (!autoOpen) {
            autoOpen = true; return;
        }
        // A null config leaves the page as it is; a config whose check-in is switched off closes
        // the page.
        if (config == null) return;
        this.checkinInfo = config;
        if (!checkinInfo.isCheckinIsOpen()) { finish(); return; }
        this.hasRedPacket = checkinInfo.isDisplayRPBtn();
        // Runs on every accepted update, so buttons, cards, the countdown and the auto check-in
        // timer are rebuilt from the newest config.
        refreshPage();
    }

    /**
     * 生成并刷新顶部播报提示
     * 该方法以随机延迟（2~5秒）再次回调自身形成“滚动”效果
     */
    private void refreshPrizeHint() {
        Random random = new Random();

        // 随机生成 6 位字符
        String str = "";
        // 97 plus a value in [0, 26) cast to char gives one letter from 'a' to 'z', so str is
        // always six lowercase letters.
        for (int i = 0; i < 6; i++) str += (char) (97 + Math.random() * 26);

        // 随机用户ID（100~998）
        int userId = random.nextInt(899) + 100;

        // 奖励概率配置
        int rand = random.nextInt(100);
        // rand is an int from 0 to 99, so the fractional bounds act as whole cut-offs: 0–15 (16
        // values), 16–23 (8), 24–32 (9), 33–41 (9), 42–61 (20), 62–70 (9), 71–80 (10) and 81–99
        // (19), which adds up to 100.
        String rewardText;
        if (rand <= 15) rewardText = StringDecoder.decode(new byte[]{}, new byte[]{});
        else if (rand <= 23.75) rewardText = StringDecoder.decode(new byte[]{}, new byte[]{});
        else if (rand <= 32.5) rewardText = StringDecoder.decode(new byte[]{}, new byte[]{});
        else if (rand <= 41.25) rewardText = StringDecoder.decode(new byte[]{}, new byte[]{});
        else if (rand <= 61.25) rewardText = StringDecoder.decode(new byte[]{}, new byte[]{});
        else if (rand <= 70) rewardText = StringDecoder.decode(new byte[]{}, new byte[]{});
        else if (rand <= 80) rewardText = StringDecoder.decode(new byte[]{}, new byte[]{});
        else rewardText = StringDecoder.decode(new byte[]{}, new byte[]{});

        // The letters always add 6 characters and userId (100 to 998) always adds 3, so the only
        // variable-length parts before rewardText are the two decoded pieces around them.
        String content = StringDecoder.decode(new byte[]{}, new byte[]{}) + str + userId +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardText + StringDecoder.decode(new byte[]{}, new byte[]{});

        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // 奖励文字固定从第 14 个字符开始
        builder.setSpan(span, 14, rewardText.length() + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastTextView.setText(builder);

        // nextInt(4) gives 0 to 3, so the next refresh comes 2 to 5 seconds later.
        rollDelaySeconds = random.nextInt(4) + 2;
        if (rollRunnable != null) handler.removeCallbacks(rollRunnable);
        // Removing the old runnable first keeps only one pending refresh. The loop runs until the
        // handler's callbacks are cleared in onCloseClicked or onDestroy.
        handler.postDelayed(rollRunnable = () -> { refreshPrizeHint(); }, rollDelaySeconds * 1000);
    }


    /** 自动签到入口 若可签（冷却 0 且有剩余次数） -> 触发签到流程，否则记录统计 */
    private void autoCheckin() {
        // Both outcomes report a statistic with different labels; only an available check-in goes
        // on to the throttled flow.
        if (isCheckinAvailable()) {
            reportStat(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startThrottledCheckin();
        } else reportStat(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** 播放视频广告（成功后发奖励请求） */
    private void playAdVideo() {
        // The ad is loaded as not clickable, and activityRef.get() returns null once the activity
        // has been collected.
        AdConfigBuilder builder = new AdConfigBuilder().setAppName(StringDecoder.decode(new byte[]{}, new byte[]{})).setClickable(false);
        AdManager2.loadVideoAd(activityRef.get(), builder, new VideoShowListener() {
            @Override public void onVideoShow() {
                // When the video starts showing, another ad is requested for a separate key so it
                // can be cached for a later screen.
                AdCacheManager.requestAd(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override public void onResponse(boolean isCompleted, String s) {
                // Only a fully watched video leads to the reward request, which receives the
                // string the ad callback returns. Otherwise the page closes.
                if (isCompleted) {
                    requestRewardCoins(s);
                } else finish();
            }

            @Override public void onVideoSkip() {
                // The listener registers itself with RandomUtils when the video is skipped;
                // nothing else happens on this screen.
                RandomUtils.register(this);
            }
        });
    }


    /** 根据配置与状态刷新整页 UI（广告、按钮、天数、设置自动逻辑） */
    private void refreshPage() {
        // Guards calls made before any config was accepted, such as a countdown finishing.
        if (checkinInfo == null) {
            return;
        }
        AdManager2.showBannerAd(activityRef.get(), adContainer, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        // The close button appears only when the closeable value is exactly 1; any other value
        // hides it.
        closeButton.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(v -> onCloseClicked(v));
        // Day cards first, then the red-packet button, countdown and normal button. All read
        // checkinInfo and hasRedPacket, which onCheckinStateChanged sets before calling here.
        updateCheckinDays(checkinInfo.getCheckinKeepDays());
        updateRedPacketButton();
        updateCountdown();
        updateCheckinButton();
        // Any earlier pending auto check-in is removed before a new one is posted, so repeated
        // refreshes leave at most one 5-second timer.
        if (checkinInfo.isIsautocheckin()) {
            if (autoCheckinRunnable != null) handler.removeCallbacks(autoCheckinRunnable);
            handler.postDelayed(autoCheckinRunnable = () -> autoCheckin(), 5_000);
        }

        reportStat(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdCacheManager.requestAd(activityRef.get(), pageTag);
    }

    /** 根据签到状态和配置更新按钮外观/可点击状态 */
    private void updateCheckinButton() {
        // When the config says check-in is off, the normal button is hidden and no click handler
        // is attached.
        if (!checkinInfo.isIscheckin()) {
            normalButton.setVisibility(View.GONE);
        } else {
            // With a red packet shown, the normal button is a plain text link that appears only
            // while a check-in is available. Its text includes the general-check-in count when
            // that count is positive.
            if (hasRedPacket) {
                if (!isCheckinAvailable()) { normalButton.setVisibility(View.GONE); }
                else {
                    normalButton.setBackground(null); // 消除背景
                    if (checkinInfo.getCheckinFromGeneral() > 0) {
                        normalButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + checkinInfo.getCheckinFromGeneral() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        normalButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    normalButton.setVisibility(View.VISIBLE);

                    // 设置 margin-top
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                    params.topMargin = DisplayUtils.dpToPx(this, 2);
                    normalButton.setLayoutParams(params);

                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                // Without a red packet the button stays visible with no text. It gets a "more"
                // background when nothing is available, or the normal background plus the endless
                // pulse when a check-in can be made.
                if (!isCheckinAvailable()) {
                    normalButton.setBackgroundResource(R.drawable.sign_more_btn);
                } else {
                    animScaleIn(normalButton);
                    normalButton.setBackgroundResource(R.drawable.normal_btn);
                }

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                params.topMargin = DisplayUtils.dpToPx(this, 18);
                normalButton.setLayoutParams(params);

                normalButton.setVisibility(View.VISIBLE);
                normalButton.setText(null);
            }
            // The handler goes through QfqFunctionUtil.setClickEvent and is attached again on
            // every refresh.
            QfqFunctionUtil.setClickEvent(normalButton, () -> onCheckinClicked());
        }
    }

    /**
     * 更新天数卡片的奖励显示
     * @param currentDay 当前签到已进行到的第几天（1-基准）
     */
    private void updateCheckinDays(int currentDay) {
        // Coin amounts are filled first, then the card states for the current day.
        if (checkinInfo == null) return;
        updateCoinViews();
        updateDayStates(currentDay);
    }

    /**
     * 根据天数显示奖励/普通背景，并控制动画
     * @param currentDay 已签天数（可能大于卡片总数时自适应）
     */
    private void updateDayStates(int currentDay) {
        // isRemain is true when the remaining count is 0; in that case no card gets the green
        // highlight.
        boolean isRemain = checkinInfo.getCheckinRemain() == 0;
        int totalDay = dayStateViews.length;

        // Clamped to the 7 cards. For example, currentDay 9 gives 7, and since no card index
        // equals 9, all seven are drawn grey.
        int recordedDays = currentDay > totalDay ? dayStateViews.length : currentDay;

        // Only cards 1 to recordedDays are touched; cards after currentDay keep their layout look.
        for (int i = 0; i < recordedDays; i++) {
            int dayIndex = i + 1; // i+1 表示第几天

            boolean isLast = dayIndex == 7;

            TextView tvDay = dayStateViews[i];
            // Example: currentDay 3 with 2 remaining draws cards 1 and 2 grey, and card 3 green
            // with text built around the number 2 and its Lottie playing in a loop.
            if (dayIndex == currentDay && !isRemain) {
                tvDay.setBackgroundResource(isLast ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                tvDay.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + checkinInfo.getCheckinRemain() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                LottieAnimationView animationView = dayAnimViews[i];
                animationView.setVisibility(View.VISIBLE);
                animationView.playAnimation();
                animationView.setRepeatCount(-1);
            } else {
                // Grey backgrounds have their own drawables for day 3 and day 7; the other days
                // share one.
                dayBgViews[i].setBackgroundResource((i + 1) == 3 ? R.drawable.five_gray : (isLast ? R.drawable.ten_gray : R.drawable.tian_dark));
                tvDay.setBackgroundResource(isLast ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                tvDay.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /** 在指定页面请求一次广告 */
    public static void openAdPage(Activity context) {
        // Requests an ad under a fixed key for whatever activity is passed in.
        AdCacheManager.requestAd(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** 绑定视图引用统一入口 */
    private void bindViews() {
        broadcastTextView = findViewById(R.id.broastTv);
        closeButton = findViewById(R.id.iv_close);
        // Index 0 of each array is day 1, and this ordering is what updateDayStates and the coin
        // list indexes rely on.
        dayBgViews = new ImageView[]{
                findViewById(R.id.iv_day1_bg), findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg), findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg), findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg)
        };
        dayAnimViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1), findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3), findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5), findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7)
        };
        dayStateViews = new TextView[]{
                findViewById(R.id.tv_day1_state), findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state), findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state), findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state)
        };
        checkinInfoView = findViewById(R.id.tv_check_in_info);
        // Hidden until updateCountdown finds that no check-in is available.
        checkinInfoView.setVisibility(View.GONE);
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        // The button's starting text is stored Base64-encoded in a string resource and decoded
        // here.
        normalButton.setText(Base64Utils.decodeStr(getString(R.string.component_4_check_in_btn_normal)));
        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);
    }

    /**
     * 根据 checkinInfo 显示倒计时或隐藏签到信息（若已可签，则隐藏倒计时）
     */
    private void updateCountdown() {
        // Shown only when no check-in is available. With nothing left to claim it shows fixed
        // text; while a cooldown runs it shows the formatted seconds and starts a timer.
        if (!isCheckinAvailable()) {
            checkinInfoView.setVisibility(View.VISIBLE);

            if (checkinInfo.getCheckinRemain() == 0) {
                checkinInfoView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                checkinInfoView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + DurationFormatter.getInstance(getApplicationContext()).
                        formatDuration(checkinInfo.getCheckinCountdown()));

                // The previous timer is cancelled so two timers never write to the same view.
                if (countDownTimer != null) { countDownTimer.cancel(); }

                // The countdown is in seconds, so it is turned into milliseconds with 1-second
                // ticks. For example, 90 gives 90000 ms, and the ticks show about 89, 88 and so
                // on, because the cast and integer division drop the fraction.
                countDownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        checkinInfoView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + DurationFormatter.getInstance(CheckinActivity.this.getApplicationContext()).
                                formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Setting the countdown to 0 and redrawing makes isCheckinAvailable true
                        // whenever check-ins remain. That switches the buttons to their active
                        // look and, for auto configs, schedules the automatic check-in.
                        checkinInfo.setCheckinCountdown(0); refreshPage();
                    }
                }.start();
            }
        } else { checkinInfoView.setVisibility(View.GONE); }
    }

    /**
     * 打开签到结果页，并延迟播放视频广告
     * 多分支根据连签天数生成展示文本
     */
    private void openCheckinResult() {
        // Reads the current LiveData value rather than checkinInfo; with no value the whole step,
        // including the video, is skipped.
        CheckinConfig checkinConfigInfo = WalletViewModel.getInstance().getStateLive().getValue();
        if (checkinConfigInfo == null) return;
        AdCacheManager.hideAdByKey(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The video ad starts 2 seconds after VideoRewardActivity is opened below.
        handler.postDelayed(() -> { playAdVideo(); }, 2000);

        String getCheckinGeneral = "";
        int visibleCheckinDays = checkinConfigInfo.getCheckinKeepDays();

        // Keep-days of 4 and 7 use fixed texts. Any other value reads the coin list at index equal
        // to keep-days, which is the next card's amount. For example, 2 reads the third entry. A
        // list that is too short or an amount of 0 or less uses a fallback text.
        switch (visibleCheckinDays) {
            case 4:
                getCheckinGeneral = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                getCheckinGeneral = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                int amount = 0;

                if (checkinConfigInfo.getCheckinCoinList() != null && checkinConfigInfo.getCheckinCoinList().size() > visibleCheckinDays) {
                    amount = checkinConfigInfo.getCheckinCoinList().get(visibleCheckinDays);
                }

                if (amount > 0) {
                    getCheckinGeneral = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), amount);
                } else {
                    getCheckinGeneral = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
        }

        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), getCheckinGeneral);
        startActivity(intent);
    }

    /** 处理点击红包按钮逻辑（可签时走签到流程，否则关闭页面） */
    private void onRedPacketClicked(View v) {
        // If nothing is available, the click only closes the page. Otherwise the pending auto
        // check-in is cancelled so it cannot start a second check-in.
        if (!isCheckinAvailable()) {
            finish(); return;
        } else if (autoCheckinRunnable != null) {
            this.handler.removeCallbacks(autoCheckinRunnable);
        }
        // Availability has not changed since the check above, so the click is reported and handed
        // to the throttled check-in.
        if (isCheckinAvailable()) {
            reportStat(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startThrottledCheckin();
        } else { reportStat(0, StringDecoder.decode(new byte[]{}, new byte[]{})); finish(); }
    }

    /** 视频播放完成后请求签到奖励 */
    private void requestRewardCoins(String appName) {
        String apply = StringDecoder.decode(new byte[]{}, new byte[]{});
        String rewardCode = StringDecoder.decode(new byte[]{}, new byte[]{}) + appName;
        // The request always carries one parameter set to 1. When an app name came back from the
        // ad, it also adds that name, the value 4 and the result of DeviceInfo.getCode(4).
        HttpRequest httpRequest = HttpRequest.newPost(AppContextHolder.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).
                addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        if (!TextUtils.isEmpty(appName)) {
            httpRequest.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), appName);
            httpRequest.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            httpRequest.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getCode(4));
        }

        httpRequest.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int errCode, String message, String detail) {
                super.onError(errCode, message, detail);
                // Shows the server message, or a fallback when it is empty, and then closes the
                // page.
                ToastUtils2.showShort(CheckinActivity.this.getApplicationContext(), TextUtils.isEmpty(message) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : message);
                CheckinActivity.this.finish();
            }

            @Override
            public void onSuccess(JSONObject response) {
                // Reads the awarded amount, reports it, and opens the result screen with the
                // wallet's coin and cash values formatted in. The page closes after either branch.
                if (response != null) {
                    int amount = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    reportStat(amount, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Activity activity = activityRef.get();
                    RewardResultActivity.launch(activity, new AdEventPayload().
                            setRewardValue(amount).
                            setAppVersion(StringDecoder.decode(new byte[]{}, new byte[]{})).
                            setLocale(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), WalletViewModel.getInstance().getCoin(), WalletViewModel.getInstance().getCash())).
                            setSecure(true));
                } else {
                    ToastUtils2.showShort(CheckinActivity.this.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                CheckinActivity.this.finish();
            }
        });
    }

    /** 根据签到状态控制红包按钮背景与显示 */
    private void updateRedPacketButton() {
        // The red-packet button pulses with the red background while a check-in is available,
        // shows the "more" background otherwise, and is hidden when the config has no red packet.
        if (hasRedPacket) {
            if (!isCheckinAvailable()) {
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }

        // The click handler is attached even when the button is hidden.
        redPacketButton.setOnClickListener(v -> onRedPacketClicked(v));
    }

    /** 判断当前是否可以继续签到（冷却 0 且 剩余次数 > 0） */
    public boolean isCheckinAvailable() {
        // Examples: countdown 0 with 1 remaining gives true; countdown 30 gives false; 0 remaining
        // gives false; no config yet gives false.
        return checkinInfo != null && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0;
    }

    /**
     * 发起签到请求，成功后展示结果弹窗
     */
    private void onCheckinClicked() {
        // Without a red packet, an unavailable check-in just closes the page. With a red packet
        // the request goes ahead in either case.
        if (!hasRedPacket && !isCheckinAvailable()) {
            finish(); return;
        }
        if (autoCheckinRunnable != null) { this.handler.removeCallbacks(autoCheckinRunnable); }
        // Stores a boolean preference set to true before the request is sent.
        QfqPreferencesUtil.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        reportStat(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdCacheManager.hideAdByKey(activityRef.get(), exitAdSlot);
        // Posts the check-in with one parameter set to 0. The response is expected to hold an
        // amount and a nested object that supplies a retry count and a token.
        HttpRequest.newPost(AppContextHolder.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 0)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null) {
                            int amount = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            JSONObject advertData = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            int retry = advertData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            String token = advertData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                            reportStat(amount, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Activity activity = activityRef.get();
                            // The result screen gets the amount, wallet values and retry count.
                            // Its callback passes the token, the amount and the returned event id
                            // to handleResult.
                            RewardResultActivity.launchWithCallback(activity, new AdEventPayload().
                                    setUserId(StringDecoder.decode(new byte[]{}, new byte[]{})).
                                    setRewardValue(amount).
                                    setAppVersion(StringDecoder.decode(new byte[]{}, new byte[]{})).
                                    setLocale(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), WalletViewModel.getInstance().getCoin(), WalletViewModel.getInstance().getCash())).
                                    setDeviceId(StringDecoder.decode(new byte[]{}, new byte[]{})).
                                    setRetryCount(retry).
                                    setToken(StringDecoder.decode(new byte[]{}, new byte[]{})).
                                    setDebug(true).
                                    setSecure(true), getPageName(), eventId -> handleResult(token, amount, eventId));
                            // Writes false to an MMKV key after the result screen has been
                            // launched.
                            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        } else {
                            // A null body is treated like an error: a toast is shown and the page
                            // closes.
                            ToastUtils2.showShort(CheckinActivity.this.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            CheckinActivity.this.finish();
                        }
                    }

                    @Override
                    public void onError(int httpCode, String message, String detail) {
                        super.onError(httpCode, message, detail);
                        ToastUtils2.showShort(CheckinActivity.this.getApplicationContext(), TextUtils.isEmpty(message) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : message);
                        CheckinActivity.this.finish();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Only delegates to the base callback; closing is handled in onSuccess and
                        // onError.
                        super.onFinish(success);
                    }
                });
    }

    /**
     * The simple class name is given to the result screen as the name of the calling page.
     */
    private String getPageName() { return this.getClass().getSimpleName(); }

    private void requestVideoReward(String appName, String videoName, String clickable) {
        // videoName becomes the ad's app name. clickable is used both as the ad-cache key when the
        // video shows and as the second argument to postRecord. appName is passed on only after a
        // complete view.
        final AdConfigBuilder builder = new AdConfigBuilder().setAppName(videoName).setClickable(false);
        AdManager2.loadVideoAd(activityRef.get(), builder, new VideoShowListener() {
            @Override
            public void onVideoShow() {
                AdCacheManager.requestAd(activityRef.get(), clickable);
            }

            @Override
            public void onResponse(boolean isCompleted, String s) {
                if (isCompleted) {
                    postRecord(appName, clickable);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoSkip() {
                RandomUtils.register(this);
            }
        });
    }

    /** 提交视频奖励领取请求 */
    private void postRecord(String retryCount, String token) {
        // Builds a JSON body that holds the first argument under a single key.
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), retryCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest.newPost(AppContextHolder.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).setParams(params).
                execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onError(int errCode, String message, String detail) {
                        super.onError(errCode, message, detail);
                        finish();
                    }

                    @Override
                    public void onResponse(JSONObject data) {
                        super.onResponse(data);
                        try {
                            // A missing status code defaults to -1, so a response without it
                            // counts as a failure.
                            int errorCode = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                            JSONObject userData = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            int coin = userData != null ? userData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
                            // A reward is shown only when the status is 0 and the user object has
                            // a positive coin value; a missing user object counts as 0 coins.
                            if (errorCode == 0 && userData != null && coin > 0) {
                                JSONObject config = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                Activity activity = activityRef.get();
                                RewardResultActivity.launch(activity, new AdEventPayload().
                                        setUserId(StringDecoder.decode(new byte[]{}, new byte[]{})).
                                        setRewardValue(coin).
                                        setAppVersion(token).
                                        setLocale(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})), config.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})))).
                                        setSecure(true));
                            } else {
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The finally block runs after every path, so the page closes once the
                            // response has been handled, whether the reward was shown, refused or
                            // threw.
                            finish();
                        }
                    }
                });
    }

    /** 更新每日金币数额（7 天）到控件 */
    private void updateCoinViews() {
        // Amounts are written only when the list has exactly 7 entries; otherwise the coin texts
        // keep their layout values.
        if (checkinInfo.getCheckinCoinList() == null || checkinInfo.getCheckinCoinList().size() != 7) {
            return;
        }
        // Entry i is written to day i+1's coin text.
        setTextView(R.id.tv_day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
        setTextView(R.id.tv_day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
        setTextView(R.id.tv_day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
        setTextView(R.id.tv_day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
        setTextView(R.id.tv_day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));
    }

    public static void launchForResult(Activity activity, int reqCode) {
        // While an instance is alive, active is true and the call does nothing.
        if (active) return;
        Intent intent = new Intent(activity, CheckinActivity.class);
        // Puts a boolean extra of true. onCreate reads a boolean extra into autoOpen, and that
        // value decides whether a config request is made and whether the first state delivery is
        // dropped.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, reqCode);
    }

    /**
     * 上报统计事件（包含自定义参数）
     * @param coins 奖励金币（0 忽略）
     * @param clickable 附加信息（为空则忽略）
     */
    private void reportStat(int coins, String clickable) {
        // checkinInfo is dereferenced here, so every caller runs only after a config has been
        // accepted. The last parameter is one of two labels, chosen by whether a cooldown is
        // running.
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinInfo.getCheckinTimes())
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinInfo.getCheckinKeepDays())
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), WalletViewModel.getInstance().getCoin())
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinInfo.getCheckinCountdown() != 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Coins are added only when nonzero, and the extra label only when non-empty.
        if (coins != 0) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), coins);
        }
        if (!QfqStringUtil.isStringEmpty(clickable)) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), clickable);
        }
        statistics.send();
    }

    /** 结果弹窗回调：匹配时播放视频领取奖励，否则关闭页面 */
    private void handleResult(String retryCount, int token, String appName) {
        // The callback's event id is compared with a fixed value. On a match, a video reward
        // starts with retryCount as its first argument and the int is reported as coins; any other
        // id closes the page.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appName)) {
            requestVideoReward(retryCount, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            reportStat(token, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            finish();
        }
    }

    /** 关闭按钮点击处理 */
    private void onCloseClicked(View v) {
        if (this.handler != null) {
            // Clears every pending post on this handler: the broadcast loop, the auto check-in and
            // the delayed video ad.
            this.handler.removeCallbacksAndMessages(null);
        }
        reportStat(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        finish();
    }

    /**
     * 节流执行签到（防止快速多次点击）
     */
    private void startThrottledCheckin() {
        // Hands openCheckinResult to QfqFunctionUtil.throttle under a fixed key with a 2000 ms
        // interval.
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> openCheckinResult(), 2000);
    }

    @Override
    public void finish() {
        super.finish();
        // Every close, including the many error paths, skips the exit animation, matching the
        // NO_ANIMATION flag used when the page is opened.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is applied before super.onCreate and before the layout is set.
        StatusBarUtil.applyStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        // The ad and network callbacks read the activity through this weak reference, so they get
        // null after it has been collected.
        activityRef = new WeakReference<>(this);
        bindViews();//赋值所有控件到本地变量
        // Starts the broadcast loop right away; it does not depend on the config.
        refreshPrizeHint();// 顶部消息
        active = true;

        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to the field's value, false, when the extra is missing.
            autoOpen = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), autoOpen);
        }
        if (!autoOpen) {
            // When not opened with the flag, this asks for a fresh config, and the observer then
            // drops its first delivery.
            WalletViewModel.getInstance().openForResult(null, 0);
        }
        //启动状态和数据监听
        WalletViewModel.getInstance().getStateLive().observe(this, config -> onCheckinStateChanged(config));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.handler != null) {
            // Stops the broadcast loop, the auto check-in and the delayed video, and cancels the
            // countdown, so none of them touch views after destruction.
            this.handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Resetting the flag lets launchForResult open the page again.
        active = false;
    }
}
