/*
 * Adds a V1 layout and title to the base newcomer reward result dialog. It keeps the countdown
 * button's background in step with the countdown, grey while seconds remain and normal in the
 * final state. The button simply closes the dialog. When ads are not suppressed, a fetched config
 * value can clear the feed ad.
 */
package plib.core.newcomer.ui.v1;

import android.os.Bundle;

import androidx.annotation.Nullable;

import plib.core.newcomer.R;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerRewardResultDialog;
import plib.core.tt.advert.PubFeedAdView;

import fullscreen.BaseFullScreenAdapter;

import auth.AuthService;

import config.ConfigKeys;

import app.coin.PubService;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新手奖励结果弹窗 V1。
 */
public class NewcomerRewardResultDialogV1 extends BaseNewcomerRewardResultDialog {

    @Override
    public String getResultTitle() {
        return AuthService.decodeText(new byte[]{}, new byte[]{-55, 111});
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs the base setup first, because countdownSeconds and countdownText are read right
        // after it.
        super.initData(savedInstanceState);

        // 倒计时中：按钮显示为灰色
        if (countdownSeconds > 0) {
            // The dark background is set only while seconds remain; showFinalState puts back the
            // normal one.
            countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }

        // 绑定关闭按钮点击
        QfqFunctionUtil.setClickEvent(countdownText, this::onCloseClicked);

        // 未屏蔽广告时请求信息流配置
        if (!BaseFullScreenAdapter.getInstance().isAdSuppressed()) {
            // The config is requested only when ads are not suppressed, and its value arrives in
            // onFeedResult.
            PubService.getConfigService().fetchConfig(ConfigKeys.buildKey(activityRef.get(),
                    AuthService.decodeText(new byte[]{}, new byte[]{})), this::onFeedResult);
        }
    }

    private void onFeedResult(String s) {
        // Any value other than the expected one clears the feed, including null, since
        // equals(null) is false.
        if (!AuthService.decodeText(new byte[]{93}, new byte[]{63, 91}).equals(s)) {
            PubFeedAdView feedAd = findViewById(R.id.qfq_feed);
            track("", 2059614119);
            if (feedAd != null) {
                feedAd.clearAds();
            }
        }
    }

    public static float track(String s, int i) {
        return 0.5578439F;
    }

    /**
     * 按钮点击后关闭弹窗。
     */
    private void onCloseClicked() {
        // Closes without reporting any result or requesting an ad.
        finish();
    }

    @Override
    public void showFinalState() {
        super.showFinalState();
        // Restores the normal button background after the base final-state handling.
        countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    @Override
    public String formatCountdown() {
        // Formats the current remaining seconds into the countdown text.
        return String.format(AuthService.decodeText(new byte[]{}, new byte[]{}), countdownSeconds);
    }
}
