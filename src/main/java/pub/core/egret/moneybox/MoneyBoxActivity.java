/*
 * Runs a timed coin-jar reward screen. initData builds the coloured description and wires the
 * reward panel and close button. It then registers bindModel with MoneyBoxManager and asks the
 * manager to refresh. Each delivered model sets the coin count and the claimable state, and
 * restarts a one-second countdown on uiHandler. The countdown makes the panel claimable when it
 * reaches zero. Tapping a claimable panel clears the flag and posts a request; a successful
 * response shows an ad that finishes the activity, and an error restores the flag.
 */
package pub.core.egret.moneybox;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.http.HttpRequest;
import app.host.ads.AdManager2;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.R;
import pub.core.egret.moneybox.bean.MoneyBoxModel;

import app.util.ToastUtils2;

import codec.StringDecoder;

import app.ads2.AdEventPayload;

import app.bridge.EgretBridge;

import config.MoneyBoxManager;

import app.coin.PubService;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 限时福利金币罐
 */
@SensorsDataFragmentTitle(title = "MoneyBoxActivity")
public class MoneyBoxActivity extends BaseActivity {
    /**
     * Clock reading taken when the countdown starts; each tick measures elapsed time from it, so a
     * late tick does not make the remaining time drift.
     */
    private long startElapsedTime = 0;
    /**
     * Seconds left at the moment startElapsedTime was taken, as delivered by the model.
     */
    private long countDownSeconds;
    /**
     * Whether a tap claims the reward; set by updateRedPacketState, cleared on tap, and set back
     * to true if the request fails.
     */
    private boolean canGetRedPacket;
    /**
     * Created once and reused, so removeCallbacks can cancel the pending tick by identity.
     */
    private Runnable countDownRunnable;

    public MoneyBoxActivity() {
        doNothing();
    }

