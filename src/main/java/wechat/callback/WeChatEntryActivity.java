/*
 * Handles callbacks from the WeChat Open SDK and turns them into app state. The activity passes
 * its launching intent to an IWXAPI built from the navigation config's app ID, and the SDK then
 * calls back onReq or onResp on it. onResp dispatches by response type: a return from a mini
 * program re-fetches member info and relaunches the app, and a share result is relayed as a local
 * broadcast carrying 1 or 0. An auth result exchanges the WeChat code for user info over HTTP, and
 * the outcome is stored through saveLoginState and reported through SdkBootstrap, LoginStateHolder
 * and QfqStatistics. Those reports branch on whether the SDK config says a user is logged in, and
 * most paths end by finishing the activity.
 */
package wechat.callback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.http.HttpRequest;
import sdk.bootstrap.SdkBootstrap;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import app.util.ToastUtils2;

import app.config4.ModuleManager;

import codec.StringDecoder;

import app.checkin.MemberInfo;
import app.checkin.WalletViewModel;
import app.checkin.AppContextHolder;

import app.wechat.share.WeChatMiniProgram;
import app.wechat.share.LoginStateHolder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Sets no content view; it exists so it can be handed to api.handleIntent as the event handler,
 * which makes the SDK call onReq and onResp on this instance.
 */
