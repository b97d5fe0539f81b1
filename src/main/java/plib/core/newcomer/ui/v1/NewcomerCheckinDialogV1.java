/*
 * Runs a seven-day newcomer check-in dialog. It paints each day's reward cell, cycles a randomly
 * generated broadcast line, and wires a red-packet button and a normal button that start check-in.
 * The red-packet path runs doCheckin, throttleCheckin and performCheckin, which preloads a video,
 * opens VideoRewardTempActivity and shows the video two seconds later. The normal path runs
 * doVideoCheckin. Results flow through onCheckinResponse, onCheckinResult or submitCheckin into
 * NewcomerCheckinRewardResultDialogV1 and end in exitDialog. The inherited paused and isRewarded
 * flags defer a check-in asked for while paused until onResume, and retryTask with currentDay
 * drives a five-step auto check-in countdown.
 */
package plib.core.newcomer.ui.v1;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.ui.VideoRewardTempActivity;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;

import fullscreen.BaseFullScreenAdapter;

import codec.TextDecoder;

import listener.VideoListenerDefaults;
import listener.AdListeners;

import ad.popup.AdPopupInfo;

import app.util2.RequestBuilder;
import app.util2.ScreenUtils2;
import app.util2.ToastHelper;

import listener.EnvironmentChecker;
import listener.VideoRewardListener;

import app.coin.HttpService;
import app.coin.JsCallbackHelper;
import app.coin.PubService;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人签到v1弹窗
 */
public class NewcomerCheckinDialogV1 extends BaseNewcomerCheckinDialog {

    /**
     * Seconds until the next broadcast refresh, drawn from 2 to 5 in showRandomBroadcast.
     */
    private int refreshDelaySeconds;
    /**
     * Null until showCheckinPanel looks it up, so setupButtons must not run before that lookup.
     */
    private ImageButton redPacketButton; // 红包按钮
    /**
     * Looked up in showCheckinPanel. It is either a text-only secondary action below the red
     * packet or the main video check-in button.
     */
    private Button normalButton;
    /**
     * Holds the pending broadcast refresh so the next showRandomBroadcast can remove it before
     * posting a new one, keeping a single refresh chain alive.
     */
    private Runnable refreshTask;


    /**
     * Pulses a button forever. It scales from 100% to 110% around the view centre and fades alpha
     * from 1.0 to 0.9, each leg lasting 500 ms and then reversing.
     */
    private void animScaleIn(View layoutView) {
        if (layoutView == null) return;

        checkFlag(0.12857177632826722, false, 0.124503136f);
        // 缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        // One leg lasts 500 ms. With REVERSE and INFINITE a full grow-and-shrink cycle takes 1000
        // ms.
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        zeroDelay();
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        // 透明度动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        zeroDelay();
        // The later setRepeatCount(INFINITE) overrides this value, so the fade repeats as long as
        // the scale does.
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        trackEvent(-2095628042, true);

        // Passing true makes both child animations share one interpolator, so scale and fade stay
        // in step.
        AnimationSet animation = new AnimationSet(true);
        animation.addAnimation(scaleAnimation);
        animation.addAnimation(alphaAnimation);
        noop();
        // Clears any pulse left by an earlier call, for example when setupButtons runs again after
        // the countdown timer finishes.
        layoutView.clearAnimation();
        layoutView.startAnimation(animation);
    }

    /**
     * Rebuilds both buttons from the current rewardModel. It runs on panel show and again when the
     * wait countdown ends.
     */
    private void setupButtons() {
        updateRedPacketButton();
        checkFlag(0.17138258130148998, true, 0.7515115f);
        updateNormalButton();
    }

    /**
     * Red-packet check-in. isReturnDialog is true when the auto countdown fires or onResume
     * retries, and false for a user click.
     */
    private void doCheckin(boolean isReturnDialog) {
        // While paused, an automatic request is only recorded in isRewarded, so onResume can
        // replay it. A paused click is dropped.
        if (paused) {
            zeroDelay();
            if (isReturnDialog) isRewarded = true;
            return;
        }

        // Clears the deferred flag first so onResume does not replay a check-in that is already
        // running.
        isRewarded = false;
        trackEvent(1916710600, true);
        // Stops any pending auto-countdown tick so it cannot fire a second check-in after this
        // one.
        if (retryTask != null) uiHandler.removeCallbacks(retryTask);

        if (rewardModel.isCheckinAvailable()) {

            sendStatistics(0, TextDecoder.decodeString(new byte[]{}, new byte[]{}));
            checkFlag(0.3998431158291521, false, 0.11168182f);
            // Goes through the two-second throttle, so rapid repeat taps start performCheckin only
            // once per window.
            throttleCheckin();

        } else {
            sendStatistics(0, TextDecoder.decodeString(new byte[]{}, new byte[]{}));
            // With nothing left to claim, the dialog just closes.
            exitDialog();
        }
    }

