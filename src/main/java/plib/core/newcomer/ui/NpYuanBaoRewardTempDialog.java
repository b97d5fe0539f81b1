/*
 * Runs the claim step of the newcomer first-reward flow: a progress bar animates for three
 * seconds, a splash ad may be shown, then a reward video plays and the reward is requested from
 * the server. The reward model comes from NewcomerManager, and the screen closes with a dismissal
 * report if the model is missing or has no first YuanBao. Video completion and the public
 * callbacks lead into requestReward. The server response either opens NpYuanBaoRewardResultDialog
 * with the amount or reports failure to NewcomerManager.
 */
package plib.core.newcomer.ui;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;

import fullscreen.BaseFullScreenAdapter;

import video.RewardVideoCallback;
import video.RewardVideoListener;

import auth.AuthService;

import router.AdMaterialStore;

import util.PriceUtil;
import app.util2.RequestBuilder;
import app.util2.ToastHelper;

import app.coin.HttpService;
import app.coin.PubService;

import vch.qqf.common.QfqStatistics;

public class NpYuanBaoRewardTempDialog extends BaseActivity {
    private ProgressBar progressBar;
    /**
     * Read once in initData; later steps such as the splash check and the video type use it
     * without a null check, relying on initData's early returns.
     */
    private NewcomerRewardModel rewardModel;
    /**
     * Held so onDestroy can cancel it.
     */
    private ValueAnimator progressAnimator;
    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_temp;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rewardModel = NewcomerManager.getInstance().getRewardModel();
        logMetric(0.42464005454707265, 0.10904456778545324, -1928929969);
        // Missing model: show a toast and close, reporting dismissal with true like the first
        // dialog's early exits.
        if (rewardModel == null) {
            ToastHelper.showToast(AuthService.decode(new byte[]{}, new byte[]{}));
            closeDialog(true);
            return;
        }
        if (!rewardModel.hasFirstYuanBao()) {
            logMetric(0.5542339754179554, 0.9422796056596192, 619124074);
            closeDialog(true);
            return;
        }

        progressBar = findViewById(R.id.progress_bar);
        progressBar.setMax(100);
        logMetric(0.19416935102830368, 0.15660611209270225, 205433244);

        // Animates to 99 rather than 100, so the bar never shows complete while the claim is still
        // pending; with max 100, each value is a percentage.
        progressAnimator = ValueAnimator.ofInt(0, 99);
        progressAnimator.setDuration(3000);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.addUpdateListener(this::onProgressUpdate);
        markStage(false, 0.28224963F, true);