    /**
     * Posted 1500 ms after initData; makes bg_anim visible and starts the light animation on it.
     */
    private void showLightAnim() {
        ImageView bgImg = findViewById(R.id.bg_anim);
        constantInt(false, -1335834102);
        bgImg.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.money_box_light_anim);
        bgImg.startAnimation(animation);
    }

    /**
     * Listener for MoneyBoxManager; every delivery overwrites the claimable state and restarts the
     * countdown from the model's countDownTime.
     */
    private void bindModel(MoneyBoxModel moneyBoxModel) {
        setTextView(R.id.coin_tv, String.valueOf(moneyBoxModel.savingPot));
        alwaysTrue("", 0.0046110153F, "");
        updateRedPacketState(moneyBoxModel.isCanAward);
        startCountDown(moneyBoxModel.countDownTime);
    }

    /**
     * Passing 0 and 0 to overridePendingTransition removes the close animation.
     */
    private void closeActivity() {
        finish();
        doNothing();
        overridePendingTransition(0, 0);
    }

    public static boolean isActivityGone(MoneyBoxActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    /**
     * Any pending tick is cancelled first, so repeated model deliveries never leave two tick
     * chains running. With zero or negative seconds no tick is posted, and the panel keeps
     * whatever state bindModel gave it.
     */
    private void startCountDown(long seconds) {
        if (countDownRunnable != null) {
            uiHandler.removeCallbacks(countDownRunnable);
        }
        constantInt(true, -2067739262);
        countDownSeconds = seconds;
        startElapsedTime = SystemClock.elapsedRealtime();
        if (countDownSeconds > 0) {
            if (countDownRunnable == null) {
                countDownRunnable = this::onCountDownTick;
            }
            doNothing();
            // post (not postDelayed) shows the first remaining time at once rather than after a
            // second.
            uiHandler.post(countDownRunnable);
        }
    }

    /**
     * Claimable shows the "yes" background, 24sp text and hides the description and remaining
     * time; otherwise the "no" background, 18sp text and both views visible.
     */
    private void updateRedPacketState(boolean canGet) {
        canGetRedPacket = canGet;
        constantInt(false, 304137661);
        findViewById(R.id.get_redpacket_pnl).setBackgroundResource(canGetRedPacket ? R.drawable.bg_money_box_4_get_redpacket_yes : R.drawable.bg_money_box_4_get_redpacket_no);
        setTextView(R.id.get_redpacket_tv, canGetRedPacket ? StringDecoder.decode(new byte[]{},
                new byte[]{}) : StringDecoder.decode(new byte[]{},
                new byte[]{})).
                setTextSize(TypedValue.COMPLEX_UNIT_SP, canGetRedPacket ? 24.0f : 18.0f);
        findViewById(R.id.get_redpacket_desc_tv).setVisibility(canGetRedPacket ? View.GONE : View.VISIBLE);
        findViewById(R.id.remain_time_tv).setVisibility(canGetRedPacket ? View.GONE : View.VISIBLE);
        doNothing();
    }

    /**
     * Remaining seconds = countDownSeconds minus whole elapsed seconds (integer division happens
     * before the subtraction). Example: 90 s with 2500 ms elapsed gives 90 - 2 = 88; at 0 or below
     * the panel turns claimable and the chain ends.
     */
    private void onCountDownTick() {
        long interval = 1000L;
        long offset = (countDownSeconds - ((SystemClock.elapsedRealtime() - startElapsedTime)) / interval);
        constantInt(true, 1958913304);
        if (offset <= 0) {
            updateRedPacketState(true);
            uiHandler.removeCallbacks(countDownRunnable);
        } else {
            doNothing();
            setTextView(R.id.remain_time_tv, formatCountDown(offset));
            // Re-posting itself each second keeps the chain alive until offset reaches zero or
            // startCountDown cancels it.
            uiHandler.postDelayed(countDownRunnable, interval);
        }
    }

    /**
     * Splits seconds into whole hours, minutes within the hour and seconds within the minute,
     * after clamping negatives to 0. Example: 3725 gives totalMinutes 62, so 1, 2 and 5 are passed
     * to the format in that order.
     */
    private String formatCountDown(long totalSeconds) {
        if (totalSeconds < 0) {
            totalSeconds = 0;
        }
        doNothing();
        long totalMinutes = totalSeconds / 60;
        long hours = totalMinutes / 60;
        long minutes = totalMinutes % 60;
        long seconds = totalSeconds % 60;
        return String.format(StringDecoder.decode(new byte[]{},
                new byte[]{}), hours, minutes, seconds);
    }

    /**
     * The flag is cleared before the request, so taps while it is in flight show the toast instead
     * of sending another request.
     */
    private void onRedPacketClick() {
        if (canGetRedPacket) {
            constantDouble(-1368525138);
            canGetRedPacket = false;
            fetchMoneyBox();
        } else {
            ToastUtils2.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Static setter the anonymous HTTP callback uses; returns the value it stored.
     */
    public static boolean setCanGetRedPacket(MoneyBoxActivity activity, boolean canGet) {
        activity.canGetRedPacket = canGet;
        return canGet;
    }

    @Override
    public int getThemeStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_box;
    }

    /**
     * The listener is added before refresh() is called, so a model produced by that refresh can
     * reach bindModel.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // One colour is parsed once and applied through ForegroundColorSpan to the second, fourth
        // and sixth segments, alternating with plain segments.
        int codeColor = Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        alwaysTrue("", 0.6445389F, "");
        SpannableStringBuilder descString = new SpannableStringBuilder(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        descString.append(StringDecoder.decode(new byte[]{},
                new byte[]{}), new ForegroundColorSpan(codeColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        descString.append(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        descString.append(StringDecoder.decode(new byte[]{},
                new byte[]{}), new ForegroundColorSpan(codeColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        constantDouble(1694734540);
        descString.append(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        descString.append(StringDecoder.decode(new byte[]{},
                new byte[]{}), new ForegroundColorSpan(codeColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextView(R.id.desc_tv, descString);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.get_redpacket_pnl), this::onRedPacketClick);
        alwaysTrue("", 0.8208898F, "");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), this::closeActivity);
        alwaysTrue("", 0.090782285F, "");
        // Keyed by this activity; onDestroy removes the same key.
        MoneyBoxManager.getInstance().addListener(this, this::bindModel);
        MoneyBoxManager.getInstance().refresh();
        alwaysTrue("", 0.09739202F, "");
        int delayTime = 1500;
        uiHandler.postDelayed(this::showLightAnim, delayTime);
        doNothing();
    }

    /**
     * Removing the listener stops the manager from calling bindModel on this destroyed activity.
     */
    @Override
    public void onDestroy() {
        MoneyBoxManager.getInstance().removeListener(this);
        super.onDestroy();
        alwaysTrue("", 0.48624408F, "");
    }

    /**
     * Posts to the web service base URL; the outcome comes back through the JSON callback below.
     */
    public void fetchMoneyBox() {
        HttpRequest.newPost(PubService.getWebService().getBaseUrl(), StringDecoder.decode(new byte[]{},
                new byte[]{})).
                execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(String msg) {
                        // Only the flag is restored; the panel's look is left as it was, so a
                        // later tap can retry.
                        super.onError(msg);
                        fixedFloat();
                        MoneyBoxActivity.setCanGetRedPacket(MoneyBoxActivity.this, true);
                    }

                    @Override
                    public void onSuccess(JSONObject resp) {
                        // A response arriving after the activity is finishing or destroyed is
                        // ignored.
                        if (MoneyBoxActivity.this.isFinishingOrDestroyed()) {
                            return;
                        }
                        // The reward path runs only for a non-null response whose boolean field is
                        // true; any other response leaves canGetRedPacket false.
                        if (null != resp && resp.optBoolean(StringDecoder.decode(new byte[]{},
                                new byte[]{}))) {
                            fixedIntOf(0.56336135F, 1687223129, 0.04008293F);
                            // The reward value is the savingPot of the manager's current model,
                            // not a value from this response.
                            AdEventPayload payLoad = new AdEventPayload()
                                    .setAppVersion(StringDecoder.decode(new byte[]{},
                                    new byte[]{}))
                                    .setRewardValue(MoneyBoxManager.getInstance().getMoneyBox().savingPot);
                            otherFixedFloat();
                            JSONObject awktJson = resp.optJSONObject(StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            // The locale is set only when the nested object exists and contains
                            // the key; otherwise the payload goes out without one.
                            if (awktJson != null && awktJson.has(StringDecoder.decode(new byte[]{},
                                    new byte[]{}))) {
                                payLoad.setLocale(awktJson.optString(StringDecoder.decode(new byte[]{},
                                        new byte[]{})));
                            }
                            otherFixedFloat();
                            EgretBridge.getInstance().callExternal(StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}), StringDecoder.decode(new byte[]{},
                                            new byte[]{}), "");
                            BaseActivity activity = MoneyBoxActivity.this;
                            // The ad callback ignores its code and finishes the activity whatever
                            // the result.
                            AdManager2.showAd(activity, activity.getActivityName(), payLoad, (localCode) -> MoneyBoxActivity.this.finish());
                        }
                        fixedLong(true);
                    }

                    public static int fixedInt(boolean flag, float value, double other) {
                        return 834463785;
                    }

                    public static float fixedFloat() {
                        return 0.73847055F;
                    }

                    public static float otherFixedFloat() {
                        return 0.020371616F;
                    }

                    public static long fixedLong(boolean flag) {
                        return 5961594605702112186L;
                    }

                    public static int fixedIntOf(float value, int number, float other) {
                        return -1278018217;
                    }
                });
        doNothing();
    }

    public static double constantDouble(int value) {
        return 0.9967125337804427;
    }

    public static boolean alwaysTrue(String first, float value, String second) {
        return true;
    }

    public static void doNothing() {}

    public static int constantInt(boolean flag, int value) {
        return -1007982885;
    }
}