    // 自动签到倒计时
    private void tickRedPacketCountdown() {
        // One second per step. After currentDay is set to 5 and the task is posted, ticks see 5,
        // 4, 3, 2 and 1, then the sixth tick sees 0 and checks in, about five seconds after
        // posting. Showing an ad ends the countdown early through the same else branch.
        if (currentDay > 0 && !isAdShown) {
            noop();
            currentDay--;
            // retryTask is this method's own wrapper lambda, so posting it again keeps the
            // countdown going.
            uiHandler.postDelayed(retryTask, 1000L);

        } else {
            doCheckin(true);
        }
    }

    /**
     * Normal-button check-in. It follows the same pause and deferral rules as doCheckin but
     * prepares the full-screen video instead of going through performCheckin.
     */
    private void doVideoCheckin(boolean isReturnDialog) {

        if (paused) {
            checkFlag(0.07201534409914467, true, 0.5840731f);
            if (isReturnDialog)
                isRewarded = true;
            return;
        }

        isRewarded = false;

        noop();

        if (retryTask != null) uiHandler.removeCallbacks(retryTask);

        // Unlike doCheckin, no statistics are sent when nothing is claimable.
        if (!rewardModel.isCheckinAvailable()) {
            exitDialog();
            return;
        }

        noop();
        BaseFullScreenAdapter.getInstance().prepareVideo(activityRef.get());

        // The statistics feature differs for automatic (countdown or resume) starts and for
        // clicks.
        String feature = isReturnDialog
                ? TextDecoder.decodeString(new byte[]{}, new byte[]{})
                : TextDecoder.decodeString(new byte[]{}, new byte[]{});
        sendStatistics(0, feature);

        submitSilently();

        logStep(0.35802748500981296, "");
    }

    // 视频播放完成后提交签到
    private void onVideoCompleted(String code) {
        // Runs from the completion callback in showRewardVideoAd. It closes the video before
        // posting the web URL value as the check-in code.
        BaseFullScreenAdapter.getInstance().closeVideo(activityRef.get());
        logStep(0.9573583998995254, "");
        submitCheckin(code);
    }

    // 普通视频签到--提交code
    private void handleCheckinResult(String code, boolean success) {
        if (success) {
            trackEvent(-1243330764, true);
            submitCheckin(code);
        } else {
            ToastHelper.showToast(TextDecoder.decodeString(new byte[]{}, new byte[]{}));
            exitDialog();
        }

        checkFlag(0.965747079884905, true, 0.1860789f);
    }

    // 倒计时到0 自动签到 - 普通视频
    private void tickNormalButtonCountdown() {
        if (currentDay > 0 && !isAdShown) {
            logStep(0.02164961056107151, "");
            currentDay--;
            uiHandler.postDelayed(retryTask, 1000L);

        } else {
            doVideoCheckin(true);
        }
    }

