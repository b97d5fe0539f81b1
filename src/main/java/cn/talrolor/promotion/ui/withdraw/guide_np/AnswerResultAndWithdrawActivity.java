/*
 * Shows the amount to withdraw and sends a withdrawal request in one of two ways: closing the page
 * sends it as non-activating, and confirming first checks the agreement, the WeChat app id and the
 * WeChat API, then sends it as activating. initData reads the amount, builds the title and wires
 * the buttons. onConfirmClick calls requestWithdraw(true) at once when the wallet navigator is
 * ready; otherwise it registers onWechatLoginResult with LoginStateHolder and starts WeChat
 * authorization. requestWithdraw opens AnswerWithdrawResultActivity only for a successful
 * activating request, and it finishes this page when the request ends. The login observer is
 * removed after the first result and again in onDestroy.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import app.http.HttpRequest;
import sdk.bootstrap.SdkBootstrap;

import cn.talrolor.promotion.R;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;

import app.util.AdLauncher;
import app.util.ToastUtils2;

import app.util2.DeviceIdProvider;

import app.util3.JsonUtils;

import app.coin.PubService;

import app.checkin.WalletViewModel;

import app.wechat.share.WeChatMiniProgram;
import app.wechat.share.LoginStateHolder;

import annotation.ViewAttrs;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 答题结果和提现的页面
 */
public class AnswerResultAndWithdrawActivity extends BaseActivity {

    /**
     * Amount from the "withdraw" extra. Once initData passes its check it is always positive, and
     * it is forwarded to the result page.
     */
    private int withdrawAmount;

    //协议勾选状态
    private CheckBox privacyCheckBox;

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
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_result_and_withdraw;
    }

    @Override
    public void initData(@Nullable @ViewAttrs Bundle savedInstanceState) {
        // A missing extra reads as 0, so the page closes at once when no positive amount was
        // passed.
        withdrawAmount = getIntent().getIntExtra("withdraw", 0);
        if (withdrawAmount <= 0) {
            finish();
            return;
        }
        privacyCheckBox = findViewById(R.id.cbx_privacy);
        //标题
        SpannableStringBuilder builder = new SpannableStringBuilder(getLocalText("5Y+v5o+Q546w"));
        // The formatted amount is appended with a red colour span, and a fixed suffix follows it.
        builder.append(JsonUtils.formatAmount(withdrawAmount), new ForegroundColorSpan(0xFFED341D), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(getLocalText("5YWD"));
        // The 44dp size span starts at index 3 and stops one character short of the end. For
        // example, a builder of length 10 gets the larger text on indices 3 to 8.
        builder.setSpan(new AbsoluteSizeSpan(44, true), 3, builder.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextView(R.id.tv_title, builder);

        //提交按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_action), this::onConfirmClick);

        //协议相关
        if (isAgreementRequired(activityRef.get())) {
            // The agreement links and their row are wired and shown only for channels accepted by
            // isAgreementRequired. For other channels the checkbox is never consulted.
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacyPolicy);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openUserAgreement);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }

        //关闭按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc", "绑定微信").send();
    }

    private boolean isAgreementRequired(Context context) {
        // Only channel code "0" or "20010" requires the agreement. Any other code, including null,
        // returns false, because equals is called on the literal.
        String channelId = DeviceIdProvider.queryCode(context);
        return "0".equals(channelId) || "20010".equals(channelId);
    }

    private void onCloseClick() {
        // Closing still submits the request, but with isactivate 0. So no result page opens, and
        // onFinish then closes this page.
        requestWithdraw(false);
    }

    private void onConfirmClick() {
        // The checks run in order: agreement, WeChat app id, WeChat API. Each failure shows a
        // toast and stops, and the two WeChat failures also send a wechatLogin event.
        if (isAgreementRequired(activityRef.get())) {
            if (!privacyCheckBox.isChecked()) {
                ToastUtils2.showShort(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        String wxAppId = SdkBootstrap.getInstance().getWeChatAppId(getApplicationContext());
        if (TextUtils.isEmpty(wxAppId)) {
            ToastUtils2.showShort(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            return;
        }
        if (WeChatMiniProgram.getApi(getApplicationContext(), wxAppId) == null) {
            ToastUtils2.showShort(getApplicationContext(), "您没有安装微信");
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            return;
        }
        //如果已经有登录状态直接提交,否则调起微信
        if (WalletViewModel.getInstance().getNavigator() != null && WalletViewModel.getInstance().getNavigator().isReady()) {
            requestWithdraw(true);
        } else {
            ToastUtils2.showShort(getApplicationContext(), "打开微信中");
            // The observer is registered before sendAuth, so the outcome of this authorization
            // reaches onWechatLoginResult, which then submits.
            LoginStateHolder.getInstance().observeFlag(this, this::onWechatLoginResult);
            WeChatMiniProgram.sendAuth(getApplicationContext(), wxAppId);
        }
    }

    private void openPrivacyPolicy() {
        AdLauncher.launchStamped(activityRef.get());
    }

    private void openUserAgreement() {
        AdLauncher.launchStampedTimed(activityRef.get());
    }

    private void requestWithdraw(boolean isActivate) {
        // The same value 1 is sent for both type and drawtype; only isactivate differs between the
        // close and confirm paths.
        Integer defaultInt = 1;
        HttpRequest
                .newPost(PubService.getWebService().getBaseUrl(), "application/per-with-draw-add")
                .addParam("type", defaultInt)
                .addParam("drawtype", defaultInt)
                .addParam("isactivate", isActivate ? 1 : 0)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    public long withdrawTime;

                    @Override
                    public void onResponse(JSONObject data) {
                        if (data != null) {
                            // optLong gives 0 when timestamp is absent, and the result page
                            // replaces 0 with the current time.
                            withdrawTime = data.optLong("timestamp");
                        }
                        super.onResponse(data);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // Success needs a true result field. A successful non-activating request
                        // shows nothing, and any other response shows the failure toast.
                        if (data != null && data.optBoolean("result")) {
                            if (isActivate) {
                                startActivity(new Intent(activityRef.get(), AnswerWithdrawResultActivity.class)
                                        .putExtra("withdraw", withdrawAmount).putExtra("withdrawTime", withdrawTime));
                            }
                        } else {
                            ToastUtils2.showShort(getApplicationContext(), "请求失败, 请稍后再试");
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        ToastUtils2.showShort(getApplicationContext(), "message");
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                        // The page closes whatever the outcome, so a failed request cannot be
                        // retried from here.
                        AnswerResultAndWithdrawActivity.this.finish();
                    }
                });

    }

    /**
     * Removes the observer first so that later flag changes cannot submit a second request. A
     * false result leaves the page open for another try.
     */
    private void onWechatLoginResult(Boolean success) {
        //取消观察者
        LoginStateHolder.getInstance().removeFlagObservers(this);
        //如果登录成功直接提交
        if (success) {
            requestWithdraw(true);
        }
    }

    @Override
    public void onDestroy() {
        // Clears the observer so that a login result arriving after the page is destroyed does not
        // call back into it.
        LoginStateHolder.getInstance().removeFlagObservers(this);
        super.onDestroy();
    }
}
