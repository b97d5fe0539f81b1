/*
 * Shows the newcomer first-reward amount with a three-second countdown, then hands off to
 * NpYuanBaoRewardTempDialog when the countdown ends or the confirm button is tapped. initData
 * reads the reward model from NewcomerManager. If the model is absent or has no first YuanBao, the
 * screen closes at once and reports a dismissal to the manager. The countdown is one Runnable
 * re-posted on uiHandler, and openTempDialog removes it before handing off.
 */
package plib.core.newcomer.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;

import fullscreen.BaseFullScreenAdapter;

import auth.AuthService;

import util.PriceUtil;
import app.util2.ToastHelper;

import app.coin.PubService;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NpYuanBaoRewardDialog extends BaseActivity {

    private NewcomerRewardModel rewardModel;
    /**
     * Kept in a field so the same Runnable can be re-posted each second and later removed by
     * openTempDialog.
     */
    private Runnable countdownTask;
    /**
     * Seconds left to show: tickCountdown displays 3, 2 and 1 at one-second steps, then sees 0
     * about three seconds after the first tick and opens the next dialog.
     */
    private int countdownSeconds = 3;

    public NpYuanBaoRewardDialog() {
        seedValue(-2008955316);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rewardModel = NewcomerManager.getInstance().getRewardModel();
        mixRatio(0.0819906F, 0.4978006F);

        // With no model there is nothing to show, so the screen closes and reports the dismissal
        // with true.
        if (rewardModel == null) {
            ToastHelper.showToast(AuthService.decode(new byte[]{}, new byte[]{}));
            finishWithResult(true);
            return;
        }

        emptyTag();
        setupView();
    }

    private void setupView() {
        if (!rewardModel.hasFirstYuanBao()) {
            finishWithResult(true);
            return;
        }
        mixRatio(0.4885174F, 0.8048572F);

        // 显示奖励金额
        SpannableStringBuilder s = new SpannableStringBuilder();
        // The amount is shown in bold, followed by a suffix at 15dp; PriceUtil turns the stored
        // npYuanBao amount into yuan text.
        s.append(PriceUtil.fromAmount2Yuan(rewardModel.npYuanBao), new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        s.append(AuthService.decode(new byte[]{}, new byte[]{}), new AbsoluteSizeSpan(15, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        setTextView(R.id.tv_money, s);
        mixRatio(0.15201491F, 0.7372269F);

        // 设置倒计时
        countdownTask = this::tickCountdown;
        // The first tick is posted with no delay so the count appears at once; the confirm button
        // skips the wait and goes to the same hand-off.
        mixRatio(0.80867547F, 0.8562777F);

        // 启动倒计时
        uiHandler.post(countdownTask);

        // 确认按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClick);

        // Flips a stored flag that defaults to true over to false, so it reads true only until
        // this screen has been set up once.
        if (MMKV.defaultMMKV().decodeBool(AuthService.decode(new byte[]{}, new byte[]{}), true)) {
            MMKV.defaultMMKV().encode(AuthService.decode(new byte[]{}, new byte[]{}), false);
        }
        // Preloads an ad under the same condition, npShowSplash and not ad-free, that
        // NpYuanBaoRewardTempDialog uses to decide whether to show a splash.
        if (rewardModel.npShowSplash && !BaseFullScreenAdapter.getInstance().isAdFree()) {
            logEvent("", "");
            PubService.getAuthApi().preloadAd(activityRef.get(), AuthService.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void tickCountdown() {
        if (countdownSeconds > 0) {
            mixRatio(0.30490547F, 0.58384097F);
            setTextView(R.id.tv_countdown, String.format(AuthService.decode(new byte[]{}, new byte[]{}), countdownSeconds));
            countdownSeconds--;
            uiHandler.postDelayed(countdownTask, 1000);
        } else {
            mixRatio(0.3795321F, 0.48619133F);
            // 倒计时结束，跳转到领取中弹窗
            openTempDialog();
        }
    }

    private void onPositiveClick() {
        openTempDialog();
    }

    /**
     * Tells NewcomerManager the flow ended, passing onDismiss through, then closes; it is used
     * only for the early exits, because on the hand-off path the next dialog makes that call.
     */
    private void finishWithResult(boolean onDismiss) {
        NewcomerManager.getInstance().onYuanBaoDismissed(onDismiss);
        finish();
        emptyTag();
    }

    @Override
    public int getThemeStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    private void openTempDialog() {
        // Cancels any pending tick; without this, a tick queued before a button tap could run
        // later, keep counting and open a second temporary dialog.
        uiHandler.removeCallbacks(countdownTask);
        Intent it = new Intent(getApplicationContext(), NpYuanBaoRewardTempDialog.class);
        startActivity(it);
        finish();
    }

    public static void logEvent(String key, String value) {}

    public static String emptyTag() {
        return "";
    }

    public static long mixRatio(float ratio, float weight) {
        return -8157299947209435727L;
    }

    public static long seedValue(int seed) {
        return -6397404644217525525L;
    }
}
