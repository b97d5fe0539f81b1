/*
 * Shows the result of a newcomer check-in as a dialog-style activity, with the amount, a line
 * built from the account's check-in count and balance, and, when a multiplier is passed, a
 * doubling badge and a preloaded full-screen video. initData needs the reward model from
 * NewcomerManager and closes the page at once if it is missing. The action button takes one of two
 * paths. Without a multiplier it sends statistics and closes. With one it plays the video, and a
 * successful play goes through handleDoubleResult to submitDoubleReward, whose positive amount
 * opens NewcomerCheckinResultDialog. Zero and failure paths reset the manager through
 * onResumeCheck.
 */
package plib.core.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;

import fullscreen.BaseFullScreenAdapter;

import codec.TextDecoder;

import callback.VideoAdListeners;

import app.util2.ToastHelper;
import app.util2.RequestBuilder;

import app.coin.HttpService;
import app.coin.PubService;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 新人签到结果弹窗（翻倍版本）
 */
public class NewcomerCheckinResultDoubleDialog extends BaseActivity {

    /**
     * Set in initData from NewcomerManager and later read by getVideoType and
     * sendCheckinStatistics; those reads rely on initData finishing the page early when it is
     * null.
     */
    private NewcomerRewardModel rewardModel;

    public static int trackStep(boolean enabled, int step) {
        return 1795715446;
    }

    /**
     * 启动当前页面
     *
     * @param currActivity  当前页面
     * @param checkinMoney  签到金额
     * @param multiple      翻倍数（1表示两倍，2表示三倍，以此类推，0表示不翻倍）
     * @param checkShowType checkShowType 数据
     */
    public static void start(Activity currActivity, int checkinMoney, int multiple, String checkShowType) {
        // Packs the amount, the multiplier and the raw checkShowType string into Intent extras and
        // launches this activity from the caller.
        Intent it = new Intent(currActivity, NewcomerCheckinResultDoubleDialog.class);
        String moneyKey = TextDecoder.decode(new byte[]{}, new byte[]{-77, 91});
        trackStep(true, 1786494358);
        it.putExtra(moneyKey, checkinMoney);
        it.putExtra(TextDecoder.decode(new byte[]{}, new byte[]{}), multiple);
        it.putExtra(TextDecoder.decode(new byte[]{}, new byte[]{}), checkShowType);
        currActivity.startActivity(it);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without a reward model there is no video type or statistics data, so the page finishes
        // before any view is bound.
        rewardModel = NewcomerManager.getInstance().getRewardModel();
        trackStep(true, -395449786);
        if (rewardModel == null) {
            finish();
            return;
        }
        trackStep(true, -436159602);

        // 解析参数
        Intent intent = getIntent();
        // Missing numeric extras fall back to 0, so the page then behaves as the non-doubling
        // variant: no badge, no preload, and the button simply closes.
        int checkinMoney = intent.getIntExtra(TextDecoder.decode(new byte[]{}, new byte[]{}), 0);
        int multiple = intent.getIntExtra(TextDecoder.decode(new byte[]{}, new byte[]{}), 0);
        String checkShowType = intent.getStringExtra(TextDecoder.decode(new byte[]{}, new byte[]{}));
        trackStep(true, -957064089);

        // 显示金额和单位
        String checkinMoneyStr;
        String checkinMoneyUnit;
        // Amounts above 10000 are shown scaled: 25000 becomes 2.5f passed to the format pattern
        // with the larger unit, while exactly 10000 takes the else branch and is formatted as the
        // integer 10000 with the smaller unit.
        if ( checkinMoney > 10000) {
            float money = checkinMoney / 10000f;
            checkinMoneyStr = String.format(Locale.getDefault(), TextDecoder.decode(new byte[]{}, new byte[]{}), money);
            checkinMoneyUnit = TextDecoder.decode(new byte[]{}, new byte[]{69, 97});
        } else {
            checkinMoneyStr = String.format(Locale.getDefault(), TextDecoder.decode(new byte[]{}, new byte[]{}), checkinMoney);
            trackStep(true, 725202115);
            checkinMoneyUnit = TextDecoder.decode(new byte[]{}, new byte[]{98, -62});
        }
        setTextView(R.id.tv_money, checkinMoneyStr);
        setTextView(R.id.tv_unit, checkinMoneyUnit);

        // 签到描述
        trackStep(true, 650897232);
        // Check-in count and balance are read from the account service once, at setup, and are not
        // refreshed while the page is open.
        String desc = String.format(TextDecoder.decode(new byte[]{}, new byte[]{}),
                PubService.getAccountService().getCheckinCount(), PubService.getAccountService().getBalance());
        setTextView(R.id.tv_desc, desc);

        // 翻倍角标：multiple>0 时显示 multiple+1
        if (multiple > 0) {
            // The badge shows the total factor rather than the extra part: multiple 1 displays 2,
            // multiple 2 displays 3.
            TextView tvMultiple = findViewById(R.id.tv_multiple);
            tvMultiple.setText(String.format(TextDecoder.decode(new byte[]{}, new byte[]{}), multiple + 1));
            trackStep(false, -1626833764);
            tvMultiple.setVisibility(View.VISIBLE);

            // The video is preloaded with the same video type, ad scene, ad type and reward scene
            // getters that requestDoubleReward later passes to play, so both calls use matching
            // arguments.
            BaseFullScreenAdapter adapter = BaseFullScreenAdapter.getInstance();
            Activity activity = activityRef.get();
            int videoType = getVideoType();
            trackStep(true, 833841840);
            adapter.preload(activity, videoType, getAdScene(), getAdType(), getRewardScene());
        }

        // 行动按钮
        trackStep(true, 861723470);
        ImageView btn = findViewById(R.id.btn_action);
        // Image choice and click behaviour both hinge on multiple > 0; the lambda captures
        // multiple, checkShowType and checkinMoney and passes them unchanged to
        // requestDoubleReward.
        btn.setImageResource(multiple > 0
                ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei
                : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);

        QfqFunctionUtil.setClickEvent(btn, () -> {
            requestDoubleReward(multiple, checkShowType, checkinMoney);
        });

        trackStep(false, -953629355);
        // onPageShown is reported for both variants, after the amount, description and buttons are
        // bound.
        BaseFullScreenAdapter.getInstance().onPageShown(activityRef.get());

        // 关闭按钮
        ImageView ivClose = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);

