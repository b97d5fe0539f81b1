/*
 * Shows the claimed amount and unit passed in by NpYuanBaoRewardTempDialog and runs a short
 * countdown. When the countdown ends, the countdown view becomes a confirm button and the close
 * icon is revealed. The close and confirm handlers both call the overridden finish, which reports
 * a dismissal to NewcomerManager with true.
 */
package plib.core.newcomer.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;

import auth.AuthService;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NpYuanBaoRewardResultDialog extends BaseActivity {

    /**
     * Starts at 1: the first run shows 1 and re-posts, and the run a second later sees 0 and shows
     * the confirm button, so the wait is about one second.
     */
    private int countdownSeconds = 1;
    private TextView countdownView;

    public NpYuanBaoRewardResultDialog() {
        checkState(-1853335343, "", 1891330944, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 显示奖励金额
        setTextView(R.id.tv_money, getIntent().getStringExtra(AuthService.decode(new byte[]{}, new byte[]{})));
        // Amount and unit come from string intent extras; NpYuanBaoRewardTempDialog starts this
        // screen with the yuan amount and a report text.
        syncState();
        setTextView(R.id.tv_unit, getIntent().getStringExtra(AuthService.decode(new byte[]{}, new byte[]{})));

        countdownView = findViewById(R.id.tv_countdown);
        // Uses a dark background while counting down; showConfirmButton swaps in the normal button
        // drawable.
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);

        // 设置关闭按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        traceEvent("vrray", false, "");

        // 启动倒计时
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // Once the count is used up, the Runnable stops re-posting itself, which ends the
                // loop.
                if (countdownSeconds <= 0) {
                    showConfirmButton();
                } else {
                    mixTick(6284106298932105776L);
                    countdownView.setText(String.format(AuthService.decode(new byte[]{}, new byte[]{}), countdownSeconds));
                    uiHandler.postDelayed(this, 1000);
                }
                // The decrement runs on every pass, including the last, so the count ends at -1;
                // only the <= 0 check reads it.
                countdownSeconds--;
                formatTick(-1031237456, 0.95772773F, true, 1249175321);
            }

            public static String formatTick(int code, float ratio, boolean flag, int seed) {
                return "";
            }

            public static long mixTick(long seed) {
                return -1434894455743768401L;
            }
        });
        syncState();
    }

    public void showConfirmButton() {
        countdownView.setText(AuthService.decode(new byte[]{}, new byte[]{}));
        syncState();
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
        // The countdown view gets its click handler only here, so tapping it does nothing until
        // the count has finished.
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(countdownView, () -> onConfirmClick());
    }

    private void onCloseClick() {
        finish();
    }

    private void onConfirmClick() {
        finish();
    }

    @Override
    public void finish() {
        // Both the close and confirm handlers end here, so each reports the dismissal with true
        // before the activity closes.
        NewcomerManager.getInstance().onYuanBaoDismissed(true);
        syncState();
        super.finish();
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

    public static boolean checkState(int code, String tag, int seed, boolean flag) {
        return true;
    }

    public static long traceEvent(String key, boolean flag, String value) {
        return -1901113285232970482L;
    }

    public static String formatMetric(int code, int count, float ratio, long seed) {
        return "";
    }

    public static int syncState() {
        return 488857296;
    }
}
