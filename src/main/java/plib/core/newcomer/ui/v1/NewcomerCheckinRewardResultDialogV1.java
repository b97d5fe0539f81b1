/*
 * Shows a check-in result dialog as an Activity that receives its AdPopupInfo as a string extra,
 * which initData parses into dataJson before bindViews fills the views. bindViews picks one of two
 * button modes. When rewardCount is above 0 it shows a doubling button right away; otherwise a
 * one-second countdown ends by turning the button into a claim button. The close icon and both
 * buttons go through handleClaim, which either finishes with a result or first requests an ad.
 * handleClaim reads the fields set in bindViews (rewardCount, checkinCloseAd, buttonText), so
 * bindViews must have run before any click.
 */
package plib.core.newcomer.ui.v1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.tt.advert.PubFeedAdView;

import adcore.AdActionTracker;
import fullscreen.BaseFullScreenAdapter;

import auth.AuthService;

import download.DownloadTaskFactory;

import ad.popup.AdConfig2;
import ad.popup.AdPopupInfo;

import launch.ActivityStarter;

import app.coin.PubService;
import app.coin.RequestSender;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新手签到结果弹窗 V1。
 */
public class NewcomerCheckinRewardResultDialogV1 extends BaseActivity {

    /** 是否直接显示关闭按钮 */
    private boolean showClose;

    /** 倒计时秒数（默认 3） */
    private int countdownSeconds = 3;

    /** 倒计时结束后点击按钮时上报的结果 */
    private String buttonText;

    /** 倒计时文案的格式参数 */
    private String bodyText;

    /** 倒计时结束后的按钮文案 */
    private String subText;

    /** 结果数据 JSON */
    private JSONObject dataJson;

    /** 倍数奖励次数，> 0 时展示翻倍按钮 */
    private int rewardCount;

    /** 关闭时是否播放广告 */
    private boolean checkinCloseAd;

    // ======================= Intent 工厂方法 =======================

    /**
     * 启动结果弹窗。
     */
    public static void start(Activity activity, AdPopupInfo info) {
        Intent intent = new Intent(activity, NewcomerCheckinRewardResultDialogV1.class);
        // The whole popup info goes in as its toString text, and initData parses it back with new
        // JSONObject. A string that is not a JSON object closes the dialog at once.
        intent.putExtra(AuthService.decodeText(new byte[]{}, new byte[]{}), info.toString());
        activity.startActivity(intent);
    }

    /**
     * 登记广告动作后启动结果弹窗。
     */
    public static void startWithAd(Activity activity, AdPopupInfo info, String adActionId,
                                    DownloadTaskFactory splashTaskFactory) {
        // Registers the download task under the action id before the dialog starts, so the id is
        // known to AdActionTracker by the time a result is reported for it.
        AdActionTracker.setTask(adActionId, splashTaskFactory);

        Intent intent = new Intent(activity, NewcomerCheckinRewardResultDialogV1.class);
        intent.putExtra(AuthService.decodeText(new byte[]{}, new byte[]{}), info.toString());
        // Unlike start, this adds the ad action id as a second extra.
        intent.putExtra(AuthService.decodeText(new byte[]{}, new byte[]{}), adActionId);
        activity.startActivity(intent);
    }

    /**
     * 有广告动作 ID 时上报结果，然后关闭弹窗。
     */
    private void finishWithResult(String result) {
        // Without an intent the id is empty, and an empty or absent id skips the report. finish
        // still runs in every case.
        String adActionId = getIntent() != null
                ? getIntent().getStringExtra(AuthService.decodeText(new byte[]{}, new byte[]{}))
                : "";
        if (!TextUtils.isEmpty(adActionId)) {
            AdActionTracker.reportResult(adActionId, result);
        }
        finish();
    }

    /**
     * isFinalConfirmed and uninstallTime are ignored, and only result is passed on.
     */
    private void dismissWithResult(String result, boolean isFinalConfirmed, String uninstallTime) {
        finishWithResult(result);
    }

    /**
     * 结果弹窗关闭回调。
     */
    public void onResultDismissed(String adActionId, boolean isFinalConfirmed, String uninstallTime) {
        // The first argument is forwarded as the result string. The id that gets reported against
        // is the one read from the intent.
        dismissWithResult(adActionId, isFinalConfirmed, uninstallTime);
    }

    @Override
    public boolean hasCustomTransition() { return true; }

    @Override
    public boolean canGoBack() { return false; }

