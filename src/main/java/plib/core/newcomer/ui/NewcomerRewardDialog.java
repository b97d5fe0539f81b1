/*
 * Shows a newcomer's first reward amount in a dialog-style activity, runs splash, feed and
 * rewarded-video ads, then asks the server for the reward and opens a result screen. initData
 * loads the reward model from NewcomerManager, formats the amount and wires the countdown area and
 * the optional close button. It may also start a one-second countdown on uiHandler that ends in
 * tryShowSplashAd. That call leads through requestRewardVideo, startRewardVideoActivity and
 * requestVideoAd, whose listeners feed requestReward. Several steps call
 * uiHandler.removeCallbacksAndMessages(null) so the countdown and other delayed tasks stop once
 * the flow moves on.
 */
package plib.core.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.ui.v1.NewcomerRewardResultDialogV1;
import plib.core.tt.advert.PubFeedAdView;
import plib.core.tt.advert.PubNativeFeedAdView;

import fullscreen.BaseFullScreenAdapter;

import callback.FileChecksum;

import auth.AuthService;

import listener.AdListeners;

import app.util2.ToastHelper;
import app.util2.RequestBuilder;

import ad.popup.AdConfig2;

import app.coin.HttpService;
import app.coin.PubService;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardDialog extends BaseActivity {

    /**
     * Read from MMKV in initData with a default of true, so a missing value counts as a first
     * launch; sent as a parameter with the statistics events.
     */
    private boolean firstLaunch;
    private LinearLayout countdownLayout;
    private ImageView closeView;

    /**
     * Seconds left on the auto countdown; the countdown runnable decrements it, and
     * handleRewardClick reads it to tell whether the countdown had already run out.
     */
    private int countdownSeconds;
    /**
     * Set to true by the feed ad listeners when auto video is on; the countdown runnable then
     * takes its ending branch on the next tick instead of waiting for zero.
     */
    private boolean adShown;
    /**
     * Loaded once in initData; the other methods use it without null checks, so they rely on
     * initData having got past its early returns.
     */
    private NewcomerRewardModel model;

    @Override
    public int getLayoutId() {
        // The same isCheckinV1 flag also picks which result dialog requestReward opens, so both
        // screens switch together.
        return NewcomerManager.getInstance().isCheckinV1()
                ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1
                : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        model = NewcomerManager.getInstance().getRewardModel();
        markStep();

        // With no model there is nothing to show, so the activity reports true to NewcomerManager
        // and closes; a model without a first reward takes the same exit.
        if (model == null) {
            ToastHelper.showToast(AuthService.getText(new byte[]{}, new byte[]{}));
            finishWithResult(true);
            return;
        }

        markStep();
        if (!model.hasFirstReward()) {
            finishWithResult(true);
            return;
        }

        final int firstReward = model.firstReward;

        markStep();
        // The encode below runs only when this read returned true, so the value is written only
        // while the flag still reads as a first launch.
        firstLaunch = MMKV.defaultMMKV().decodeBool(AuthService.getText(new byte[]{}, new byte[]{}), true);
        if (firstLaunch) {
            MMKV.defaultMMKV().encode(AuthService.getText(new byte[]{}, new byte[]{}), false);
        }

        sendStatistics(firstReward, AuthService.getText(new byte[]{}, new byte[]{}));

        String goldText;
        String unitText;
        float amount;

        // Amounts above 10000 are shown divided by 10000, e.g. 25000 gives 2.5f with the first
        // unit text; exactly 10000 goes to the else branch and stays 10000.
        if (firstReward > 10000) {
            amount = firstReward / 10000f;
            markStep();
            goldText = String.format(Locale.getDefault(), AuthService.getText(new byte[]{}, new byte[]{}), amount);
            unitText = AuthService.getText(new byte[]{}, new byte[]{-30, 44});
        } else {
            // The raw integer is kept as a float so both branches can hand the same money value to
            // the ad and reward steps.
            amount = firstReward;
            markStep();
            goldText = String.format(Locale.getDefault(), AuthService.getText(new byte[]{}, new byte[]{}), firstReward);
            unitText = AuthService.getText(new byte[]{}, new byte[]{-103, 36});
        }

        setTextView(R.id.tv_money, goldText);
        markStep();
        setTextView(R.id.tv_unit, unitText);

        // Final copies are needed because amount and unitText are assigned in branches and cannot
        // be captured by the lambdas and anonymous classes below.
        final float finalMoney = amount;
        final String finalUnit = unitText;

        countdownLayout = findViewById(R.id.ll_countdown);
        QfqFunctionUtil.setClickEvent(countdownLayout,
                () -> handleRewardClick(firstReward, finalMoney, finalUnit));

        markStep();
        // The video icon is hidden when the model disables video, matching
        // startRewardVideoActivity, which then grants the reward without a video.
        findViewById(R.id.iv_countdown_video).setVisibility(
                model.isNpVideoDisabled() ? View.GONE : View.VISIBLE);

        if (model.isAutoGetVideo) {
            countdownSeconds = model.getNpCountdown();
            markStep();
            // The runnable re-posts itself every 1000 ms while time is left and no feed ad has
            // shown. With a countdown of 3 it shows 3, 2 and 1 at 0, 1 and 2 seconds, then at 3
            // seconds shows 0 and calls tryShowSplashAd. A start value of zero or below ends at
            // once and shows 0.
            uiHandler.post(new Runnable() {
                public void run() {
                    if (countdownSeconds > 0 && !adShown) {
                        setTextView(R.id.tv_countdown,
                                String.format(AuthService.getText(new byte[]{}, new byte[]{}),
                                        countdownSeconds));
                        --countdownSeconds;
                        uiHandler.postDelayed(this, 1000);
                    } else {
                        setTextView(R.id.tv_countdown,
                                String.format(AuthService.getText(new byte[]{}, new byte[]{}),
                                        countdownSeconds < 0 ? 0 : countdownSeconds));
                        tryShowSplashAd(finalMoney, finalUnit);
                    }
                }
            });
        } else {
            // Without auto video the countdown label gets fixed text and the flow waits for a
            // click on the countdown area.
            markStep();
            setTextView(R.id.tv_countdown,
                    AuthService.getText(new byte[]{}, new byte[]{}));
        }

        if (model.isNpCloseBtn) {
            closeView = findViewById(R.id.iv_close);
            markStep();
            QfqFunctionUtil.setClickEvent(closeView, () -> showCloseDialog());
            markStep();
            // The close button appears after 2 seconds; if removeCallbacksAndMessages runs first,
            // this pending task is dropped and the button stays hidden.
            uiHandler.postDelayed(() -> showCloseButton(), 2000);
        }

        // The config callback decides which feed ad to show and whether a splash or full-screen ad
        // also runs.
        PubService.getConfigService().requestConfig(config -> showFeedAd(config));
        markStep();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    /**
     * Clears every pending uiHandler task (countdown ticks, close-button reveal, delayed ad loads)
     * before handing over to the ad service's dialog.
     */
    private void showCloseDialog() {
        uiHandler.removeCallbacksAndMessages(null);
        markStep();
        PubService.getAdService().showDialog(
                new AdConfig2(activityRef.get())
                        .setUrl(AuthService.getText(new byte[]{}, new byte[]{})),
                new FileChecksum(this));
    }

    private void showCloseButton() {
        // closeView is assigned only when isNpCloseBtn is set, and this method is scheduled only
        // in that case, so it is non-null here.
        closeView.setVisibility(View.VISIBLE);
    }

    private void handleRewardClick(int firstReward, float money, String unit) {
        String source;
        // One source value is used for a click while the countdown is still running or when auto
        // video is off; a click after the countdown reached zero sends the Base64-decoded value
        // instead.
        if (!model.isAutoGetVideo || countdownSeconds > 0) {
            source = AuthService.getText(new byte[]{}, new byte[]{});
        } else {
            source = new String(Base64Utils.decode(
                    AuthService.getText(new byte[]{}, new byte[]{})));
        }

        sendStatistics(firstReward, source);
        markStep();
        tryShowSplashAd(money, unit);
    }

    /**
     * Stops the countdown first, then hands startRewardVideoActivity to QfqFunctionUtil.throttle
     * under a string key with an 800 ms value.
     */
    private void requestRewardVideo(final float money, final String unit) {
        uiHandler.removeCallbacksAndMessages(null);
        markStep();
        QfqFunctionUtil.throttle(
                AuthService.getText(new byte[]{}, new byte[]{}),
                () -> startRewardVideoActivity(money, unit),
                800);
    }

    private void startRewardVideoActivity(final float money, final String unit) {
        // Disabling the countdown area and hiding the close button stop the user from starting the
        // flow again or leaving while the video is prepared.
        countdownLayout.setClickable(false);
        markStep();

        if (closeView != null) {
            closeView.setVisibility(View.INVISIBLE);
        }

        // With video disabled or the full-screen adapter blocked, no video runs and the reward is
        // requested at once as a success.
        if (model.isNpVideoDisabled() || BaseFullScreenAdapter.getInstance().isBlocked()) {
            markStep();
            requestReward(true, money, unit);
            return;
        }

        // The video ad is loaded 2 seconds after the placeholder VideoRewardTempActivity starts,
        // and the placeholder is given a title built from money and unit.
        uiHandler.postDelayed(() -> requestVideoAd(money, unit), 2000);

        Intent intent = new Intent(this, VideoRewardTempActivity.class);
        markStep();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        String title = String.format(Locale.getDefault(),
                AuthService.getText(new byte[]{}, new byte[]{}),
                money, unit);
        intent.putExtra(AuthService.getText(new byte[]{}, new byte[]{}), title);
        startActivity(intent);
    }

    private void requestVideoAd(final float money, final String unit) {
        BaseFullScreenAdapter adapter = BaseFullScreenAdapter.getInstance();
        Activity activity = activityRef.get();
        markStep();

        // Both listeners end in handleVerifyResult; the show listener passes its skip flag as the
        // success value with a null reason.
        adapter.loadRewardVideo(activity, getRewardId(),
                AuthService.getText(new byte[]{}, new byte[]{}),
                AuthService.getText(new byte[]{}, new byte[]{}),
                AuthService.getText(new byte[]{}, new byte[]{}),
                false, null, new AdListeners.VideoListener() {
                    @Override
                    public void onResponse(boolean success, String reason) {
                        handleVerifyResult(money, unit, success, reason);
                    }

                    @Override
                    public void onVideoShow(String reason) {
                        BaseFullScreenAdapter.getInstance().showAd(activityRef.get());
                    }
                }, new AdListeners.AdShowListener() {
                    @Override
                    public void onAdShow() {
                        BaseFullScreenAdapter.getInstance().showAd(activityRef.get());
                    }

                    @Override
                    public void onResponse(boolean skip) {
                        handleVerifyResult(money, unit, skip, null);
                    }
                });
    }

    /**
     * The reward request runs first, then the outcome is reported to the stat service with the
     * listener's reason.
     */
    private void handleVerifyResult(final float money, final String unit,
                                    final boolean success, final String reason) {
        requestReward(success, money, unit);
        markStep();
        PubService.getStatService().report(
                AuthService.getText(new byte[]{}, new byte[]{}),
                reason, null);
    }

    private int getRewardId() {
        // Returns -1 while the adapter is blocked, otherwise the video type from the model;
        // requestVideoAd and requestRewardAd both use it.
        return BaseFullScreenAdapter.getInstance().isBlocked() ? -1 : model.getNpVideoType();
    }

    /**
     * If no full-screen ad is showing, the config flag picks the native feed view, and a null
     * config or false flag picks the standard feed. A shown feed ad sets adShown, which ends the
     * countdown early. If a full-screen ad is showing, adShown is reset to false.
     */
    private void showFeedAd(JSONObject config) {
        if (!BaseFullScreenAdapter.getInstance().isAdShowing()) {
            if (config != null && config.optBoolean(AuthService.getText(new byte[]{}, new byte[]{}))) {

                markStep();
                PubNativeFeedAdView nativeFeedView = findViewById(R.id.qfq_native_feed);
                if (nativeFeedView != null) {
                    nativeFeedView.setListener(new AdListeners.NativeFeedListener() {
                        @Override
                        public <T> void onAdShow(T type) {
                            if (model.isAutoGetVideo) {
                                adShown = true;
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // A failed native feed ad is hidden so its empty space does not stay
                            // on the dialog.
                            nativeFeedView.setVisibility(View.GONE);
                        }
                    });
                    markStep();
                    nativeFeedView.show();
                }

            } else {
                PubFeedAdView feedAdView = findViewById(R.id.qfq_feed);
                markStep();

                if (feedAdView != null) {
                    // The standard feed listener is attached only for auto video, while the native
                    // listener is always attached and checks the flag when it fires; both set
                    // adShown only in that mode.
                    if (model.isAutoGetVideo) {
                        feedAdView.setListener(new AdListeners.FeedAdListener() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                            }
                        });
                    }

                    markStep();
                    feedAdView.setVisibility(View.VISIBLE);
                    feedAdView.show();
                }
            }
        } else {
            markStep();
            adShown = false;
        }

        // Runs whichever feed branch was taken: unless blocked, it shows a splash, a full-screen
        // ad when video is disabled, or a reward ad.
        if (!BaseFullScreenAdapter.getInstance().isBlocked()) {
            if (model.npShowSplash) {
                PubService.getAdService()
                        .showSplash(activityRef.get(), AuthService.getText(new byte[]{}, new byte[]{}));
            } else if (model.isNpVideoDisabled()) {
                markStep();
                BaseFullScreenAdapter.getInstance().showAd(activityRef.get());
            } else {
                requestRewardAd();
            }
        }
    }

    private void requestRewardAd() {
        BaseFullScreenAdapter.getInstance().showRewardAd(
                activityRef.get(),
                getRewardId(),
                AuthService.getText(new byte[]{}, new byte[]{-17, -57}),
                AuthService.getText(new byte[]{}, new byte[]{-17, 87}),
                AuthService.getText(new byte[]{}, new byte[]{-53, -61}));
        markStep();
    }

    /**
     * Called once from initData and again on each click of the countdown area, each time with the
     * amount, the firstLaunch flag and the given source.
     */
    private void sendStatistics(int amount, String source) {
        QfqStatistics.create(AuthService.getText(new byte[]{}, new byte[]{}))
                .params(AuthService.getText(new byte[]{}, new byte[]{30, 111}), amount)
                .params(AuthService.getText(new byte[]{}, new byte[]{}), firstLaunch)
                .params(AuthService.getText(new byte[]{}, new byte[]{}), source)
                .send();
        markStep();
    }

    /**
     * Cancels the countdown, then goes straight to the video flow when no splash is wanted or the
     * adapter is blocked; otherwise a splash is loaded first.
     */
    private void tryShowSplashAd(final float money, final String unit) {
        uiHandler.removeCallbacksAndMessages(null);
        markStep();

        if (!model.npShowSplash || BaseFullScreenAdapter.getInstance().isBlocked()) {
            markStep();
            requestRewardVideo(money, unit);
            return;
        }

        PubService.getAdService().loadSplashAd(activityRef.get(),
                AuthService.getText(new byte[]{}, new byte[]{}),
                new AdListeners.SplashListener() {
                    // Set on load so that an error arriving after a successful load does not start
                    // the video flow a second time.
                    private boolean loaded = false;

                    @Override
                    public void onLoaded(String data, String source, String ttl) {
                        loaded = true;
                        requestRewardAd();
                        // After a splash loads, a reward ad is shown at once and the video flow
                        // follows 1 second later through uiHandler.
                        uiHandler.postDelayed(() -> requestRewardVideoDelayed(money, unit), 1000);
                    }

                    @Override
                    public void onError(int code) {
                        if (!loaded) {
                            requestRewardVideoDelayed(money, unit);
                        }
                    }
                });
    }

    private void requestRewardVideoDelayed(final float money, final String unit) {
        requestRewardVideo(money, unit);
    }

    /**
     * Clears the adapter's activity link before any outcome. On success it sends a GET request to
     * the web service base URL; the response opens the result dialog with the formatted money and
     * unit and sends a statistics event that reads the MMKV flag again.
     */
    private void requestReward(boolean success, final float money, final String unit) {
        BaseFullScreenAdapter.getInstance().clearActivity(activityRef.get());
        markStep();

        if (success) {
            RequestBuilder.getWithUrl(
                    PubService.getWebService().getBaseUrl(),
                    AuthService.getText(new byte[]{}, new byte[]{}))
                    .request(new HttpService.Callback2<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(JSONObject result) {
                            Intent intent;

                            if (NewcomerManager.getInstance().isCheckinV1()) {
                                intent = new Intent(activityRef.get(),
                                        NewcomerRewardResultDialogV1.class);
                            } else {
                                intent = new Intent(activityRef.get(),
                                        NewcomerRewardResultDialog.class);
                            }

                            intent.putExtra(AuthService.getText(new byte[]{}, new byte[]{}),
                                            String.format(Locale.getDefault(),
                                                    AuthService.getText(new byte[]{}, new byte[]{}), money))
                                    .putExtra(AuthService.getText(new byte[]{}, new byte[]{124, 74}), unit);
                            startActivity(intent);

                            QfqStatistics.create(AuthService.getText(new byte[]{}, new byte[]{}))
                                    .params(AuthService.getText(new byte[]{}, new byte[]{}),
                                            result.optInt(AuthService.getText(new byte[]{}, new byte[]{})))
                                    .params(AuthService.getText(new byte[]{}, new byte[]{20, -20}),
                                            MMKV.defaultMMKV().decodeBool(
                                                    AuthService.getText(new byte[]{}, new byte[]{}), true))
                                    .params(AuthService.getText(new byte[]{}, new byte[]{}),
                                            AuthService.getText(new byte[]{}, new byte[]{}))
                                    .send();
                        }

                        @Override
                        public void onErrorDetail(int code, String message, JSONObject data) {
                            // Shows the server's message, or a fixed text when the message is null
                            // or empty.
                            ToastHelper.showToast(
                                    TextUtils.isEmpty(message)
                                            ? AuthService.getText(new byte[]{}, new byte[]{})
                                            : message);
                        }

                        @Override
                        public void onFinish(boolean haveError) {
                            // On error the activity just finishes; otherwise it finishes through
                            // finishWithResult(false), which also tells NewcomerManager.
                            if (haveError) {
                                finish();
                            } else {
                                finishWithoutReward(false);
                            }
                        }
                    });
        } else {
            // A failed or skipped video ends the dialog without asking the server for the reward.
            finishWithoutReward(false);
        }
    }

    /**
     * Public entry for other components to end the dialog without the reward flow; NewcomerManager
     * is told false whatever the argument.
     */
    public void skipReward(boolean feedOrSplash) {
        finishWithoutReward(feedOrSplash);
    }

    private void finishWithoutReward(boolean skipVideo) {
        finishWithResult(false);
    }

    /**
     * NewcomerManager is told before finishing: true when there was nothing to show, false after
     * the reward flow.
     */
    private void finishWithResult(final boolean result) {
        NewcomerManager.getInstance().onDialogDismissed(result);
        markStep();
        finish();
    }

    // Returns a fixed value and has no side effects.
    public static int markStep() {
        return 672450760;
    }

    @Override
    public int getThemeStatusBarColor() {
        // Returns 0 to the base activity as the status bar color for this screen.
        return 0;
    }

}
