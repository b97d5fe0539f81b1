/*
 * Shows a newcomer reward dialog built from the reward config currently held by the shared
 * WalletViewModel, and closes at once when that config is null. onCreate reports the display,
 * shows a banner ad, formats the reward amount, pulses the action button and, when the config asks
 * for it, starts a one-second countdown that claims the reward by itself. The button and the
 * countdown both end in finishWithReward, which reports the claim and returns the amount and unit
 * text as a RESULT_OK result. The close button returns only a boolean extra, and the back key is
 * swallowed, so these are the only ways out.
 */
package app.checkin.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.checkin.R;
import app.host.ads.AdManager2;
import app.util.AdCacheManager;
import app.util.StatusBarUtil;
import app.checkin.WalletViewModel;
import app.ads2.AdCallbackAdapter;
import reward.model.CheckinConfig;

import app.strings.StringDecoder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class NewcomerRewardActivity extends AppCompatActivity {
    private ViewGroup adContainer;
    private CheckinConfig rewardInfo;
    private TextView countdownTv;
    /**
     * Holds the stored flag as it was before being cleared below; it is sent with every
     * reportReward event.
     */
    private boolean shownBefore;
    private static final String adContainerKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Runs the countdown ticks on the thread that created the activity; onDestroy drops its
     * pending ticks.
     */
    private final Handler handler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);

        // Reads the LiveData's current value only, with no observer, so the dialog is built from
        // whatever config is loaded at this moment.
        rewardInfo = WalletViewModel.getInstance().getStateLive().getValue();
        if (rewardInfo == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        // The default of true means the first display after install reports true; once cleared
        // below, later displays report false.
        shownBefore = QfqPreferencesUtil.getBoolean(this, adContainerKey, true);
        //首次读取后把标记置为 false
        if (shownBefore) {
            QfqPreferencesUtil.putBoolean(this, adContainerKey, false);
        }
        // This first report uses a fixed scene value; a claim later sends a second report with its
        // own scene.
        reportReward(rewardInfo.getFirstReward(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        adContainer = findViewById(R.id.ad_container);

        AdManager2.showBannerAd(this, adContainer, StringDecoder.decode(new byte[]{}, new byte[]{}), new AdCallbackAdapter() {
            @Override
            public void onAdShow() {
                // The white background is applied only once an ad actually shows, so an empty
                // container stays without it.
                adContainer.setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }
        });

        TextView contentTv = findViewById(R.id.tv_content);

        int value = rewardInfo.getFirstReward();
        SpannableStringBuilder coinSsb = new SpannableStringBuilder();
        // 17 is passed as the span flags and equals Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        int length = 17;
        float valueF;
        String coinText;
        // Amounts above 10000 are scaled down and shown as a float, e.g. 25000 becomes 2.5;
        // exactly 10000 or less stays a whole number in the else branch.
        if (value > 10000) {
            valueF = ((float) value) / 10000;
            coinText = StringDecoder.decode(new byte[]{}, new byte[]{});
            String contentStr = String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), valueF);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);
            // The unit text is appended at half the size of the number.
            coinSsb.append(contentStr).append(coinText, sizeSpan, length);
        } else {
            valueF = value;
            coinText = StringDecoder.decode(new byte[]{}, new byte[]{});
            coinSsb.append(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), (int) valueF)).append(coinText, new RelativeSizeSpan(0.5f), length);
        }
        contentTv.setText(coinSsb);

        TextView titleTv = findViewById(R.id.tv_tips);
        titleTv.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_tips)));
        TextView descTv = findViewById(R.id.tv_desc);
        descTv.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_desc)));

        countdownTv = findViewById(R.id.tv_action);
        countdownTv.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_btn)));

        View actionBtn = findViewById(R.id.ll_action);
        // valueF and coinText are the scaled amount and unit, so the result carries 2.5 rather
        // than 25000 for large rewards.
        QfqFunctionUtil.setClickEvent(actionBtn, () -> claimReward(valueF, coinText));
        // Scales from 1 to 1.1 around the button's centre for 500 ms and reverses forever, giving
        // a one-second grow-and-shrink pulse.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f,1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        actionBtn.startAnimation(scaleAnimation);

        if (rewardInfo.isAutoGetVideo()) {
            startCountdown(valueF, coinText, rewardInfo.getCountdown());
        }

        // With full-screen video on, one cached ad entry is hidden when another is not loaded;
        // otherwise the check uses the banner entry's visibility instead.
        boolean isFullScreenShowing = rewardInfo != null && rewardInfo.isShowFullScreenVideo();
        if (isFullScreenShowing) {
            String npCode = StringDecoder.decode(new byte[]{}, new byte[]{});
            boolean isLoadedFull = AdCacheManager.isLoaded(this, npCode);
            if (!isLoadedFull) {
                AdCacheManager.hide(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        if (!isFullScreenShowing) {
            String npBannerCode = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!AdCacheManager.isVisible(this, npBannerCode)) {
                AdCacheManager.hideAdByKey(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        View closeBtn = findViewById(R.id.iv_close);
        closeBtn.setVisibility(rewardInfo.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeBtn, () -> closeWithResult());
    }

    /**
     * Calls itself through postDelayed once per second with one less; e.g. a countdown of 3 shows
     * 3, 2, 1 and claims automatically about three seconds in.
     */
    private void startCountdown(float value, String coinText, int countdown) {
        if (countdown == 0) {
            countdownTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishWithReward(true, value, coinText);
            return;
        }

        countdownTv.setText(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), countdown));

        handler.postDelayed(() -> startCountdown(value, coinText, countdown - 1), 1000);
    }

    private void claimReward(float value, String coinText) {
        finishWithReward(false, value, coinText);
    }

    /**
     * isAuto picks the scene reported for the claim: a fixed value for a button tap, a
     * Base64-decoded value for the countdown.
     */
    private void finishWithReward(boolean isAuto, float value, String coinText) {
        String scene = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (isAuto) {
            // 自动领取的场景值以 Base64 形式保存
            String encodedScene = StringDecoder.decode(new byte[]{}, new byte[]{});
            scene = new String(Base64Utils.decode(encodedScene), StandardCharsets.UTF_8);
        }
        reportReward(rewardInfo.getFirstReward(), scene);

        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), coinText);
        // The result must be set before finish so the calling activity receives the amount and
        // unit.
        setResult(RESULT_OK, intent);
        finish();
        // Called after finish to remove the exit animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Removing every pending tick keeps a running countdown from calling finishWithReward
            // after the activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Left empty so a back press does nothing.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here stops it from being dispatched any further.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns RESULT_OK with only a boolean extra and no amount, so the caller can tell a close
     * apart from a claim.
     */
    private void closeWithResult() {
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Sends one statistics event carrying the reward amount, the shownBefore flag and the scene.
     */
    private void reportReward(int value, String scene) {
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), value)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), shownBefore)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), scene)
                .send();
    }
}