    @Override
    public int getThemeStatusBarColor() { return 0; }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String resultDataJson = getIntent().getStringExtra(AuthService.decodeText(new byte[]{}, new byte[]{}));
        try {
            // A parse failure leaves dataJson null, and the check below then finishes the dialog,
            // so bindViews never runs without data.
            dataJson = new JSONObject(resultDataJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (dataJson == null) {
            finish();
            return;
        }
        bindViews();
    }

    /**
     * 绑定标题、奖励、按钮、关闭按钮和广告。
     */
    public void bindViews() {
        // If the manager or its reward model is null, checkinCloseAd stays false, and claims then
        // never take the ad path.
        if (NewcomerManager.getInstance() != null && NewcomerManager.getInstance().getRewardModel() != null) {
            checkinCloseAd = NewcomerManager.getInstance().getRewardModel().checkinCloseAD;
        }

        TextView tvMode = findViewById(R.id.tv_positive_text);
        LinearLayout btnMode = findViewById(R.id.btn_positive);
        View closeView = findViewById(R.id.iv_close);

        setTextView(R.id.tv_title, dataJson.optString(AuthService.decodeText(new byte[]{}, new byte[]{}),
                AuthService.decodeText(new byte[]{}, new byte[]{})));

        JSONObject buttonAction = dataJson.optJSONObject(AuthService.decodeText(new byte[]{}, new byte[]{}));
        if (buttonAction == null) {
            // Falls back to a second key when the first button config object is absent.
            buttonAction = dataJson.optJSONObject(AuthService.decodeText(new byte[]{}, new byte[]{}));
        }
        if (buttonAction != null) {
            // Defaults to 3 seconds when the key is missing. Without any button config,
            // countdownSeconds stays 3, showClose stays false and the three texts stay null.
            countdownSeconds = buttonAction.optInt(AuthService.decodeText(new byte[]{}, new byte[]{}), 3);
            // Only the value 1 shows the close icon immediately; any other value or a missing key
            // hides it.
            showClose = buttonAction.optInt(AuthService.decodeText(new byte[]{}, new byte[]{})) == 1;
            bodyText = buttonAction.optString(AuthService.decodeText(new byte[]{}, new byte[]{}));
            subText = buttonAction.optString(AuthService.decodeText(new byte[]{}, new byte[]{}));
            buttonText = buttonAction.optString(AuthService.decodeText(new byte[]{}, new byte[]{}));
        }
        // 弹出右上角关闭icon
        closeView.setVisibility(showClose ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
        boolean status = dataJson.optInt(AuthService.decodeText(new byte[]{}, new byte[]{})) == 1;
        // Spaces are stripped before the prefix check and display.
        String rewardText = dataJson.optString(AuthService.decodeText(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        if (status) {
            String rewardDesc = dataJson.optString(AuthService.decodeText(new byte[]{}, new byte[]{}));
            SpannableStringBuilder sb = new SpannableStringBuilder();
            // A fixed prefix is added only when the reward text does not already start with the
            // given marker, so the prefix never appears twice.
            if (!rewardText.startsWith(AuthService.decodeText(new byte[]{-117}, new byte[]{-96, 1}))) {
                sb.append(AuthService.decodeText(new byte[]{54}, new byte[]{}));
            }
            sb.append(rewardText);
            // The description is sized at 20dp. Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
            sb.append(rewardDesc, new AbsoluteSizeSpan(20, true), 18);
            setTextView(R.id.tv_reward, sb);

        } else {
            // Any status other than 1 shows one plain text field, or an empty string if that field
            // is missing.
            setTextView(R.id.tv_reward, dataJson.optString(AuthService.decodeText(new byte[]{}, new byte[]{}), ""));
        }

        JSONObject multiplerStatus = dataJson.optJSONObject(AuthService.decodeText(new byte[]{}, new byte[]{}));
        // A missing multiplier object gives rewardCount 0, which selects the countdown branch and
        // also changes how handleClaim decides.
        rewardCount = multiplerStatus != null ? multiplerStatus.optInt(AuthService.decodeText(new byte[]{}, new byte[]{})) : 0;

        // 有倍数奖励：展示翻倍按钮
        if (rewardCount > 0) {
            // multiplerStatus is non-null here because rewardCount can only be above 0 when it
            // exists.
            findViewById(R.id.iv_video)
                    .setVisibility(multiplerStatus.optInt(AuthService.decodeText(new byte[]{}, new byte[]{})) == 1 ? View.VISIBLE : View.GONE);
            tvMode.setText(multiplerStatus.optString(AuthService.decodeText(new byte[]{}, new byte[]{}),
                    AuthService.decodeText(new byte[]{}, new byte[]{})));
            // The count fills the format string, for example rewardCount 2 is formatted into the
            // multiple label, which is then made visible.
            setTextView(R.id.tv_multiple,
                    String.format(AuthService.decodeText(new byte[]{}, new byte[]{}), rewardCount)).setVisibility(View.VISIBLE);
            btnMode.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            // 未直接显示时，倒计时秒数后显示关闭按钮
            if (!showClose && countdownSeconds > 0) {
                // Only schedules the icon when it is still hidden. For example, 3 seconds shows it
                // after 3000 ms.
                uiHandler.postDelayed(
                        () -> closeView.setVisibility(View.VISIBLE), countdownSeconds * 1000L);
            }
            QfqFunctionUtil.setClickEvent(btnMode, () -> onPositiveClicked(multiplerStatus));
            // 无倍数奖励：倒计时
        } else {
            // The first tick runs after layout via post, then each tick reposts itself every 1000
            // ms. With countdownSeconds 3 it shows 3, 2 and 1, and the fourth run, about 3 s in,
            // shows subText. This branch sets no click handler on the button until that point.
            tvMode.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0) {
                        // 直接替换为倒计时
                        tvMode.setText(String.format(AuthService.decodeText(new byte[]{}, new byte[]{}),
                                bodyText, countdownSeconds));
                        // 用 dark 底色表示等待状态
                        btnMode.setBackgroundResource(
                                R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        // Decrements the shared field, so countdownSeconds reaches 0 by the time
                        // the claim button appears.
                        countdownSeconds--;
                        uiHandler.postDelayed(this, 1000);
                    } else {
                        // 显示关闭按钮
                        closeView.setVisibility(View.VISIBLE);
                        tvMode.setText(subText);
                        btnMode.setBackgroundResource(
                                R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        // rewardCount is 0 in this branch, so the claim finishes directly only
                        // when checkinCloseAd is false and otherwise goes through the ad request.
                        QfqFunctionUtil.setClickEvent(btnMode, () -> handleClaim(buttonText));
                    }
                }
            });
        }

        // 信息流广告
        String feedId = dataJson.optString(AuthService.decodeText(new byte[]{}, new byte[]{}));
        boolean isNoAd = AuthService.decodeText(new byte[]{}, new byte[]{-78, 33}).equals(feedId);
        // The feed loads whenever feedId differs from the isNoAd value. When it matches, the feed
        // loads only if ads are not disabled.
        if ((!BaseFullScreenAdapter.getInstance().isAdDisabled() && isNoAd) || !isNoAd) {
            PubFeedAdView feedView = findViewById(R.id.qfq_feed);
            feedView.loadFeed(feedId);
        }
        // 开启签到关闭广告时展示广告
        if (checkinCloseAd) {
            // Opens an ad as soon as the views are bound, separately from any ad handleClaim may
            // request later.
            PubService.getAuthApi().openAd(activityRef.get(), AuthService.decodeText(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 关闭按钮点击。
     */
    private void onCloseClicked() {
        // An empty result never meets the first condition in handleClaim, so with checkinCloseAd
        // on, closing always goes through the ad request.
        handleClaim("");
    }

    /**
     * 翻倍按钮点击。
     */
    private void onPositiveClicked(JSONObject multiplerStatus) {
        // The result sent for the doubling button comes from the multiplier object itself.
        String extraJson = multiplerStatus.optString(AuthService.decodeText(new byte[]{}, new byte[]{}));

        handleClaim(extraJson);
    }

    /**
     * 有结果且有倍数奖励，或未开启关闭广告时直接结束；否则先播放广告。
     */
    private void handleClaim(String extraJson) {
        // && binds tighter than ||, so this finishes directly when (the result is non-empty and
        // rewardCount > 0) or the close ad is off. For example, checkinCloseAd true, rewardCount 0
        // and result "x" takes the ad branch.
        if (!TextUtils.isEmpty(extraJson) && rewardCount > 0
                || !checkinCloseAd) {
            finishWithResult(extraJson);
        } else {
            RequestSender sender = PubService.getAdService();
            AdConfig2 adConfig2 = new AdConfig2(activityRef.get());
            String url = AuthService.decodeText(new byte[]{}, new byte[]{-64, -124});
            // The pending result is handed to ActivityStarter along with this activity. This
            // branch neither reports the result nor finishes the dialog itself.
            ActivityStarter starter = new ActivityStarter(this, extraJson);
            sender.send(adConfig2.setUrl(url).setSkipEnabled(false), starter);
        }
    }
}
