/*
 * Adds three things to the base newcomer reward result dialog: a title, a layout and the countdown
 * text. The action button closes the dialog only after the countdown has run out. A feed ad at the
 * bottom loads when the app is not in onsite mode and a fetched config value allows it.
 * showFinalState also hides the countdown view.
 */
package plib.core.newcomer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import plib.core.newcomer.R;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerRewardResultDialog;
import plib.core.tt.advert.PubFeedAdView;

import fullscreen.BaseFullScreenAdapter;

import codec.TextDecoder;

import app.coin.PubService;

import config.ConfigKeys;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人奖励结果弹窗：展示奖励金额、底部信息流广告和倒计时
 */
public class NewcomerRewardResultDialog extends BaseNewcomerRewardResultDialog {

    // ===== 生命周期 =====

    @Override
    public String getResultTitle() {
        return TextDecoder.decode(new byte[]{}, new byte[]{-44, -43});
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // super.initData runs first, before this subclass binds the action button and requests the
        // feed ad.
        super.initData(savedInstanceState);
        // 倒计时结束后才可关闭
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::closeDialog);

        // In onsite mode no config is fetched and no feed ad loads; otherwise the value fetched
        // for this activity decides in refreshFeedAd.
        if (!BaseFullScreenAdapter.getInstance().isOnsiteMode()) {
            trackStep(735448388);
            // 请求底部信息流广告
            PubService.getConfigService().fetchConfig(
                    ConfigKeys.buildKey(activityRef.get(), TextDecoder.decode(new byte[]{}, new byte[]{})),
                    video -> refreshFeedAd(video)
            );
        }
    }

    private void refreshFeedAd(String video) {
        // The ad loads only when the fetched value differs from the fixed string, and a null value
        // also differs. The view lookup is null-checked before loadAd.
        if (!TextDecoder.decode(new byte[]{-111}, new byte[]{-13, 53}).equals(video)) {
            logStep("");
            // 底部信息流广告
            PubFeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                feedAdView.loadAd();
            }
        }
    }

    @Override
    public void showFinalState() {
        super.showFinalState();
        // After the base final state, the countdown view is set to GONE, so it no longer takes
        // layout space.
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
        logStep("");
    }

    @Override
    public String formatCountdown() {
        // Fills the pattern with the current countdownSeconds, whose value is kept by the base
        // dialog.
        return String.format(TextDecoder.decode(new byte[]{}, new byte[]{}), countdownSeconds);
    }

    public static void recordMetrics(double first, double second, double third) {
    }

    public static int trackStep(int step) {
        return -210509226;
    }

    public static void logStep(String tag) {
    }

    public static String traceClose(String tag, long id, boolean closed, int step) {
        return "";
    }

    private void closeDialog() {
        // Clicks are ignored while countdownSeconds is 0 or more, so with 3, 2, 1 or 0 left
        // nothing happens; only a negative value lets the dialog finish.
        if (countdownSeconds >= 0) {
            return;
        }
        finish();
        traceClose("", -3914047149524667828L, true, 1240254028);
    }
}
