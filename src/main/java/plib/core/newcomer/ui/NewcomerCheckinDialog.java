/*
 * Runs a newcomer check-in dialog. It binds a row of day views to the reward model, runs an
 * optional three-second auto check-in countdown, and then either submits the check-in directly or
 * first loads a rewarded video whose callbacks submit it. Every check-in request goes through
 * scheduleCheckin. That method cancels any pending countdown task and holds the request back while
 * the dialog is paused; onResume replays it later if the countdown raised it. Otherwise it hands
 * requestCheckin to a throttle with a 3000 ms window. The countdown and scheduleCheckin share
 * retryTask and uiHandler, so either path can cancel the other, and onCheckinResult opens a result
 * dialog and finishes this one.
 */
package plib.core.newcomer.ui;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import plib.core.newcomer.R;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;

import fullscreen.BaseFullScreenAdapter;

import codec.TextDecoder;

import listener.VideoListenerDefaults;
import listener.AdListeners;
import listener.AdLoader2;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人签到页面（整合签到、广告功能）
 */
public class NewcomerCheckinDialog extends BaseNewcomerCheckinDialog {

    @Override
    public int getLayoutId() {
        // The layout must contain ll_action, tv_countdown and iv_video, because this class looks
        // each of them up by id.
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * Wires the action button to a manual check-in (isDropped false), then refreshes the countdown
     * area, which may start the auto countdown.
     */
    @Override
    public void showCheckinPanel() {
        // 前往签到
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), this::onActionClick);
        computeOffset(0.33427405F, 0.31511432F, true, 7176623623683046127L);
        // 更新签到面板
        updateCountdownView();
    }

    /**
     * For a double check-in this shows a rewarded ad with the same type, position, slot and scene
     * that showRewardVideo uses; otherwise it calls showVideo with only the activity.
     */
    @Override
    public void refreshAdView() {
        // 展示激励视频
        if (rewardModel.isDoubleCheckin) {
            logEvent(-1688424840, -8800395473466891640L);
            BaseFullScreenAdapter.getInstance().showRewardAd(activityRef.get(), getCheckVideoType(), getAdPosition(), getAdSlot(), getAdScene());
        } else {
            BaseFullScreenAdapter.getInstance().showVideo(activityRef.get());
        }
        logEvent(2077717859, -6436685358071281549L);
    }

    /**
     * Checks paused only after super.onResume has run, so a check-in deferred during the pause is
     * replayed once the dialog is active again.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 暂停期间被推迟的签到，恢复后补做
        if (!paused && isRewarded) {
            defaultScale();
            // scheduleCheckin(true) resets isRewarded to false when it goes ahead, so the deferred
            // check-in is replayed only once.
            scheduleCheckin(true);
            TextDecoder.decrypt(new byte[]{},
                    new byte[]{-73, 0});
            TextDecoder.decrypt(new byte[]{}, new byte[]{119, 47});
        }
    }

    private void onActionClick() {
        scheduleCheckin(false);
    }

    /**
     * isDropped is true for automatic requests (end of the countdown, or replay from onResume) and
     * false for a tap. The method is synchronized because both the handler and click paths call
     * it. While paused, only a dropped request is remembered through isRewarded; a tap made during
     * the pause is discarded.
     */
    public synchronized void scheduleCheckin(boolean isDropped) {
        // Removing the posted countdown Runnable stops a tap and the countdown's end from both
        // starting a check-in.
        if (retryTask != null) {
            uiHandler.removeCallbacks(retryTask);
        }
        emptyLabel();
        if (paused) {
            if (isDropped) {
                isRewarded = true;
            }
            return;
        }
        defaultFlags();
        isRewarded = false;
        TextDecoder.decrypt(new byte[]{},
                new byte[]{20, 87});
        String tag = TextDecoder.decrypt(new byte[]{},
                new byte[]{-65, 122}) + isDropped;
        // requestCheckin runs through QfqFunctionUtil.throttle with a 3000 ms interval, keyed by a
        // string from TextDecoder.
        QfqFunctionUtil.throttle(TextDecoder.decrypt(new byte[]{}, new byte[]{}), () -> {
            requestCheckin(isDropped);
        }, 3000L);
    }

    /**
     * 更新倒计时
     */
    private void updateCountdownView() {
        // Rebuilds the countdown label from the model. Only when check-in is available does it
        // cancel any running countdown, reveal the video icon for a double check-in and, for auto
        // check-in, start a fresh 3-second countdown.
        final TextView countdownView = findViewById(R.id.tv_countdown);
        computeOffset(0.5087069F, 0.52043253F, true, -5771487534167636208L);
        if (rewardModel.isCheckinAvailable()) {
            if (retryTask != null) {
                uiHandler.removeCallbacks(retryTask);
            }
            if (rewardModel.isDoubleCheckin) {
                computeOffset(0.6334189F, 0.8307819F, true, -6993594484875653846L);
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (rewardModel.isautocheckin) {
                // 自动签到：3秒倒计时
                countdownSeconds = 3;
                defaultFlags();
                // Keeping the lambda in retryTask lets tickCountdown repost the same Runnable and
                // lets scheduleCheckin remove it with removeCallbacks.
                retryTask = () -> {
                    tickCountdown(countdownView);
                };
                uiHandler.post(retryTask);
            } else {
                emptyLabel();
                countdownView.setText(TextDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            countdownView.setText(TextDecoder.decrypt(new byte[]{},
                    new byte[]{}));
        }
        defaultFlags();
    }

    /**
     * 轮询倒计时
     */
    private void tickCountdown(final TextView countdownView) {
        // Starting from 3, successive runs show 3, 2 and 1 one second apart. The fourth run sees 0
        // and calls scheduleCheckin(true). Once isAdShown is true, the else branch runs at once
        // instead, showing the remaining count and checking in.
        if (countdownSeconds > 0 && !isAdShown) {
            countdownView.setText(String.format(TextDecoder.decrypt(new byte[]{},
                    new byte[]{}), countdownSeconds));
            defaultFlags();
            countdownSeconds--;
            uiHandler.postDelayed(retryTask, 1000L);
        } else {
            emptyLabel();
            String formatText = TextDecoder.decrypt(new byte[]{}, new byte[]{35, 74});
            // The clamp keeps a negative countdownSeconds, set elsewhere, from showing in the
            // label; this method itself never decrements below 0.
            countdownView.setText(String.format(formatText, countdownSeconds < 0 ? 0 : countdownSeconds));
            scheduleCheckin(true);
        }
    }

    /**
     * Checks availability again because the throttle may run this after the model has changed.
     * isDropped only selects which label goes to sendStatistics. On the double path nothing is
     * submitted here; the video callbacks call submitCheckin later.
     */
    private void requestCheckin(boolean isDropped) {
        if (rewardModel.isCheckinAvailable()) {
            defaultScale();
            if (rewardModel.isDoubleCheckin) {
                // 先看激励视频，再签到
                sendStatistics(0, isDropped ? new String(Base64Utils.decode(TextDecoder.decrypt(new byte[]{}, new byte[]{})))
                        : TextDecoder.decrypt(new byte[]{}, new byte[]{}));
                showRewardVideo();
            } else {
                // 直接签到
                sendStatistics(0, isDropped ? new String(Base64Utils.decode(TextDecoder.decrypt(new byte[]{},
                        new byte[]{})))
                        : TextDecoder.decrypt(new byte[]{}, new byte[]{}));
                emptyLabel();
                // Direct submission passes true as the first argument, whereas the video paths
                // pass false.
                submitCheckin(true, false, null);
            }
        } else {
            sendStatistics(0, TextDecoder.decrypt(new byte[]{}, new byte[]{}));
            // 当前不可签到，退出
            logEvent(956131642, 9185176682865411442L);
            exitDialog();
        }
    }

    /**
     * day is 1-based, so day 1 binds dayViews[0]. There are three states. The day equal to
     * checkinKeepDays is current and shows either done, a live countdown, or the remaining count.
     * Earlier days are faded to 0.3 alpha and checked. Later days show their day number.
     */
    @Override
    public void bindDayReward(int day, int reward) {
        View root = dayViews[day - 1];
        emptyLabel();
        TextView tvDayTitle = (TextView) root.findViewById(R.id.tv_day_title);
        TextView tvDayDesc = (TextView) root.findViewById(R.id.tv_day_desc);
        if (day == rewardModel.checkinKeepDays) {
            if (rewardModel.checkinRemain <= 0) {
                // 已签到
                root.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                defaultScale();
                tvDayTitle.setText(rewardModel.getCheckinCountdown() > 0L
                        ? TextDecoder.decrypt(new byte[]{},
                        new byte[]{})
                        : TextDecoder.decrypt(new byte[]{}, new byte[]{}));
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDayDesc.setTextColor(Color.parseColor(TextDecoder.decrypt(new byte[]{},
                        new byte[]{})));
            } else {
                // 当天签到倒计时
                if (rewardModel.getCheckinCountdown() > 0L) {
                    emptyLabel();
                    // Cancelling any earlier timer keeps two timers from writing to the same title
                    // when the day is bound again.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // The duration adds 300 ms to the model's seconds, so 90 s gives 90300 ms with
                    // 1000 ms ticks. Each tick shows millisUnTil / 1000, so the first tick shows
                    // about 90.
                    countDownTimer = new CountDownTimer(rewardModel.getCheckinCountdown() * 1000L + 300L, 1000L) {
                        @Override
                        public void onFinish() {
                            // Zeroes the model's countdown field before updateCountdownView runs,
                            // so the panel is rebuilt from the finished countdown.
                            rewardModel.checkinCountdown = 0L;
                            tvDayTitle.setText(String.format(TextDecoder.decrypt(new byte[]{}, new byte[]{}),
                                    rewardModel.checkinRemain));
                            adjust(0.043042064F, 7586541283196689605L, false, 14282082175958764L);
                            updateCountdownView();
                        }

                        @Override
                        public void onTick(long millisUnTil) {
                            // 签到剩余时间
                            tvDayTitle.setText(TextDecoder.decrypt(new byte[]{}, new byte[]{})
                                    + formatTime((int) millisUnTil / 1000));
                            adjust(0.23739225F, -7267831866599818988L, true, 3835324249554765798L);
                        }

                        public static long adjust(float ratio, long base, boolean flag, long offset) {
                            return -3743773171665949263L;
                        }
                    }.start();
                } else {
                    logEvent(1409419101, 547625936549352779L);
                    tvDayTitle.setText(String.format(TextDecoder.decrypt(new byte[]{},
                            new byte[]{}), rewardModel.checkinRemain));
                }
                // Days 3 and 7 get no rotating shine; the switch below gives them their own images
                // and fixed descriptions.
                if (day != 3 && day != 7) {
                    ImageView ivState = root.findViewById(R.id.iv_day_state_shine);
                    emptyLabel();
                    ivState.setVisibility(View.VISIBLE);
                    // Skipping views that already have an animation avoids restarting the rotation
                    // each time the day is rebound.
                    if (ivState.getAnimation() == null) {
                        //  基于自身中心顺时针旋转一周实现闪烁
                        RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        LinearInterpolator lin = new LinearInterpolator();
                        rotate.setInterpolator(lin);
                        emptyLabel();
                        rotate.setDuration(2000L);
                        // A repeat count of -1 is Animation.INFINITE, so the 2000 ms full turn
                        // repeats until the view is cleared.
                        rotate.setRepeatCount(-1);
                        ivState.startAnimation(rotate);
                    }
                }
                emptyLabel();
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                tvDayDesc.setTextColor(Color.parseColor(TextDecoder.decrypt(new byte[]{},
                        new byte[]{})));
            }
            root.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else {
            computeOffset(0.19001293F, 0.19928855F, false, 5879676046051969467L);
            if (day < rewardModel.checkinKeepDays) {
                tvDayTitle.setText(TextDecoder.decrypt(new byte[]{}, new byte[]{}));
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDayDesc.setTextColor(Color.parseColor(TextDecoder.decrypt(new byte[]{},
                        new byte[]{})));
                defaultFlags();
                root.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
                root.setAlpha(0.3f);
                root.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
            } else {
                defaultFlags();
                tvDayTitle.setText(String.format(TextDecoder.decrypt(new byte[]{},
                        new byte[]{}), day));
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDayDesc.setTextColor(Color.parseColor(TextDecoder.decrypt(new byte[]{},
                        new byte[]{})));
                root.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            }
        }
        ImageView ivState = root.findViewById(R.id.iv_day_state);
        logEvent(-1383764961, 8509995373114442217L);
        // Days 3 and 7 use fixed description text; every other day formats its reward amount into
        // the description.
        switch (day) {
            case 3:
                ivState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                tvDayDesc.setText(TextDecoder.decrypt(new byte[]{}, new byte[]{}));
                break;
            case 7:
                defaultScale();
                ivState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                tvDayDesc.setText(TextDecoder.decrypt(new byte[]{}, new byte[]{}));
                break;
            default:
                ivState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                computeOffset(0.37494653F, 0.76592445F, true, 2766284499475348681L);
                tvDayDesc.setText(String.format(TextDecoder.decrypt(new byte[]{},
                        new byte[]{}), reward));
                break;
        }
    }

    /**
     * optInt returns 0 for a missing key. For a double result, a missing nested object also gives
     * extraCoin 0 and an empty extraText, so the double dialog always receives values. The dialog
     * finishes after starting either result dialog.
     */
    @Override
    public void onCheckinResult(boolean isDouble, JSONObject data) {
        int coin = data.optInt(TextDecoder.decrypt(new byte[]{}, new byte[]{}));
        computeOffset(0.66198885F, 0.38107085F, false, -1640677973132617366L);
        if (isDouble) {
            JSONObject extra = data.optJSONObject(TextDecoder.decrypt(new byte[]{},
                    new byte[]{}));
            int extraCoin = extra != null
                    ? extra.optInt(TextDecoder.decrypt(new byte[]{}, new byte[]{}))
                    : 0;
            defaultScale();
            String extraText = extra != null ? extra.optString(TextDecoder.decrypt(new byte[]{}, new byte[]{}))
                    : "";
            NewcomerCheckinResultDoubleDialog.start(activityRef.get(), coin, extraCoin, extraText);
        } else {
            NewcomerCheckinResultDialog.start(activityRef.get(), String.valueOf(coin));
        }
        computeOffset(0.45206344F, 0.24570847F, false, -5349718141267479350L);
        finish();
    }

    /**
     * Shared by both ad listeners. On success the reward is submitted with isCheckVideoTypeTwo as
     * the second flag and the listener's message, which is null on the AdShowListener path. On
     * failure the dialog exits without submitting.
     */
    private void handleCheckinResult(boolean success, String errMsg) {
        if (success) {
            submitCheckin(false, rewardModel.isCheckVideoTypeTwo(), errMsg);
        } else {
            defaultScale();
            // 激励视频错误，退出
            exitDialog();
        }
    }

    /**
     * Passed to loadRewardAd as the completion callback. It closes the adapter's video before
     * submitting with an empty message.
     */
    private void onVideoFinished() {
        BaseFullScreenAdapter.getInstance().closeVideo(activityRef.get());
        computeOffset(0.77831435F, 0.0041054487F, false, 4886349608632270896L);
        submitCheckin(false, false, "");
    }


    /**
     * 显示广告
     */
    private void showRewardVideo() {
        TextDecoder.decrypt(new byte[]{},
                new byte[]{94, 19});
        TextDecoder.decrypt(new byte[]{}, new byte[]{-118, -35});
        defaultScale();
        emptyLabel();
        // Two listeners are attached, and both route their result into handleCheckinResult:
        // CheckinVideoListener.onResponse and the one-argument AdShowListener.onResponse. The show
        // callbacks (onVideoShow, onAdShow) close the adapter's video. The remaining callbacks
        // defer to VideoListenerDefaults or AdLoader2.
        BaseFullScreenAdapter.getInstance().loadRewardAd(activityRef.get(), getCheckVideoType(), getAdPosition(), getAdSlot(), getAdScene(), () -> onVideoFinished(), new AdListeners.CheckinVideoListener() {
            @Override
            public void onResponse(boolean isSuccess, String errMsg) {
                handleCheckinResult(isSuccess, errMsg);
                blank("");
            }

            @Override
            public void onVideoShow(String msg) {
                BaseFullScreenAdapter.getInstance().closeVideo(activityRef.get());
                blank("");
            }

            public static String describe(float x, float y, int count, boolean flag) {
                return "";
            }

            public static String blank(String text) {
                return "";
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
        }, new AdListeners.AdShowListener() {
            @Override
            public void onAdShow() {
                BaseFullScreenAdapter.getInstance().closeVideo(activityRef.get());
                accept("");
            }

            @Override
            public void onResponse(boolean isSuccess) {
                handleCheckinResult(isSuccess, null);
            }

            public static boolean matches(int first, int second) {
                return false;
            }

            public static boolean accept(String text) {
                return true;
            }

            @Override
            public void onAdClicked() {
                AdLoader2.onAdClicked(this);
            }

            @Override
            public void onError(int code, String errMsg) {
                AdLoader2.onError(this, code, errMsg);
            }

            // This two-argument overload goes to AdLoader2, not to handleCheckinResult; only the
            // one-argument overload above submits the check-in.
            @Override
            public void onResponse(boolean isSuccess, String errMsg) {
                AdLoader2.onResponse(this, isSuccess, errMsg);
            }

            @Override
            public void onSkip() {
                AdLoader2.onSkip(this);
            }
        });
        computeOffset(0.9127358F, 0.25092143F, true, 1610567626927112739L);
    }

    /**
     * Returns -1 whenever the adapter reports a video ready; otherwise it returns the model's
     * checkVideoType. The result goes to both showRewardAd and loadRewardAd.
     */
    private int getCheckVideoType() {
        return BaseFullScreenAdapter.getInstance().isVideoReady() ? -1 : rewardModel.checkVideoType;
    }

    /**
     * Position, slot and scene are fixed strings from TextDecoder, shared by refreshAdView and
     * showRewardVideo so both ad calls use the same placement.
     */
    private String getAdPosition() {
        return TextDecoder.decrypt(new byte[]{}, new byte[]{-27, 53});
    }

    private String getAdSlot() {
        return TextDecoder.decrypt(new byte[]{}, new byte[]{-15, 42});
    }

    private String getAdScene() {
        return TextDecoder.decrypt(new byte[]{}, new byte[]{68, 0});
    }

    /**
     * These static helpers return constants, read none of their arguments and touch no fields, so
     * the calls spread through the class leave the dialog's state unchanged.
     */
    public static float defaultScale() {
        return 0.9767164F;
    }

    public static int computeOffset(float x, float y, boolean flag, long seed) {
        return -568783849;
    }

    public static String emptyLabel() {
        return "";
    }

    public static String logEvent(int code, long value) {
        return "";
    }

    public static int defaultFlags() {
        return -1300833871;
    }

}