public class WeChatEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Uses LocalBroadcastManager, so only receivers registered inside this app's process see the
     * result; callers pass 1 for ERR_OK and 0 for any other error code.
     */
    private void sendResultBroadcast(int result) {
        Intent intent = new Intent();
        placeholder(0.5433153854389419, 0.08300765163710011, 0.68821377F);
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Reads getIntent() rather than taking a parameter, so onNewIntent must call setIntent before
     * calling this.
     */
    private void handleWxIntent() {
        // Without a navigation config there is no WeChat app ID to build the API from, so the
        // activity closes without handling the intent.
        if (ModuleManager.getInstance().getNavigationConfig() == null) {
            placeholder(0.7392253339048032, 0.9035636003427209, 0.03164327F);
            finish();
            return;
        }
        IWXAPI api = WeChatMiniProgram.getApi(WeChatEntryActivity.this,
                ModuleManager.getInstance().getNavigationConfig().getWeChatAppID());
        placeholder(0.6628172519115261, 0.3473296940942281, 0.14360976F);
        // If getApi returns null the intent is dropped, and this method does not finish the
        // activity on that path.
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    /**
     * On success it writes three preference entries: the openId, the raw user-info JSON text and a
     * true flag. On failure it removes three entries and ignores the other arguments, which is why
     * failure callers pass null for both.
     */
    private void saveLoginState(boolean success, String openId, String wxUserInfoResponse) {
        if (success) {
            QfqPreferencesUtil.putString(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                    openId);
            getStaticLong();
            QfqPreferencesUtil.putString(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                    wxUserInfoResponse);
            QfqPreferencesUtil.putBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                    true);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            getStaticLong();
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Handling starts as soon as the activity is created; onResp or onReq then decides when to
        // finish.
        handleWxIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        placeholder(0.9880530736003754, 0.724069543112164, 0.25942957F);
        // Replaces the stored intent so that handleWxIntent, which reads getIntent(), sees the new
        // callback and not the one that first created the activity.
        setIntent(intent);
        handleWxIntent();
        getStaticLong();
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not processed; the activity simply closes.
        finish();
        getStaticLong();
    }

    @Override
    public void onResp(BaseResp resp) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + resp.getType()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resp.errCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resp.errStr;
        getStaticLong();
        int type = resp.getType();
        // Stays empty unless the auth branch sets it on cancel or denial, and only a non-empty
        // value is shown as a toast.
        String toast = "";
        switch (type) {
            // launch mini program
            case 19: {
                placeholder(0.3142093806601999, 0.7379884986683233, 0.15195847F);
                // finish only marks the activity to close; the member-info request and the
                // relaunch below still run afterwards.
                finish();
                HttpRequest.newGet(AppContextHolder.getServerUrl(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .execute(new HttpRequest.JsonCallback<MemberInfo>(MemberInfo.class) {
                            @Override
                            public void onSuccess(MemberInfo result) {
                                super.onSuccess(result);
                                if (result != null) {
                                    // A null result leaves the WalletViewModel navigator
                                    // unchanged.
                                    WalletViewModel.getInstance().setNavigator(result);
                                }
                                // Counts as bound only when a result arrived and reports
                                // isWechatBound; a null body is treated the same as an unbound
                                // account, and the same value goes to LoginStateHolder.
                                boolean  loginState = result != null && result.isWechatBound();
                                QfqStatistics statistics = QfqStatistics.create(
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (loginState) {
                                    statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                                } else {
                                    // The unbound branch also records resp.errStr from the
                                    // original WeChat response, which the anonymous callback
                                    // captures from onResp.
                                    statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                    StringDecoder.decode(new byte[]{}, new byte[]{}))
                                            .params(StringDecoder.decode(new byte[]{}, new byte[]{}), resp.errStr);
                                }
                                statistics.send();
                                LoginStateHolder.getInstance().setFlag(loginState);
                            }

                            @Override
                            public void onError(int errorCode, String errorMessage, String detailedError) {
                                super.onError(errorCode, errorMessage, detailedError);
                                QfqStatistics.create(
                                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .send();
                                // A failed member-info request is treated as not bound, matching
                                // the null-result case in onSuccess.
                                LoginStateHolder.getInstance().setFlag(false);
                            }
                        });
                getStaticLong();
                // Brings the app's own launcher activity back after the mini program returns;
                // getLaunchIntentForPackage yields null when the package has no launch entry, and
                // then nothing is started.
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launchIntent != null) {
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    // Any exception from startActivity is swallowed, so a failed relaunch cannot
                    // crash the callback.
                    try {
                        placeholder(0.7277419134513775, 0.20886438731186063, 0.74405116F);
                        startActivity(launchIntent);
                    } catch (Exception ignored) {
                    }
                }
                break;
            }
            // send message to WeChat
            case 2: {
                // Only ERR_OK maps to 1; cancel, denial and every other code all map to 0.
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    sendResultBroadcast(1);
                    finish();
                    placeholder(0.8365170339807695, 0.5016515695697632, 0.13809061F);
                } else {
                    getStaticLong();
                    sendResultBroadcast(0);
                    finish();
                }
                break;
            }
            // auth
            case 1: {
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        // An ERR_OK response that is not a SendAuth.Resp sends no request and
                        // falls through to the finish below.
                        if (resp instanceof SendAuth.Resp) {
                            SendAuth.Resp authResp = (SendAuth.Resp) resp;
                            getStaticLong();
                            // The code from WeChat is sent with the SDK config's tag to the auth
                            // URL. A JSON reply goes to handleUserInfo, and an HTTP error goes to
                            // onAuthFailed with its message.
                            String wxCode = authResp.code;
                            HttpRequest
                                    .newGet(AppContextHolder.getAuthUrl(),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), wxCode)
                                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            SdkBootstrap.getInstance().getConfig().getTag())
                                    .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                                        @Override
                                        public void onSuccess(JSONObject result) {
                                            // Unlike onError, this override does not call super
                                            // before handling the result.
                                            handleUserInfo(result);
                                        }

                                        @Override
                                        public void onError(int errorCode, String errorMessage, String detailedError) {
                                            super.onError(errorCode, errorMessage, detailedError);
                                            onAuthFailed(errorMessage);
                                        }
                                    });
                            getStaticLong();
                        }
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        placeholder(0.8019756998817709, 0.03429898677907883, 0.225102F);
                        onAuthCancelled();
                        toast = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        placeholder(0.2903766352849738, 0.6919681838788591, 0.10904127F);
                        onAuthDenied();
                        toast = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    // Other error codes trigger no callback and no toast; the activity just
                    // finishes.
                    default:
                        break;
                }
                placeholder(0.7173188506293126, 0.9042432716154143, 0.99204034F);
                if (!TextUtils.isEmpty(toast)) {
                    ToastUtils2.showShort(getApplicationContext(), toast);
                }
                // Runs for every auth error code, including ERR_OK while the exchange request is
                // still pending, so the callbacks above must not depend on the activity being on
                // screen.
                finish();
            }
            break;
            default:
                // Response types other than 19, 2 and 1 are ignored apart from closing the
                // activity.
                getStaticLong();
                finish();
                break;
        }
    }

    /**
     * Clears any stored login first, then branches on isLoggedIn. A logged-in config gets a
     * statistics event with errorMessage appended and an SdkBootstrap failure notice. Otherwise
     * the login flag is cleared and a toast is shown.
     */
    public void onAuthFailed(String errorMessage) {
        saveLoginState(false, null, null);
        getStaticLong();
        if (SdkBootstrap.getInstance().getConfig().isLoggedIn()) {
            QfqStatistics
                    .create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage)
                    .send();
            SdkBootstrap.getInstance().notifyFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LoginStateHolder.getInstance().setFlag(false);
            getStaticLong();
            ToastUtils2.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike onAuthFailed, this leaves stored login preferences untouched and only reports the
     * denial or clears the login flag.
     */
    public void onAuthDenied() {
        if (SdkBootstrap.getInstance().getConfig().isLoggedIn()) {
            SdkBootstrap.getInstance().notifyFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics
                    .create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
        } else {
            getStaticLong();
            LoginStateHolder.getInstance().setFlag(false);
        }
    }

    public void handleUserInfo(JSONObject userInfo) {
        // optString returns an empty string for a missing key, so a null userInfo and a reply
        // without the id both reach the empty-openId branches below. For example, an empty object
        // {} yields "" and is treated as a failure.
        String openId = userInfo == null ? null : userInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        placeholder(0.6000981117401706, 0.4448789591647838, 0.3232054F);
        // Both branches save the same way on success; they differ in that a logged-in config calls
        // autoLogin and notifies failure through SdkBootstrap, while the other calls restoreLogin
        // and clears LoginStateHolder with a toast.
        if (SdkBootstrap.getInstance().getConfig().isLoggedIn()) {
            if (TextUtils.isEmpty(openId)) {
                saveLoginState(false, null, null);
                getStaticLong();
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .send();
                SdkBootstrap.getInstance().notifyFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QfqStatistics
                        .create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .send();
                getStaticLong();
                // userInfo is non-null here because a non-empty openId could only come from it,
                // and the whole JSON object is stored as text alongside the id.
                saveLoginState(true, openId, userInfo.toString());
                SdkBootstrap.getInstance().autoLogin(getApplicationContext());
            }
        } else {
            placeholder(0.6980371587988679, 0.32075532267991724, 0.48558533F);
            if (TextUtils.isEmpty(openId)) {
                QfqStatistics
                        .create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .send();
                // Stored login data is cleared before the flag and toast, so a failed exchange
                // leaves no earlier openId behind.
                saveLoginState(false, null, null);
                LoginStateHolder.getInstance().setFlag(false);
                placeholder(0.22322224977894145, 0.08788334989033342, 0.3494246F);
                ToastUtils2.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                QfqStatistics
                        .create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .send();
                saveLoginState(true, openId, userInfo.toString());
                SdkBootstrap.getInstance().restoreLogin(getApplicationContext());
            }
        }
        getStaticLong();
    }

    /**
     * Follows the same split as onAuthDenied: a logged-in config gets a failure notice and a
     * statistics event, and otherwise only the login flag is cleared, leaving stored preferences
     * as they were.
     */
    public void onAuthCancelled() {
        if (SdkBootstrap.getInstance().getConfig().isLoggedIn()) {
            getStaticLong();
            SdkBootstrap.getInstance().notifyFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics
                    .create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
        } else {
            LoginStateHolder.getInstance().setFlag(false);
        }
        placeholder(0.8219083315806582, 0.8047799915093444, 0.23967749F);
    }

    /** Returns a fixed value and has no other effect. */
    public static long getStaticLong() {
        return 8299600503437048480L;
    }

    public static void placeholder(double p0, double p1, float p2) {
    }
}