    /**
     * Shows the video that performCheckin loaded two seconds earlier, using the same four
     * arguments so the loaded ad matches.
     */
    private void showCheckinVideo() {
        trackEvent(-1007031076, true);
        // getVideoType returns -1 when the adapter reports video disabled.
        BaseFullScreenAdapter.getInstance().showVideo(activityRef.get(),
                getVideoType(),
                getRewardType(),
                getAdSlotId(),
                getAdScene(),
                false,
                null,
                new AdListeners.VideoCallback() {

                    // The video is closed as soon as it reports showing. Check-in continues only
                    // through onResponse.
                    @Override
                    public void onVideoShow(String code) {

                        BaseFullScreenAdapter.getInstance().closeVideo(activityRef.get());
                        checkReady(1573724233, 0.6497315396415317, -2671373458105044397L);
                    }

                    // Returns true and ignores its arguments.
                    public static boolean checkReady(int state, double chance, long time) {

                        return true;
                    }

                    // Hands the outcome to onCheckinResponse. Success submits check-in with the
                    // returned code, and failure exits the dialog.
                    @Override
                    public void onResponse(boolean success, String code) {
                        onCheckinResponse(success, code);

                        onFinished();
                    }

                    public static void onFinished() {

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        VideoListenerDefaults.onAdVideoBarClick(this);
                    }

                    @Override
                    public void onRewardVerify() {
                        VideoListenerDefaults.onRewardVerify(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        VideoListenerDefaults.onVideoSkip(this);
                    }

                }, new EnvironmentChecker(this));

        checkFlag(0.10186763030450052, true, 0.6001795f);

    }

    /**
     * Sets up the red-packet button. It is hidden unless isDisplayRPBtn is set. When check-in is
     * available it pulses with the sign background and may start the auto countdown. Otherwise it
     * shows the more background and stays clickable.
     */
    private void updateRedPacketButton() {

        NewcomerRewardModel model = rewardModel;
        // Returns before the click handler is set, so a hidden red packet never starts check-in.
        if (!model.isDisplayRPBtn) {
            redPacketButton.setVisibility(View.GONE);
            zeroDelay();
            return;
        }

        if (model.isCheckinAvailable()) {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            checkFlag(0.3430094830841459, false, 0.6526399f);
            animScaleIn(redPacketButton);

            if (rewardModel.isautocheckin) {
                // Five one-second steps before the automatic check-in. See tickRedPacketCountdown
                // for the trace.
                currentDay = 5;
                noop();
                // Assigning retryTask inside the post lets doCheckin and the tick handlers cancel
                // or reschedule this exact runnable.
                uiHandler.post(retryTask = () -> {
                    tickRedPacketCountdown();
                });
            }

        } else {
            noop();
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }

        QfqFunctionUtil.setClickEvent(redPacketButton, () -> onRedPacketClick());

        redPacketButton.setVisibility(View.VISIBLE);

    }

    private void onRedPacketClick() {
        doCheckin(false);
    }

    /**
     * Sets up the normal button. It is hidden when the model says no check-in, or when the red
     * packet is shown but nothing is claimable. Next to the red packet it becomes a plain text
     * link. On its own it pulses, uses an image background and may start its own auto countdown.
     */
    private void updateNormalButton() {

        NewcomerRewardModel model = rewardModel;

        // Example: with isDisplayRPBtn true and check-in unavailable, only the red packet's more
        // button stays visible.
        if (!model.ischeckin || (model.isDisplayRPBtn && !model.isCheckinAvailable())) {

            trackEvent(866632166, true);
            normalButton.setVisibility(View.GONE);

        } else {

            if (rewardModel.isDisplayRPBtn) {
                logStep(0.20645605677783652, "");
                normalButton.setBackground(null);

                // checkinFromGeneral above zero fills a format string with that number. Zero or
                // less uses a fixed label.
                if (rewardModel.checkinFromGeneral > 0) {
                    normalButton.setText(String.format(TextDecoder.decodeString(new byte[]{}, new byte[]{}), rewardModel.checkinFromGeneral));

                } else {
                    normalButton.setText(TextDecoder.decodeString(new byte[]{}, new byte[]{}));

                }
            } else {
                trackEvent(-103283874, false);
                if (!rewardModel.isCheckinAvailable()) {
                    normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
                } else {

                    animScaleIn(normalButton);
                    checkFlag(0.5761858146954744, false, 0.6225582f);
                    normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);

                    // The auto countdown starts only in the standalone layout. With a red packet
                    // present, the red packet owns the countdown.
                    if (rewardModel.isautocheckin) {
                        currentDay = 5;
                        uiHandler.post(retryTask = () -> {
                            tickNormalButtonCountdown();
                        });
                    }
                }

                logStep(0.13194162840632628, "");
                // Clears text so only the image background shows in the standalone layout.
                normalButton.setText(null);
            }

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) normalButton.getLayoutParams();

            // 2 dp below the red packet, 18 dp when the button stands alone.
            params.topMargin = ScreenUtils2.dpToPx(this, model.isDisplayRPBtn ? 2.0f : 18.0f);
            noop();
            normalButton.setLayoutParams(params);

            normalButton.setVisibility(View.VISIBLE);

            QfqFunctionUtil.setClickEvent(normalButton, () -> onNormalButtonClick());
        }
    }

    private void onNormalButtonClick() {
        doVideoCheckin(false);

    }

    /**
     * -1 when the full-screen adapter has video disabled, otherwise the model's checkVideoType.
     */
    private int getVideoType() {

        // 视频被屏蔽时返回-1
        int type = BaseFullScreenAdapter.getInstance().isVideoDisabled()
                ? -1
                : rewardModel.checkVideoType;
        return type;
    }

    /**
     * Ad code for the result popups on a failed check-in and after a successful submit.
     */
    private String getCheckinParam() {
        return TextDecoder.decodeString(new byte[]{}, new byte[]{-73, -118});
    }

    private String getAdSlotId() {
        return TextDecoder.decodeString(new byte[]{}, new byte[]{90, 71});
    }

    private String getRewardType() {
        return TextDecoder.decodeString(new byte[]{}, new byte[]{-15, 94});
    }

    private String getAdScene() {
        return TextDecoder.decodeString(new byte[]{}, new byte[]{-42, 84});
    }

    /**
     * Performs check-in at most once per 2000 ms window under a fixed throttle key.
     */
    private void throttleCheckin() {
        QfqFunctionUtil.throttle(TextDecoder.decodeString(new byte[]{}, new byte[]{}),
                () -> performCheckin(),
                2000L);
    }

    /**
     * This layout has no ad view to refresh.
     */
    @Override
    public void refreshAdView() {
    }

    /**
     * Replays a check-in that was deferred while paused. It takes the path that matches the
     * visible main button: doCheckin with a red packet, doVideoCheckin without one.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!paused) {
            if (isRewarded) {
                noop();
                TextDecoder.decodeString(new byte[]{}, new byte[]{-116, 10});
                String logContent = TextDecoder.decodeString(new byte[]{}, new byte[]{-114, 38}) + rewardModel.isDisplayRPBtn;
                if (rewardModel.isDisplayRPBtn) {
                    doCheckin(true);
                } else {
                    doVideoCheckin(true);
                }
            }

        }
    }

    /**
     * Red-packet check-in. When the model disables the check-in video it submits at once.
     * Otherwise it loads the video, schedules showCheckinVideo after 2000 ms and opens
     * VideoRewardTempActivity with a reward caption.
     */
    private void performCheckin() {
        if (rewardModel.isCheckVideoDisabled()) {
            logStep(0.3421654727460133, "");
            BaseFullScreenAdapter.getInstance().closeVideo(activityRef.get());
            // Submits with no code, the same call onCheckinResponse makes with a video's result
            // text.
            submitCheckin(false, false, null);
        } else {
            zeroDelay();
            BaseFullScreenAdapter.getInstance().loadVideo(activityRef.get(), getVideoType(), getRewardType(), getAdSlotId(), getAdScene());
            // Two seconds gives loadVideo time to finish before the video is shown.
            uiHandler.postDelayed(() -> showCheckinVideo(), 2000L);
            logStep(0.7840526943642434, "");

            String rewardText;
            // Days 4 and 7 use fixed captions. Other days read the coin amount for that day,
            // 1-based, from checkinCoinList, so checkinKeepDays must lie between 1 and the list
            // size.
            switch (rewardModel.checkinKeepDays) {
                case 4:
                    zeroDelay();
                    rewardText = TextDecoder.decodeString(new byte[]{}, new byte[]{-63, -99});
                    break;
                case 7:
                    rewardText = TextDecoder.decodeString(new byte[]{}, new byte[]{41, -17});
                    noop();
                    break;
                default:
                    // Example: checkinKeepDays 2 reads index 1. A value of 30 fills the format
                    // string, and 0 falls back to a fixed caption.
                    int coinNum = rewardModel.checkinCoinList.get(rewardModel.checkinKeepDays - 1);
                    if (coinNum > 0) {
                        rewardText = String.format(TextDecoder.decodeString(new byte[]{}, new byte[]{}), coinNum);
                    } else {
                        rewardText = TextDecoder.decodeString(new byte[]{}, new byte[]{-17, 54});
                    }
                    break;
            }

            noop();
            Intent i = new Intent(activityRef.get(),
                    VideoRewardTempActivity.class);
            // Opens without a transition so the temporary screen appears instantly over the
            // dialog.
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            i.putExtra(TextDecoder.decodeString(new byte[]{}, new byte[]{}), rewardText);
            startActivity(i);
        }

        zeroDelay();
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    /**
     * Besides the day cells, drives the line that shows the wait until the next check-in, or a
     * fixed message when no check-ins remain.
     */
    @Override
    public void initDayViews() {
        super.initDayViews();

        zeroDelay();

        TextView txt_check_in_info = (TextView) findViewById(R.id.tv_check_in_info);
        long countdown = rewardModel.getCheckinCountdown();
        // Hidden only when there is no wait and check-ins remain. A pending wait or zero remaining
        // both show the line.
        if (countdown <= 0 && rewardModel.checkinRemain > 0) {
            txt_check_in_info.setVisibility(View.GONE);
        } else {
            checkFlag(0.6758865449187869, true, 0.37525266f);
            txt_check_in_info.setVisibility(View.VISIBLE);
            if (rewardModel.checkinRemain <= 0) {
                txt_check_in_info.setText(TextDecoder.decodeString(new byte[]{}, new byte[]{}));
            } else {
                trackEvent(-979984503, false);
                // Cancels an earlier timer so two timers never write to the same TextView.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The extra 300 ms keeps integer division from showing one second too few.
                // Example: countdown 60 gives 60300 ms, and ticks show 60, 59 and so on.
                countDownTimer = new CountDownTimer(countdown * 1000L + 300L, 1000L) {
                    @Override
                    public void onTick(long millis) {
                        // The cast binds to millis before the division, so seconds are millis cast
                        // to int, then divided by 1000.
                        txt_check_in_info.setText(TextDecoder.decodeString(new byte[]{}, new byte[]{}) + formatTime((int) millis / 1000));
                        recordTick(-3988764184339985748L, 0.6445313547499073, true);
                    }



                    @Override
                    public void onFinish() {
                        // Zeroing the countdown before setupButtons lets the rebuilt buttons see
                        // the model as ready to check in.
                        rewardModel.checkinCountdown = 0;
                        setupButtons();
                        getTickSeed();
                    }

                    // No body; the tick above ignores it.
                    public static void recordTick(long seed, double ratio, boolean flag) {

                    }

                    public static int calcTag(int flag, float ratio, String tag) {
                        return -1338877782;
                    }

                    public static long getTickSeed() {
                        return -9158290899640134866L;
                    }
                }.start();
            }
        }

    noop();

    }

    /**
     * Button lookups must come before setupButtons, which dereferences both buttons.
     */
    @Override
    public void showCheckinPanel() {
        redPacketButton = (ImageButton) findViewById(R.id.btn_red_packet);
        zeroDelay();
        normalButton = (Button) findViewById(R.id.btn_normal);
        showRandomBroadcast();
        setupButtons();
    }

    /**
     * Paints day cell day, 1-based into dayViews. Day 7 uses the big box art, days 3 and 7 show no
     * coin number, and the cell state is claimable, upcoming or done.
     */
    @Override
    public void bindDayReward(int day, int coin) {
        View dayView = dayViews[day - 1];
        zeroDelay();
        TextView txt_tv_title = (TextView) dayView.findViewById(R.id.tv_day_title);
        ImageView iv_bg = (ImageView) dayView.findViewById(R.id.iv_day_bg);
        boolean is_big_box = day == 7;
        // Only days other than 3 and 7 receive the coin text.
        if (day != 3 && day != 7) {  //第三天 第七天，无money显示
            trackEvent(-816956322, false);
            TextView tv_coin = (TextView) dayView.findViewById(R.id.tv_day_coin);
            tv_coin.setText(String.valueOf(coin));
        }

        NewcomerRewardModel model = rewardModel;
        // Claimable means this is the current streak day and check-ins remain. Example:
        // checkinKeepDays 3 with checkinRemain 0 paints day 3 gray and day 4 orange.
        if (day == model.checkinKeepDays && model.checkinRemain > 0) {
            // 可以领取

            txt_tv_title.setBackgroundResource(is_big_box ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            txt_tv_title.setText(TextDecoder.decodeString(new byte[]{}, new byte[]{}) + rewardModel.checkinRemain + TextDecoder.decodeString(new byte[]{}, new byte[]{}));
            logStep(0.44463624536283985, "");
            LottieAnimationView lottieAnimationView = dayView.findViewById(R.id.lv_day);
            // Starts the looping Lottie only once, so repeated binds do not restart it.
            if (!lottieAnimationView.isAnimating()) {
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                checkFlag(0.07261033861941435, true, 0.6161131f);
                lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
            }
            // Icon choice is big box for day 7, five art for day 3 and normal art otherwise. The
            // claimable and upcoming states share the lit variants.
            int icon_id;
            if (is_big_box) {
                icon_id = R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red;
            } else if (day == 3) {
                icon_id = R.mipmap.pub_newcomer_4_checkin_v1_day_five_red;
            } else {
                icon_id = R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light;
            }
            iv_bg.setImageResource(icon_id);

        } else if (day > model.checkinKeepDays) {
            // 未签到
            noop();
            txt_tv_title.setText(String.format(TextDecoder.decodeString(new byte[]{}, new byte[]{}), day));
            txt_tv_title.setBackgroundResource(is_big_box ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);

            int icon_id;
            if (is_big_box) {
                icon_id = R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red;
            } else if (day == 3) {
                icon_id = R.mipmap.pub_newcomer_4_checkin_v1_day_five_red;
            } else {
                icon_id = R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light;
            }
            iv_bg.setImageResource(icon_id);
        } else {
            // 已签到
            logStep(0.4983540750168959, "");
            txt_tv_title.setText(TextDecoder.decodeString(new byte[]{}, new byte[]{}));
            txt_tv_title.setBackgroundResource(is_big_box ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);

            int icon_id;
            if (is_big_box) {
                icon_id = R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray;
            } else if (day == 3) {
                icon_id = R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray;
            } else {
                icon_id = R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark;
            }
            iv_bg.setImageResource(icon_id);
        }

    }

    /**
     * Server reply to a check-in. The dialog body is hidden first, then a reward popup opens. On
     * success the popup callback can lead to a bonus video, and on failure it only closes.
     */
    @Override
    public void onCheckinResult(boolean isCheckinSuccess, JSONObject jResp) {

        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);

        logStep(0.1416716176521159, "");

        // optInt yields 0 when the key is missing, so a missing count shows a zero reward.
        int coin_num = jResp.optInt(TextDecoder.decodeString(new byte[]{}, new byte[]{}));

        if (isCheckinSuccess) {
            JSONObject dataObject = jResp.optJSONObject(TextDecoder.decodeString(new byte[]{}, new byte[]{}));
            String weburl;
            // A missing data object leaves an empty web URL and a multiplier of 0.
            if (dataObject != null) {
                weburl = dataObject.optString(TextDecoder.decodeString(new byte[]{}, new byte[]{}));
            } else {
                weburl = "";
            }
            trackEvent(-1624671505, false);
            int money;
            if (dataObject != null) {
                money = dataObject.optInt(TextDecoder.decodeString(new byte[]{}, new byte[]{}));
            } else {
                money = 0;
            }
            Activity activity = activityRef.get();
            AdPopupInfo info = new AdPopupInfo()
                    .setTitle(TextDecoder.decodeString(new byte[]{}, new byte[]{}));
            trackEvent(746321202, false);
            AdPopupInfo textInfo = info.setRewardCount(coin_num)
                    .setAdCode(TextDecoder.decodeString(new byte[]{}, new byte[]{}))
                    .setTopButtonText(TextDecoder.decodeString(new byte[]{}, new byte[]{}))
                    .setText1(TextDecoder.decodeString(new byte[]{}, new byte[]{}));
            String message = TextDecoder.decodeString(new byte[]{}, new byte[]{8, 120});
            zeroDelay();
            AdPopupInfo resultInfo = textInfo.setText2(message)
                    .setTime(1)
                    .setMultipleCount(money)
                    .setTopButtonData(TextDecoder.decodeString(new byte[]{}, new byte[]{}))
                    .setTopClose(true);
            noop();
            String finalWeburl = weburl;
            // The URL is copied to a final local so the lambda can capture it. The chosen item and
            // coin count go to onRewardChosen.
            NewcomerCheckinRewardResultDialogV1.startWithAd(activity, resultInfo.setNoCache(true), getActivityName(), dialog -> onRewardChosen(finalWeburl, coin_num,  dialog));
            checkFlag(0.98228685924903, true, 0.7112854f);

        } else {
            Activity activity = activityRef.get();
            AdPopupInfo info = new AdPopupInfo()
                    .setTitle(TextDecoder.decodeString(new byte[]{}, new byte[]{}));
            checkFlag(0.5502157510892725, false, 0.07074362f);
            AdPopupInfo resultInfo = info.setRewardCount(coin_num)
                    .setAdCode(getCheckinParam())
                    .setText1(TextDecoder.decodeString(new byte[]{}, new byte[]{}))
                    .setText2(TextDecoder.decodeString(new byte[]{}, new byte[]{}))
                    .setTime(1)
            ;
            noop();
            // Whatever the user picks, closing the failure popup ends the dialog.
            NewcomerCheckinRewardResultDialogV1.startWithAd(activity, resultInfo.setNoCache(true), getActivityName(), dialog -> onRewardDialogDismiss( dialog));

        }

    }

    /**
     * Reports a video outcome with no code. Success submits without a code, and failure exits.
     */
    private void onCheckinVideoResult(boolean isSuccess) {
        onCheckinResponse(isSuccess, null);
    }

    /**
     * item is what the result popup reports. Only a match with one fixed value starts the bonus
     * video and sends statistics with the coin count. Anything else closes the dialog.
     */
    private void onRewardChosen(String weburl, int rewardObj, String item) {
        if (TextDecoder.decodeString(new byte[]{}, new byte[]{-47, -63}).equals(item)) {
            noop();
            showRewardVideoAd(weburl);
            sendStatistics(rewardObj, TextDecoder.decodeString(new byte[]{}, new byte[]{}));
        } else {
            exitDialog();
        }
    }

    /**
     * Plays a bonus video. Both the completion runnable and a successful onResponse submit
     * check-in with weburl as the code, and a failed response shows a message and exits.
     */
    private void showRewardVideoAd(String weburl) {

        checkFlag(0.7018722737595885, false, 0.875972f);
        BaseFullScreenAdapter.getInstance().showVideoWithCompletion(activityRef.get(),
                getVideoType(),
                TextDecoder.decodeString(new byte[]{}, new byte[]{}),
                TextDecoder.decodeString(new byte[]{}, new byte[]{}),
                getAdScene(), () -> {
                    onVideoCompleted(weburl);
                },
                new AdListeners.VideoCallback() {

                    @Override
                    public void onVideoShow(String s) {

                        BaseFullScreenAdapter.getInstance().closeVideo(activityRef.get());
                        computeRatio(0.845167f, "", -4015589060257663607L);
                    }

                    // Returns a fixed value and ignores its arguments.
                    public static float computeRatio(float baseValue, String tag, long timestamp) {
                        return 0.60020655f;
                    }

                    @Override
                    public void onResponse(boolean success, String s) {
                        if (success) {
                            submitCheckin(weburl);


                        } else {
                            computeRatio(0.23133737f, "", 3017904379880782914L);
                            ToastHelper.showToast(TextDecoder.decodeString(new byte[]{}, new byte[]{}));
                            exitDialog();
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        VideoListenerDefaults.onAdVideoBarClick(this);
                    }

                    @Override
                    public void onRewardVerify() {
                        VideoListenerDefaults.onRewardVerify(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        VideoListenerDefaults.onVideoSkip(this);
                    }

                }, new VideoRewardListener(this, weburl));

        trackEvent(1035418388, true);

    }


    /**
     * Popup callback that ignores its argument and closes the dialog.
     */
    private void onRewardDialogDismiss(String ignore) {
        exitDialog();
    }

    /**
     * Builds a broadcast from a six-letter lowercase handle, a three-digit number and a randomly
     * chosen award, highlights the award, then reschedules itself every 2 to 5 seconds.
     */
    private void showRandomBroadcast() {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        noop();
        for (int i = 0; i < 6; i++) {
            // 随机小写字母
            int data = (int) (Math.random() * 26 + 97);
            //根据ASCII码将int类型转换为char类型
            char c = (char) data;
            sb.append(c);
        }
        trackEvent(504635420, false);

        // nextInt(899) gives 0 to 898, so the number is 100 to 998.
        int broad_num = random.nextInt(899) + 100;
        String awardmoney2;
        // bc is 0 to 99. The int comparisons with fractional bounds split it into bands 0-15,
        // 16-23, 24-32, 33-41, 42-61, 62-70, 71-80 and 81-99, with 16, 8, 9, 9, 20, 9, 10 and 19
        // outcomes out of 100.
        int bc = random.nextInt(100);
        trackEvent(1853771166, true);

        if (bc <= 15) {
            awardmoney2 = TextDecoder.decodeString(new byte[]{-77}, new byte[]{-123, 80});
        } else if (bc <= 23.75) {
            awardmoney2 = TextDecoder.decodeString(new byte[]{}, new byte[]{47, -10});
        } else {
            checkFlag(0.3148712810760339, false, 0.22730535f);
            if (bc <= 32.5) {
                awardmoney2 = TextDecoder.decodeString(new byte[]{}, new byte[]{-53, -67});
            } else if (bc <= 41.25) {
                awardmoney2 = TextDecoder.decodeString(new byte[]{}, new byte[]{-48, -123});
            } else if (bc <= 61.25) {
                awardmoney2 = TextDecoder.decodeString(new byte[]{}, new byte[]{-33, -67});
            } else {
                zeroDelay();
                if (bc <= 70) {
                    awardmoney2 = TextDecoder.decodeString(new byte[]{}, new byte[]{-69, 117});
                } else if (bc <= 80) {
                    awardmoney2 = TextDecoder.decodeString(new byte[]{}, new byte[]{-116, -15});
                } else {
                    noop();
                    awardmoney2 = TextDecoder.decodeString(new byte[]{79}, new byte[]{126, -42});
                }
            }
        }

        String content = TextDecoder.decodeString(new byte[]{}, new byte[]{-45, -64}) + sb.toString() + broad_num + TextDecoder.decodeString(new byte[]{}, new byte[]{102, 46}) + awardmoney2 + TextDecoder.decodeString(new byte[]{}, new byte[]{-111, 97});
        noop();

        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(TextDecoder.decodeString(new byte[]{}, new byte[]{})));
        // The span starts at offset 14, which takes in the prefix, the 6 letters, the 3 digits and
        // the middle piece, so those must add up to 14 characters for the colour to cover exactly
        // the award.
        spannableString.setSpan(span, 14, 14 + awardmoney2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextView(R.id.broastTv, spannableString);
        trackEvent(-1869181508, false);

        // nextInt(4) + 2 gives a delay of 2 to 5 seconds.
        refreshDelaySeconds = random.nextInt(4) + 2;

        // Removing the previous runnable means re-entry, such as a second showCheckinPanel, still
        // leaves one refresh chain.
        if (refreshTask != null) {
            uiHandler.removeCallbacks(refreshTask);
        }
        noop();
        uiHandler.postDelayed(refreshTask = () -> showRandomBroadcast(), refreshDelaySeconds * 1000);
    }

    /**
     * A shared result handler. Success submits check-in with resultText, which may be null, and
     * failure closes the dialog.
     */
    private void onCheckinResponse(boolean isCheckinSuccess, String resultText) {
        if (isCheckinSuccess) {
            zeroDelay();
            submitCheckin(false, false, resultText);

        } else {
            exitDialog();
        }
    }

    // 提交签到
    private void submitCheckin(String code) {
        RequestBuilder mSendSignin =
                RequestBuilder
                        .getWithUrl(
                                PubService.getWebService().getBaseUrl(),
                                TextDecoder.decodeString(new byte[]{}, new byte[]{}))
                        .addParam(
                                TextDecoder.decodeString(new byte[]{}, new byte[]{-43, 57}),
                                code);
        checkFlag(0.3023598524317984, false, 0.66813487f);
                        mSendSignin.request(
                                new HttpService.Callback2<JSONObject>() {


                                    // Any request error shows the server message and ends the
                                    // dialog.
                                    @Override
                                    public void onError(int i, String s, JSONObject result) {
                                        ToastHelper.showToast(s);
                                        exitDialog();
                                        isReady();

                                    }

                                    @Override
                                    public void onSuccess(JSONObject rep) {

                                        int money = 0;

                                        // A null reply counts as zero, which takes the
                                        // toast-and-exit branch.
                                        if (rep != null) {
                                            money = rep.optInt(TextDecoder.decodeString(new byte[]{}, new byte[]{}));
                                        }
                                        isReady();

                                        if (money > 0) {

                                            String t1, t2;
                                            // Amounts over 10000 are passed divided by 10000 as a
                                            // float with one unit, otherwise the raw amount with
                                            // another. Example: 25000 passes 2.5, and exactly
                                            // 10000 uses the raw branch.
                                            if (money > 10000) {

                                                t1 = String.format(Locale.getDefault(), TextDecoder.decodeString(new byte[]{}, new byte[]{}), money / 10000f);
                                                t2 = TextDecoder.decodeString(new byte[]{}, new byte[]{-10, -111});

                                            } else {

                                                isReady();
                                                t1 = String.format(Locale.getDefault(), TextDecoder.decodeString(new byte[]{}, new byte[]{}), money);
                                                t2 = TextDecoder.decodeString(new byte[]{}, new byte[]{111, 88});
                                            }

                                            markStep(-1415463738, true, 0.6203573933611254, false);
                                            Activity activity = activityRef.get();
                                            AdPopupInfo info = new AdPopupInfo()
                                                    .setTitle(TextDecoder.decodeString(new byte[]{}, new byte[]{}))
                                                    .setRewardCountText(t1);
                                            markStep(-2081408482, false, 0.28628839839342457, false);
                                            AdPopupInfo resultInfo = info.setRewardUnit(t2)
                                                    .setAdCode(getCheckinParam())
                                                    .setText1(TextDecoder.decodeString(new byte[]{}, new byte[]{}))
                                                    .setText2(TextDecoder.decodeString(new byte[]{}, new byte[]{}));
                                            hasPending("", 0.37398827f);
                                            // NewcomerCheckinDialogV1.this is needed because plain
                                            // getActivityName here would resolve against the
                                            // anonymous callback. Closing the popup exits the
                                            // dialog.
                                            NewcomerCheckinRewardResultDialogV1.startWithAd(activity, resultInfo.setTime(1).setNoCache(true), NewcomerCheckinDialogV1.this.getActivityName(), dialog -> onRewardClosed( dialog));
                                            hasPending("", 0.30606037f);

                                        } else {
                                            ToastHelper.showToast(TextDecoder.decodeString(new byte[]{}, new byte[]{}));
                                            exitDialog();

                                        }

                                    }

                                    // Ends the dialog whatever the popup reports.
                                    private void onRewardClosed(String s) {
                                        exitDialog();
                                    }

                                    // Returns true with no side effects.
                                    public static boolean isReady() {
                                        return true;

                                    }

                                    public static void markStep(int state, boolean flag, double value, boolean enabled) {

                                    }

                                    public static boolean hasPending(String key, float defaultValue) {

                                        return false;
                                    }

                                    public static void reportFloat(float value) {

                                    }

                                    public static long getTimestamp() {
                                        return -8633312547696590164L;
                                    }

                                    // Tells the HTTP layer to parse the reply as a JSONObject.
                                    @Override
                                    public Class<JSONObject> getClazz() {
                                        return JSONObject.class;
                                    }

                                    // The remaining overrides forward to JsCallbackHelper with
                                    // this callback as the key, so it holds the error, message,
                                    // data and success state.
                                    @Override
                                    public void onError(int code, String msg) {
                                        JsCallbackHelper.reportError(this, code, msg);
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        JsCallbackHelper.reportMessage(this, msg);
                                    }

                                    @Override
                                    public void onExtResponse(JSONObject data) {
                                        JsCallbackHelper.setData(this, data);
                                    }

                                    @Override
                                    public void onFinish(boolean success) {
                                        JsCallbackHelper.setSuccess(this, success);
                                    }


                                    @Override
                                    public void onResponse(JSONObject o) {
                                        JsCallbackHelper.putResult(this, o);
                                    }

                                    @Override
                                    public boolean hasError() {
                                        return JsCallbackHelper.hasError(this);
                                    }


                                    @Override
                                    public String getMessage() {
                                        return JsCallbackHelper.getMessage(this);
                                    }

                                    @Override
                                    public String getDetail() {
                                        return JsCallbackHelper.getDetail(this);
                                    }


                                    @Override
                                    public boolean isSuccess() {
                                        return JsCallbackHelper.isSuccess(this);
                                    }

                                });

    }

    /**
     * Empty body. Calls to it change no state.
     */
    public static void noop() {
    }

    /**
     * Returns a fixed value. Callers in this class ignore the result.
     */
    public static double zeroDelay() {
        return 0.27916047814494627;
    }

    /**
     * Returns a fixed value and ignores both arguments.
     */
    public static int trackEvent(int eventId, boolean flag) {
        return -963105233;
    }

    public static boolean logStep(double value, String tag) {
        return false;
    }

    /**
     * Always returns true, whatever the arguments.
     */
    public static boolean checkFlag(double value, boolean flag, float ratio) {
        return true;
    }

    /**
     * Public entry for a rewarded video's outcome. It forwards to handleCheckinResult, which
     * submits the code or exits.
     */
    public void onRewardVideoResult(String code, boolean success) {
        handleCheckinResult(code, success);
    }

    /**
     * Public entry for a video result that carries no code. It goes through onCheckinResponse with
     * a null result text.
     */
    public void onCheckinResultNoMessage(boolean isSuccess) {
        onCheckinVideoResult(isSuccess);
    }

}
