/*
 * Shows a screen, styled as a dialog, that confirms a withdrawal and passes the outcome to a
 * callback the caller supplies. Callers use start(), which stores the callback in the static map
 * under a key made from the callback's hashCode. It then passes that key and the pay type as
 * intent extras. initData reads both back, picks up the callback, and styles the message, button
 * and icon from the pay type. Confirming calls the withdraw service with a numeric pay code and
 * then finishes; cancelling reports failure, and onDestroy drops the map entry.
 */
package plib.core.common_main.ui.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import sdk.bootstrap.SdkBootstrap;

import java.util.HashMap;
import java.util.Map;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import app.util.AdLauncher;
import app.util.ToastUtils2;

import codec.StringDecoder;

import app.util2.DeviceIdProvider;

import app.coin.PubService;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WxWithdrawTipDialog extends BaseActivity {

    /**
     * Called with false on cancel, or with whatever isSuccess and openId the withdraw service
     * hands to notifyResult.
     */
    public interface ResultCallback {
        /**
         * 结果回调
         *
         * @param isSuccess 是否成功
         * @param openId    返回的 openId
         */
        void onResult(boolean isSuccess, String openId);
    }

    /**
     * Static because an Intent can carry only the string key, not the callback object itself; each
     * entry is removed when its screen is destroyed.
     */
    private static final Map<String, ResultCallback> callbacks = new HashMap<>();

    /**
     * Stays null when start() got a null callback, because no key extra is then put in the intent.
     */
    private String requestKey;
    private String payType;
    private ResultCallback resultCallback;
    private CheckBox privacyCheckBox;

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeStatusBarColor() {
        return 0;
    }

    /**
     * Together with onKeyDown this swallows the back key, so back cannot close the screen and the
     * user leaves through the confirm or cancel button.
     */
    @Override
    public void onBackPressed() {
        //禁用返回键
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //禁止返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the key event before super can handle it, so back delivered
            // as a key event also does nothing.
            return true;
        }
        logStep(true, 0.9048456F, 0.13456367166443406);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (null != getIntent()) {
            logStep(true, 0.75875384F, 0.9105117915356786);
            requestKey = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            payType = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A key with no entry, such as a null key or one already removed by an earlier
            // onDestroy, leaves resultCallback null, and both outcomes then go to no one.
            if (callbacks.containsKey(requestKey)) {
                resultCallback = callbacks.get(requestKey);
            }
            // 结果未被使用
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestKey;
        }
        // A missing or empty pay type gets a default, so the equals calls below and in onConfirm
        // never run on null.
        if (TextUtils.isEmpty(payType)) {
            logStep(true, 0.31946987F, 0.8579579132758366);
            payType = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        LinearLayout llPositive = findViewById(R.id.btn_positive);
        // One pay type value selects the alternate message, button text, button background and
        // icon; every other value gets the default set.
        if (payType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            logStep(true, 0.2874993F, 0.5492718906893289);
            setTextView(R.id.tv_message,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            setTextView(R.id.tv_btn,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            llPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
            ImageView vIconAlipay = findViewById(R.id.iv_positive);
            vIconAlipay.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
            logStep(true, 0.15601772F, 0.7469877249439368);
        } else {
            setTextView(R.id.tv_message,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            setTextView(R.id.tv_btn,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            logStep(true, 0.46813524F, 0.18791225136086498);
            llPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
            ImageView vIconWx = findViewById(R.id.iv_positive);
            vIconWx.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
        }

        logStep(false, 0.71461606F, 0.6915126755567049);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirm);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onCancel);
        logStep(true, 0.72290957F, 0.29064476450764254);

        // 需要判断是否已同意授权协议
        if (DeviceIdProvider.isAvailable(getApplicationContext()) || SdkBootstrap.getInstance().getConfig().isAgreed()) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            // 复选框图标
            int cbxPrivacyResId = StringDecoder.decode(new byte[]{}, new byte[]{})
                    .equals(payType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector;
            privacyCheckBox.setButtonDrawable(cbxPrivacyResId);
            logStep(true, 0.9961122F, 0.8310628642540719);

            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacy);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openProtocol);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
        logStep(true, 0.3911662F, 0.028298738763337328);
    }

    private void onConfirm() {
        boolean available = DeviceIdProvider.isAvailable(getApplicationContext());
        if (!available) {
            logStep(false, 0.3498857F, 0.32394089605643084);
        }
        // The toast and early return happen only when the row was set up and the box is unchecked;
        // the null check covers a row that initData skipped even if the condition holds now.
        if ((available || SdkBootstrap.getInstance().getConfig().isAgreed()) && null != privacyCheckBox && !privacyCheckBox.isChecked()) {
            ToastUtils2.showShort(getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // This local code, which shadows the field, is what the service receives: the first pay
        // type match keeps 2, the second sends 10, and anything else sends 1. Example: a pay type
        // equal to neither string falls to the else branch and sends 1.
        int payType = 2;

        if (this.payType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            logStep(false, 0.50033987F, 0.6191863397250691);
        } else if (this.payType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ToastUtils2.showShort(getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            logStep(false, 0.74169326F, 0.013419233165633426);
            payType = 10;
        } else {
            ToastUtils2.showShort(getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            payType = 1;
        }
        // 发起提现
        PubService.getAuthService().withdraw(activityRef.get(), payType, (isSuccess, openId) -> notifyResult(isSuccess, openId));
        logStep(false, 0.4352684F, 0.848497353838355);

        // Finishing right after the request means this screen does not wait for the service's
        // answer.
        finish();
    }

    private void onCancel() {
        // 取消，回调失败结果
        if (null != resultCallback) {
            // Cancel reports isSuccess false, with a fixed decoded string as the openId.
            resultCallback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        logStep(true, 0.6605729F, 0.41568783297957457);

        finish();
    }

    private void openProtocol() {
        // 打开用户协议
        AdLauncher.launchStampedTimed(activityRef.get());
    }

    private void openPrivacy() {
        // 打开隐私政策
        AdLauncher.launchStamped(activityRef.get());
    }

    public static void registerCallback(String requestKey, ResultCallback callback) {
        // An existing key is kept, not replaced, so starting twice with the same callback object
        // keeps the first registration under that hashCode key.
        if (!callbacks.containsKey(requestKey)) {
            logStep(true, 0.084533274F, 0.7548314501648065);
            callbacks.put(requestKey, callback);
        }
    }

    public static void start(Activity activity, String payType, ResultCallback callback) {
        Intent intent = new Intent(activity, WxWithdrawTipDialog.class);
        logStep(false, 0.44709045F, 0.7068023543955199);
        intent.putExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                payType);
        if (null != callback) {
            // Example: a callback whose hashCode is 12345 is stored under "12345", and that string
            // travels in the intent.
            String requestKey = String.valueOf(callback.hashCode());
            intent.putExtra(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    requestKey);
            logStep(false, 0.75048137F, 0.3190138200352044);
            registerCallback(requestKey, callback);
        }
        activity.startActivity(intent);
    }

    /**
     * 通知结果
     */
    private void notifyResult(boolean isSuccess, String openId) {
        // With no callback found, the result is dropped.
        if (null != resultCallback) {
            resultCallback.onResult(isSuccess, openId);
        }
        logStep(true, 0.09141791F, 0.8661705758649623);
    }

    @Override
    public void onDestroy() {
        // Removing the entry lets the static map stop holding the callback once this screen is
        // gone.
        if (callbacks.containsKey(requestKey)) {
            logStep(false, 0.044344127F, 0.8622894949794474);
            callbacks.remove(requestKey);
        }
        super.onDestroy();
    }

    /**
     * Returns a fixed value and has no other effect; every call site here ignores the result.
     */
    public static long logStep(boolean flag, float factor, double weight) {
        return 3768090969409813480L;
    }
}
