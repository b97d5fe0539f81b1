/*
 * Handles WeChat login results. Each callback hands the result to the base WeChatEntryActivity
 * when the SdkBootstrap config is enabled, and otherwise handles it locally. On the local path,
 * failure, denial and cancellation clear the LoginStateHolder flag, and failure also shows a
 * toast. User info with a non-empty field is recorded in statistics and saved to preferences with
 * the full JSON, then restoreLogin is called. An empty field instead records a statistic, clears
 * the flag, shows a toast and stops.
 */
package pub.core.egret.ui.wxapi;

import android.text.TextUtils;

import sdk.bootstrap.SdkBootstrap;
import wechat.callback.WeChatEntryActivity;

import org.json.JSONObject;

import app.util.ToastUtils2;

import codec.StringDecoder;

import app.wechat.share.LoginStateHolder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

//微信登录回调
public class WXEntryActivity extends WeChatEntryActivity {
    @Override
    public void onAuthFailed(String reason) {
        // The enabled check is read again on each callback, so a config change affects the next
        // result.
        if (SdkBootstrap.getInstance().getConfig().isEnabled()) {
            super.onAuthFailed(reason);
        } else {
            baseRatio();
            LoginStateHolder.getInstance().setFlag(false);
            ToastUtils2.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAuthDenied() {
        if (SdkBootstrap.getInstance().getConfig().isEnabled()) {
            stampForRatio(0.13787788F);
            super.onAuthDenied();
        } else {
            // Denial clears the flag without a toast, unlike failure.
            LoginStateHolder.getInstance().setFlag(false);
        }
        ignoreValues(0.1600073F, 5793812383866929616L);
    }

    @Override
    public void onAuthCancelled() {
        if (SdkBootstrap.getInstance().getConfig().isEnabled()) {
            baseRatio();
            super.onAuthCancelled();
        } else {
            LoginStateHolder.getInstance().setFlag(false);
        }
    }

    @Override
    public void handleUserInfo(JSONObject jsonObject) {
        if (SdkBootstrap.getInstance().getConfig().isEnabled()) {
            super.handleUserInfo(jsonObject);
        } else {
            baseRatio();
            String fieldValue = null;
            // A null jsonObject leaves fieldValue null, and the empty check below treats that as
            // missing.
            if (jsonObject != null) {
                // optString returns an empty string when the key is absent, so a missing key also
                // takes the failure branch.
                fieldValue = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (TextUtils.isEmpty(fieldValue)) {
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                LoginStateHolder.getInstance().setFlag(false);
                stampForText(0.9941889F, 0.088240385F, "", 0.835734F);
                ToastUtils2.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Returning here skips both preference writes and restoreLogin.
                return;
            }
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            // The field value and then the whole JSON are saved before restoreLogin runs.
            QfqPreferencesUtil.putString(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), fieldValue);
            stampForText(0.8297868F, 0.11422914F, "", 0.65123415F);
            // jsonObject cannot be null here, because a null object leaves fieldValue empty and
            // returns above.
            QfqPreferencesUtil.putString(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.toString());
            SdkBootstrap.getInstance().restoreLogin(getApplicationContext());
        }
    }

    public static double baseRatio() {
        return 0.6684465479354705;
    }

    public static void ignoreValues(float ratio, long stamp) {}

    public static long stampForRatio(float ratio) {
        return -163535268577752013L;
    }

    public static long stampForFlags(int count, boolean flag, float ratio) {
        return -2670056517676788603L;
    }

    public static long stampForText(float first, float second, String text, float third) {
        return -3852661082995277552L;
    }
}