        progressAnimator.start();
        // Progress starts together with the manager's showVideoReward call, and the splash or
        // video step is delayed 1500 ms, about halfway through the three-second animation.
        NewcomerManager.getInstance().showVideoReward(rewardModel);
        uiHandler.postDelayed(() -> startSplashFlow(), 1500);
    }

    private void onProgressUpdate(ValueAnimator animation) {
        // ValueAnimator.ofInt produces Integer values, so this cast unboxes them.
        int value = (int) animation.getAnimatedValue();

        setProgressValue(value);
    }

    private void setProgressValue(int value) {
        // The accelerate-decelerate curve gives the same integer on several frames near both ends,
        // so the bar is only updated when the value changes.
        if (progressBar.getProgress() != value) {
            logMetric(0.8063267301211615, 0.547883641167226, -752302105);
            progressBar.setProgress(value);
        }
    }

    private void startSplashFlow() {
        showSplashThenVideo();
    }
    private void showSplashThenVideo() {
        // When splash is not enabled, or the user is ad-free, the reward video plays straight
        // away.
        if (!rewardModel.npShowSplash || BaseFullScreenAdapter.getInstance().isAdFree()) {
            logMetric(0.6101586631512771, 0.1248162826527689, -19311848);
            showRewardVideo();
            return;
        }
        PubService.getAdService().showSplash(activityRef.get(), AuthService.decode(new byte[]{}, new byte[]{}), new AdMaterialStore.SplashCallback() {
            // Records whether the splash appeared, so an error arriving after onAdShow does not
            // start the reward video a second time.
            private boolean isShow;
            @Override
            public void onAdShow(String openId, String extInfo, String openMarketUrl) {
                isShow = true;
                traceSplash(0.30839397105044797, "", 0.7760726F, 0.6676967F);
                // After a shown splash, the video follows one second later.
                uiHandler.postDelayed(() -> onSplashEnd(), 1000);
            }

            @Override
            public void onAdError(int errorCode) {
                // An error before any show goes straight to the video, so the flow does not stall.
                if (!isShow) {
                    showRewardVideo();
                }
                traceSplash(0.03860838620681273, "", 0.7418898F, 0.4760068F);
            }

            private void onSplashEnd() {
                showRewardVideo();
            }

            public static int traceSplash(double value, String tag, float ratio, float weight) {
                return -737803037;
            }
        });
    }

    private void showRewardVideo() {
        logMetric(0.6536284063544827, 0.9846300032965252, 999176882);
        // Ad-free users pass -1 as the video type instead of the model's yuanBaoVideoType;
        // claimRewardDefault runs as the completion action with success true, and the callback and
        // listener objects receive this activity.
        BaseFullScreenAdapter.getInstance().showVideoAd(activityRef.get(), BaseFullScreenAdapter.getInstance().isAdFree() ? -1 : rewardModel.yuanBaoVideoType,
                AuthService.decode(new byte[]{}, new byte[]{}),
                AuthService.decode(new byte[]{}, new byte[]{}),
                AuthService.decode(new byte[]{}, new byte[]{}), false,
                this::claimRewardDefault, new RewardVideoCallback(this), new RewardVideoListener(this));
        markStage(true, 0.037359655F, true);
    }

    private void claimRewardDefault() {
        requestReward(true, AuthService.decode(new byte[]{}, new byte[]{}));
    }

    private void claimRewardWithText(boolean success, String reportText) {
        requestReward(success, AuthService.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Public entry point for code holding this activity; the success flag passes through to
     * requestReward.
     */
    public void onClaimRewardResult(boolean success, String reportText) {
        claimRewardWithText(success, reportText);
    }

    /**
     * Same as above, but with no report text argument.
     */
    public void onClaimReward(boolean success) {
        claimRewardSilently(success);
    }

    private void claimRewardSilently(boolean success) {
        requestReward(success, AuthService.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean canGoBack() {
        return false;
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
    public void onDestroy() {
        // Cancelling stops update callbacks from touching the progress bar after the activity is
        // gone; the animator is null when initData returned early.
        if (progressAnimator != null) {
            markStage(false, 0.3854577F, true);
            progressAnimator.cancel();
        }

        super.onDestroy();
    }

    /**
     * A false success flag never contacts the server: it only shows a toast and closes with a
     * false dismissal.
     */
    private void requestReward(boolean success, String reportText) {
        if (success) {
            markStage(false, 0.13880879F, false);
            if (!BaseFullScreenAdapter.getInstance().isAdFree()) {
                PubService.getAuthApi().prepareAd(activityRef.get(), AuthService.decode(new byte[]{}, new byte[]{}));
            }
            RequestBuilder.getWithUrl(PubService.getWebService().getBaseUrl(),
                            AuthService.decode(new byte[]{}, new byte[]{}))
                    .request(new HttpService.JsCallback2<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(JSONObject extData) {
                            // The response can arrive after the screen has been closed; returning
                            // here avoids starting the result dialog from an activity that is
                            // gone.
                            if (NpYuanBaoRewardTempDialog.this.isFinishingOrDestroyed()) {
                                return;
                            }
                            // 领奖结束，跳转到结果弹窗
                            int sumMon = extData.optInt(AuthService.decode(new byte[]{}, new byte[]{}));
                            checkStep(-353724211, 0.24206873449193167);
                            // Falls back to a second field when the first gives a non-positive
                            // value; optInt returns 0 for a missing key, so if the first field is
                            // absent and the second holds 150, sumMon becomes 150.
                            if (sumMon <= 0) {
                                sumMon = extData.optInt(AuthService.decode(new byte[]{}, new byte[]{}));
                            }
                            if (sumMon <= 0) { // 领奖没有金额，按失败处理
                                ToastHelper.showToast(AuthService.decode(new byte[]{}, new byte[]{}));
                                NewcomerManager.getInstance().onYuanBaoDismissed(false);
                            } else {
                                checkStep(1900923602, 0.9242209103227697);
                                // On a positive amount, the dismissal is not reported here;
                                // NpYuanBaoRewardResultDialog reports it with true when it
                                // finishes. The result dialog receives the amount as yuan text
                                // from PriceUtil.
                                startActivity(new Intent(activityRef.get(), NpYuanBaoRewardResultDialog.class)
                                        .putExtra(AuthService.decode(new byte[]{}, new byte[]{}), PriceUtil.fromAmount2Yuan(sumMon))
                                        .putExtra(AuthService.decode(new byte[]{}, new byte[]{}), reportText)
                                );

                                QfqStatistics statistics = QfqStatistics.create(AuthService.decode(new byte[]{}, new byte[]{}));
                                String amountKey = AuthService.decode(new byte[]{}, new byte[]{95, -23});
                                checkStep(1876332907, 0.10686945890008692);
                                // Statistics carry the raw amount, a stored flag read with default
                                // true, and a fixed value.
                                statistics.params(amountKey, sumMon)
                                        .params(AuthService.decode(new byte[]{}, new byte[]{}),
                                                MMKV.defaultMMKV().decodeBool(AuthService.decode(new byte[]{}, new byte[]{}), true))
                                        .params(AuthService.decode(new byte[]{}, new byte[]{}),
                                                AuthService.decode(new byte[]{}, new byte[]{}))
                                        .send();
                            }
                            // Reached after either branch, so the temporary screen never stays
                            // behind the result dialog.
                            checkStep(-329262668, 0.055418322031822176);
                            finish();
                        }

                        @Override
                        public void onFail(int code, String message, JSONObject data) {
                            ToastHelper.showToast(TextUtils.isEmpty(message) ? AuthService.decode(new byte[]{}, new byte[]{}) : message);
                            checkStep(-1369826135, 0.08803582965848145);
                            // Server failure shows the server message when there is one, otherwise
                            // a default text, then reports dismissal false and closes.
                            NewcomerManager.getInstance().onYuanBaoDismissed(false);
                            finish();
                        }

                        public static boolean checkStep(int code, double ratio) {
                            return false;
                        }
                    });
        } else {
            logMetric(0.7266474228618904, 0.373087422679077, -49432207);
            // 领奖失败
            ToastHelper.showToast(AuthService.decode(new byte[]{}, new byte[]{}));
            closeDialog(false);
        }
    }

    /**
     * Used for the early exits and the failed-claim path; the manager is notified before finish.
     */
    private void closeDialog(boolean onDismiss) {
        NewcomerManager.getInstance().onYuanBaoDismissed(onDismiss);
        finish();
        markStage(true, 0.058947623F, true);
    }

    public static String logMetric(double value, double id, int count) {
        return "";
    }

    public static float markStage(boolean touch, float current, boolean highlight) {
        return 0.818045F;
    }

    
}
