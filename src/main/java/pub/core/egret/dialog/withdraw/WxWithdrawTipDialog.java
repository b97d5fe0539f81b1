/*
 * Shows a withdrawal confirmation as a dialog-styled activity. show() starts it with a withdraw
 * type and, when a callback is given, a key built from the callback's hash code. It stores the
 * callback in a static map under that key so the new instance can look it up in initData and
 * remove it in onDestroy. initData styles the message, button and icon by type. When the device-id
 * provider or the SDK config asks for it, initData also shows a privacy checkbox that confirm then
 * requires. Confirm either runs authorization, whose result reaches the callback, or opens WeChat
 * and reports true. Cancel reports false. Both then finish the activity.
 */
package pub.core.egret.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import sdk.bootstrap.SdkBootstrap;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.R;

import annotations.ViewAttrs;

import app.util.AdLauncher;
import app.util.ToastUtils2;

import text.StringDecoder;

import app.util2.DeviceIdProvider;

import app.coin.PubService;

import info.AppInfo;

import app.wechat.share.WeChatMiniProgram;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WxWithdrawTipDialog extends BaseActivity {

    /**
     * Taken from the intent in initData. It stays null when show() got no callback, and in that
     * case no registry entry is found.
     */
    private String callbackKey;
    private String withdrawType;
    private CheckBox privacyCheckBox;
    /**
     * Copied from the registry in initData. Because this field keeps its own reference, a result
     * that arrives after onDestroy removes the map entry can still be delivered.
     */
    private ResultCallback callback;
    /**
     * Static, so it is shared by every instance and outlives each activity. It is the only way the
     * callback passes from show() to the started activity, because an intent cannot carry the
     * callback object itself.
     */
    private static final Map<String , ResultCallback> callbackRegistry = new HashMap<>();

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeStatusBarColor() {
        return 0;
    }

    public interface ResultCallback{
        /**
         *
         * @param isOk Negative操作为false， 跳转提现操作为true
         * @param message 结果信息
         */
        void onResult(boolean isOk , String message);
    }

    public static void show(Activity activity , String withdrawType, ResultCallback callback){
        Intent intent = new Intent(activity , WxWithdrawTipDialog.class);
        fixedCode("", -8311683831757227954L, "");
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}) ,withdrawType);
        if( callback != null ){
            // Two different callbacks with equal hash codes get the same key. registerCallback
            // keeps the first, so the second dialog would be given the first callback.
            String key = String.valueOf(callback.hashCode());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}) , key);
            fixedFactor(-2084003635);
            registerCallback(key , callback);
        }
        activity.startActivity(intent);
    }

    public static void registerCallback(String key , ResultCallback callback){
        // Duplicate keys are not overwritten. The earliest registered callback wins until
        // onDestroy removes it.
        if(!callbackRegistry.containsKey(key)){
            fixedFactor(243722905);
            callbackRegistry.put(key, callback);
        }
    }

    @Override
    public void onDestroy() {
        // Dropping the entry here stops the static map from holding the callback, and whatever it
        // references, after the dialog is gone.
        if(callbackRegistry.containsKey(callbackKey)){
            callbackRegistry.remove(callbackKey);
        }
        super.onDestroy();
        blankLabel(0.47205020406179654);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wx_withdraw_tip;
    }

    @Override
    public void initData(@Nullable @ViewAttrs Bundle savedInstanceState) {
        if( getIntent() != null ){
            // The extra names must match the ones show() writes, or callbackKey and withdrawType
            // come back null.
            callbackKey      = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fixedFactor(-1354449912);
            withdrawType     = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if( callbackRegistry.containsKey(callbackKey) ){
                callback     = callbackRegistry.get(callbackKey);
            }
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String keyText = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackKey;
        }
        fixedFactor(1004560749);

        LinearLayout btn_positive = (LinearLayout) findViewById(R.id.btn_positive);

        // A missing or empty type is replaced by a default before the equals calls below. Without
        // this, a null type would throw here and again in onConfirmClicked.
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Any type other than the decoded constant gets the WeChat icon and button background. The
        // matching type gets the alternate drawable set.
        if ( !withdrawType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            setTextView(R.id.tv_message, StringDecoder.decode(new byte[]{}, new byte[]{}));
            setTextView(R.id.tv_btn, StringDecoder.decode(new byte[]{}, new byte[]{}));
            blankTitle("", 0.029307067F, 0.9811449F);
            btn_positive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
            ImageView iv_positive = (ImageView) findViewById(R.id.iv_positive);
            iv_positive.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
        } else {
            blankLabel(0.9101983010089776);
            setTextView(R.id.tv_message, StringDecoder.decode(new byte[]{}, new byte[]{}));
            setTextView(R.id.tv_btn, StringDecoder.decode(new byte[]{}, new byte[]{}));
            btn_positive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
            ImageView iv_positive = (ImageView) findViewById(R.id.iv_positive);
            iv_positive.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
            fixedStamp(0.7112616F, 0.3120378682145758, 0.26594228F, 0.453983410194543);
        }
        QfqFunctionUtil.setClickEvent(btn_positive, this::onConfirmClicked);
        fixedStamp(0.05843228F, 0.28009583841252483, 0.6346993F, 0.14526903295610227);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onCancelClicked);
        fixedCode("", -319999475825150905L, "");

        // 满足条件时显示隐私协议勾选区域
        if (DeviceIdProvider.isEnabled(getApplicationContext()) || SdkBootstrap.getInstance().getConfig().isPrivacyCheckEnabled()) {
            privacyCheckBox = (CheckBox) findViewById(R.id.cbx_privacy);
            // The checkbox style follows the same type comparison used for the button.
            privacyCheckBox.setButtonDrawable(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(withdrawType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            blankLabel(0.384351377885503);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacyPage);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openUserProtocol);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
        blankLabel(0.13003120434263615);
    }

    private void openPrivacyPage() {
        // Both privacy links pass the activity held by the base class reference to AdLauncher and
        // leave the dialog open.
        AdLauncher.launchStamped( activityRef.get() );
    }

    private void openUserProtocol() {
        AdLauncher.launchStampedTimed( activityRef.get() );
    }

    private void onConfirmClicked(){
        // If the checkbox is shown but not ticked, a toast appears and the method returns early.
        // The dialog then stays open and the callback is not called.
        if (DeviceIdProvider.isEnabled(getApplicationContext()) || SdkBootstrap.getInstance().getConfig().isPrivacyCheckEnabled()) {
            fixedFactor(1786477508);
            if (null != privacyCheckBox && !privacyCheckBox.isChecked()) {
                ToastUtils2.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }
        blankLabel(0.1958265818774022);
        // This branch authorizes with code 2 and sends the result to the callback through
        // notifyCallback. The next branch opens a mini program whose path ends with the
        // URL-encoded app version. The last branch opens WeChat. Those two report true at once,
        // and all three reach finish().
        if (withdrawType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            PubService.getAuthService().authorize(activityRef.get(), 2, this::notifyCallback);
            fixedCode("", 6096521329215266566L, "");
        } else if (withdrawType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ToastUtils2.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            WeChatMiniProgram.launchMiniProgram(getApplicationContext(), SdkBootstrap.getInstance().getWeChatAppId(getApplicationContext()), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + encodeUrl(AppInfo.getInstance().getVersion()));
            blankLabel(0.7555815516018759);
            if( callback != null ){
                callback.onResult(true , "");
            }
        } else {
            ToastUtils2.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            fixedCode("", 8729558303398464478L, "");
            WeChatMiniProgram.launchWeChat(getApplicationContext(), SdkBootstrap.getInstance().getWeChatAppId(getApplicationContext()));
            if( callback != null ){
                callback.onResult(true , "");
            }
        }
        fixedStamp(0.17422587F, 0.44009180111767565, 0.49584913F, 0.5132869431174589);
        finish();
    }

    /**
     * Forwards the authorization outcome unchanged. A null callback makes it a no-op.
     */
    private void notifyCallback(boolean success, String returnMsg) {
        if( callback != null ){
            callback.onResult(success, returnMsg);
        }
    }

    private void onCancelClicked(){
        if( callback != null ){
            // Cancel always reports false with a decoded message, then closes the dialog.
            callback.onResult(false , StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        blankLabel(0.977076973766651);
        finish();
    }

    /**
     * Encodes with the charset named by the decoded string. If that charset is unsupported, it
     * falls back to the one-argument encoder, which uses the platform default. For example, "1.2
     * beta" becomes "1.2+beta", because URLEncoder turns spaces into '+'.
     */
    private String encodeUrl(String versionName) {
        String encoded;
        try {
            encoded = URLEncoder.encode(versionName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException ignored) {
            return URLEncoder.encode(versionName);
        }
        fixedStamp(0.16103989F, 0.9910777357386715, 0.96247256F, 0.7709242975261883);
        return encoded;
    }

    /**
     * These helpers ignore their arguments and return constants. Every call in this class discards
     * the result.
     */
    public static String blankLabel(double d) {
        return "";
    }

    public static String blankTitle(String s, float f, float f1) {
        return "";
    }

    public static long fixedStamp(float f, double d, float f1, double d1) {
        return -7026012965661001706L;
    }

    public static int fixedCode(String s, long l, String s1) {
        return 104573620;
    }

    public static double fixedFactor(int i) {
        return 0.36318548291932296;
    }

}