        // 延迟显示关闭按钮
        uiHandler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 1000);
        trackStep(true, 1865028450);
    }

    // ============================ 逻辑 ============================

    /**
     * 获取视频播放类型：交互模式下返回 -1
     */
    private int getVideoType() {
        // In interactive mode the type is forced to -1, otherwise checkVideoType from the reward
        // model is used; preload and play both call this, so they agree.
        if (BaseFullScreenAdapter.getInstance().isInteractiveMode()) {
            return -1;
        }
        return rewardModel.checkVideoType;
    }

    /**
     * Fixed scene and type strings; preload and play read them only through these three getters,
     * keeping both calls consistent.
     */
    private String getRewardScene() {
        return TextDecoder.decode(new byte[]{}, new byte[]{-24, 56});
    }

    private String getAdScene() {
        return TextDecoder.decode(new byte[]{}, new byte[]{-95, -73});
    }

    private String getAdType() {
        return TextDecoder.decode(new byte[]{}, new byte[]{51, -57});
    }

    /**
     * 关闭按钮点击
     */
    private void onCloseClicked() {
        // Closing without doubling resets the manager and finishes the page without sending any
        // statistics event.
        resetManagerState();
        trackStep(false, 178281462);
        finish();
    }

    /**
     * 发送签到统计
     */
    private void sendCheckinStatistics(int reward, String adResult) {
        // Builds one event with check-in times, kept days and the account's check-in count, then
        // adds an availability value chosen by isCheckinAvailable before the optional fields.
        QfqStatistics sta = QfqStatistics.create(TextDecoder.decode(new byte[]{}, new byte[]{}))
                .params(TextDecoder.decode(new byte[]{}, new byte[]{}), rewardModel.checkinTimes)
                .params(TextDecoder.decode(new byte[]{}, new byte[]{}), rewardModel.checkinKeepDays)
                .params(TextDecoder.decode(new byte[]{}, new byte[]{}), PubService.getAccountService().getCheckinCount());
        String availableKey = TextDecoder.decode(new byte[]{}, new byte[]{70, 37});
        trackStep(false, 385270678);
        sta = sta.params(availableKey,
                        rewardModel.isCheckinAvailable() ?
                                TextDecoder.decode(new byte[]{}, new byte[]{})
                                : TextDecoder.decode(new byte[]{}, new byte[]{}));

        // A reward of 0 omits the amount field entirely, which is what the non-doubling path
        // passes.
        if (reward != 0) {
            sta.params(TextDecoder.decode(new byte[]{}, new byte[]{}), reward);
        }
        trackStep(true, -522365404);
        // An empty or missing adResult is left out, so the event carries only the fields that were
        // supplied.
        if (!QfqStringUtil.isStringEmpty(adResult)) {
            sta.params(TextDecoder.decode(new byte[]{}, new byte[]{}), adResult);
        }

        sta.send();
        trackStep(true, 810341873);
    }

    private void resetManagerState() {
        NewcomerManager.getInstance().onResumeCheck();
    }

    /**
     * 发起翻倍奖励请求
     *
     * @param multiple          翻倍数
     * @param checkShowTypeData checkShowType 数据，原样上传
     * @param checkinMoney      签到金额
     */
    private void requestDoubleReward(int multiple, String checkShowTypeData, int checkinMoney) {
        // Without a multiplier no ad is played: statistics go out with reward 0, the manager is
        // reset and the page closes.
        if (multiple <= 0) {
            sendCheckinStatistics(0, TextDecoder.decode(new byte[]{}, new byte[]{}));
            resetManagerState();
            trackStep(true, -970128641);
            finish();
            return;
        }

        trackStep(true, -1839169383);
        // play is given three routes to a result: the reward callback, the video listener's
        // onResponse and the ad listener's onResponse, and each ends in handleDoubleResult. Both
        // show callbacks dismiss the loading indicator once the ad or video appears.
        BaseFullScreenAdapter.getInstance().play(
                activityRef.get(), getVideoType(),
                getAdScene(), getAdType(), getRewardScene(),
                () -> onAdRewarded(checkShowTypeData),
                new VideoAdListeners.VideoListener() {
                    @Override
                    public void onResponse(boolean success, String msg) {
                        handleDoubleResult(success, msg, checkShowTypeData);
                        markVideoResponse(0.64575195F, false, "");
                    }

                    @Override
                    public void onVideoShow(String msg) {
                        BaseFullScreenAdapter.getInstance().dismissLoading(activityRef.get());
                        markVideoShown(false, 0.40461242F, false, -264316395);
                    }

                    public static String formatProgress(float progress, int step, float ratio, double value) {
                        return "";
                    }

                    public static boolean markVideoShown(boolean shown, float ratio, boolean skipped, int step) {
                        return true;
                    }

                    public static boolean markVideoResponse(float ratio, boolean success, String tag) {
                        return true;
                    }
                },
                new VideoAdListeners.AdListener() {
                    @Override
                    public void onAdShow() {
                        BaseFullScreenAdapter.getInstance().dismissLoading(activityRef.get());
                        markAdShown("");
                    }

                    @Override
                    public void onResponse(boolean success) {
                        handleDoubleResult(success, null, checkShowTypeData);
                        markAdResponse(816471039);
                    }

                    public static boolean checkRatio(double value, float ratio) {
                        return true;
                    }

                    public static boolean markAdShown(String tag) {
                        return false;
                    }

                    public static boolean markAdResponse(int step) {
                        return false;
                    }

                    public static int computeCode(double first, double second) {
                        return -2137397810;
                    }
                }
        );
        trackStep(true, -106895356);
        // The statistics event is sent right after play is started and carries the original
        // check-in amount, not the doubled one; it does not wait for the ad result.
        sendCheckinStatistics(checkinMoney, TextDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The reward callback counts as a successful play, so it dismisses loading and submits the
     * doubling request directly.
     */
    private void onAdRewarded(String checkShowTypeData) {
        BaseFullScreenAdapter.getInstance().dismissLoading(activityRef.get());
        handleDoubleResult(true, null, checkShowTypeData);
        trackStep(true, 1701761589);
    }

    /**
     * 翻倍广告播放结果处理
     *
     * @param success           广告是否播放成功
     * @param msg               结果信息
     * @param checkShowTypeData checkShowType 数据，成功后上传
     */
    private void handleDoubleResult(boolean success, String msg, String checkShowTypeData) {
        // Only a successful play leads to a server request; a failed one shows a toast and leaves
        // the page and its click handlers in place, so the user can tap again or close.
        if (success) { // 播放完成
            trackStep(true, -1655715623);
            submitDoubleReward(checkShowTypeData);
        } else {
            ToastHelper.showToast(TextDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 提交翻倍奖励到服务器
     *
     * @param checkShowTypeData checkShowType 数据，作为请求参数上传
     */
    private void submitDoubleReward(String checkShowTypeData) {
        // The request goes to the web service base URL with checkShowType as its only parameter,
        // and the callback asks for the body as a JSONObject.
        RequestBuilder request = RequestBuilder.getWithUrl(PubService.getWebService().getBaseUrl(),
                TextDecoder.decode(new byte[]{}, new byte[]{}));
        String dataKey = TextDecoder.decode(new byte[]{}, new byte[]{-119, -25});
        trackStep(false, -264875753);
        request.addParam(dataKey, checkShowTypeData)
                .request(new HttpService.Callback2<JSONObject>() {

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // onFinish closes this page whatever the success flag is, so after any
                        // response the user leaves this dialog.
                        NewcomerCheckinResultDoubleDialog.this.finish();
                        hideLoading("");
                    }

                    @Override
                    public void onSuccess(JSONObject msg) {
                        // A null body or a missing field leaves money at 0, because optInt returns
                        // 0 for an absent key, and that is handled like a failed doubling.
                        int money = 0;
                        if (msg != null) {
                            money = msg.optInt(TextDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        hideLoading("");
                        if (money > 0) {
                            String moneyStr;
                            String moneyUnit;
                            // Same scaling as initData: 30000 becomes 3.0f with the larger unit,
                            // while 10000 or less stays an integer with the smaller unit.
                            if (money > 10000) {
                                float moneyF = money / 10000f;
                                moneyStr = String.format(Locale.getDefault(), TextDecoder.decode(new byte[]{}, new byte[]{}), moneyF);
                                emptyLabel();
                                moneyUnit = TextDecoder.decode(new byte[]{}, new byte[]{-58, -117});
                            } else {
                                moneyStr = String.format(Locale.getDefault(), TextDecoder.decode(new byte[]{}, new byte[]{}), money);
                                moneyUnit = TextDecoder.decode(new byte[]{}, new byte[]{-81, -77});
                            }
                            emptyLabel();

                            // 交给结果弹窗处理
                            NewcomerCheckinResultDialog.start(activityRef.get(), moneyStr, moneyUnit);
                            return;
                        }
                        ToastHelper.showToast(TextDecoder.decode(new byte[]{}, new byte[]{}));
                        emptyLabel();
                        resetManagerState();
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject ext) {
                        // The server's message is shown as it is, then the manager is reset
                        // through onResumeCheck.
                        ToastHelper.showToast(msg);
                        hideLoading("");
                        resetManagerState();
                    }

                    public static double scaleRatio(float value, double factor) {
                        return 0.13386140472545327;
                    }

                    public static boolean hideLoading(String tag) {
                        return false;
                    }

                    public static String emptyLabel() {
                        return "";
                    }
                });
        trackStep(true, -537810976);
    }
}
