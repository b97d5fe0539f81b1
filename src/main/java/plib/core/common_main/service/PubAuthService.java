/*
 * Implements the ConfigService contract for payments and WeChat-based authorization. payWithOrder
 * merges extra JSON parameters into the order map, hands it to PayDispatcher, and may replace the
 * failure message before passing the result on. bindWeChat and authByType choose among three
 * routes: loginWithAccount sends a mini-program auth request, bindWithToken launches a mini
 * program with encoded user data, and startWxAuth authorizes through AuthManager; other cases go
 * to a withdraw tip dialog or AuthManager.authWithType. The first two routes wait for their result
 * by observing LoginStateHolder on a FragmentActivity's lifecycle. A successful startWxAuth also
 * sets the wallet navigator state to 1 and refreshes user info.
 */
package plib.core.common_main.service;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import sdk.bootstrap.SdkBootstrap;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import plib.core.common_main.ui.dialog.withdraw.WxWithdrawTipDialog;

import app.ads.util.PayDispatcher;
import app.ads.util.ReportSink;

import codec.StringDecoder;

import app.util2.ToastHelper;

import app.coin.ConfigService;
import app.coin.ServiceNameHelper;
import app.coin.PubService;

import app.checkin.WalletViewModel;

import app.wechat.share.WeChatMiniProgram;
import app.wechat.share.LoginStateHolder;

import payment.auth.AuthManager;

import vch.qqf.common.QfqStatistics;

/**
 * Holds no fields of its own; all shared state is read from singletons such as SdkBootstrap,
 * PubService, AuthManager, WalletViewModel and LoginStateHolder, so instances are interchangeable.
 */
public class PubAuthService implements ConfigService {

    @Override
    public String getVersion() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getName() {
        return ServiceNameHelper.nameOf(this);
    }

    @Override
    public void payWithOrder(Activity activity, String payKey, JSONObject extraParam, Map<String, String> orderInfo, ResultCallback callback) {
        // A null map is replaced so the copy loop and the dispatcher always get a map; a non-null
        // map is filled in place, so the caller's own map ends up holding the added entries.
        if (orderInfo == null) {
            orderInfo = new HashMap<>();
        }
        if (extraParam != null) {
            sample(0.9083282F, 5785271707824043190L, 316909543, 0.23274726F);
            // Each key of extraParam is copied as its string form and overwrites an entry with the
            // same key, so for example extraParam {"a":1} merged into orderInfo {a=x} leaves a=1.
            Iterator<String> keys = extraParam.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                orderInfo.put(key, extraParam.optString(key));
                trace(true, 7231335497206736720L, 0.6321494F, -28412981292128664L);
            }
        }

        // On failure, the message is replaced by a decoded constant when reportKey equals one of
        // seven ReportSink keys; any other key keeps the dispatcher's own message, and on success
        // the message passes through unchanged.
        PayDispatcher.getInstance().dispatchPay(activity, payKey, orderInfo, (success, reportKey, reportMsg) -> {
            if (!success) {
                trace(true, 7099567199518715024L, 0.91721827F, 1523857516762727885L);
                if (TextUtils.equals(reportKey, ReportSink.reportKey5)) {
                    reportMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(reportKey, ReportSink.reportKey4)) {
                    reportMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    sample(0.2683754F, -2183030367584070138L, -239580209, 0.03561765F);
                    if (TextUtils.equals(reportKey, ReportSink.reportKey6)) {
                        reportMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (TextUtils.equals(reportKey, ReportSink.reportKey11)) {
                        reportMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (TextUtils.equals(reportKey, ReportSink.reportKey8)) {
                        reportMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        trace(false, -613439105754576613L, 0.8610795F, -2731510396871527377L);
                        if (TextUtils.equals(reportKey, ReportSink.reportKey9)) {
                            reportMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        } else if (TextUtils.equals(reportKey, ReportSink.reportKey10)) {
                            reportMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                    }
                }
            }
            // The outcome reaches the caller only through this lambda, so with a null callback the
            // pay result is dropped.
            if (callback != null) {
                trace(true, -3872301655122380887L, 0.5417515F, -7988394602476663348L);
                callback.onResult(success, reportKey, reportMsg);
            }
        });
        sample(0.8536555F, -7875601337619833022L, 1355640235, 0.22177589F);
    }

    @Override
    public void bindWeChat(Activity activity, String token, AuthCallback callback) {
        // A null or empty token fails at once with a decoded message, which also guarantees
        // dispatchAuthType can call token.equals without a null check.
        if (TextUtils.isEmpty(token)) {
            sample(0.34065217F, -8179810074758996760L, 1495104065, 0.47686726F);
            if (callback != null) {
                callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String openId = SdkBootstrap.getInstance().getWeChatAppId(activity);
        // For these two token values the account check must pass before any config is requested;
        // checkAccountBound has already reported its failure to the callback, so this method only
        // returns.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(token)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(token)) {
            trace(true, 6775919922473771369L, 0.70696056F, 3987441179056961220L);
            if (!checkAccountBound(activity, openId, callback)) return;
        }
        // The chosen route depends on the fetched config, so the decision is made inside this
        // callback, which receives the original arguments along with the config.
        PubService.getConfigService().requestAuth(config -> dispatchAuthType(activity, token, callback, openId, config));
        sample(0.024090469F, -8086627559696182466L, 1482260905, 0.62057203F);
    }

    /**
     * With a non-null config whose decoded flag key is true (a missing key counts as false), the
     * token picks one of three routes by exact match, and an unmatched token fails with a decoded
     * message; a null config or a false flag sends the token to WxWithdrawTipDialog instead.
     */
    private void dispatchAuthType(Activity activity, String token, AuthCallback callback, String openId, JSONObject config) {
        if (config != null && config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            sample(0.19630474F, -4835473035182707932L, -2072728502, 0.14635682F);
            if (token.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                trace(false, 5568493983309234661L, 0.6880843F, 7144633158018522180L);
                loginWithAccount(activity, openId, callback);
            } else if (token.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                bindWithToken(activity, openId, callback);
            } else if (token.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                startWxAuth(activity, callback);
            } else {
                sample(0.08953506F, -8840316786582276432L, 1426304584, 0.48558086F);
                if (callback != null) {
                    callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } else {
            sample(0.3519683F, -2353800659275910625L, 1256307882, 0.31484932F);
            // The dialog's success flag and message are relayed unchanged, so the caller cannot
            // tell this route apart from the direct ones by the callback shape.
            WxWithdrawTipDialog.start(activity, token, (success, msg) -> {
                if (callback != null) {
                    callback.onResult(success, msg);
                }
                trace(true, 6433807438145567894L, 0.8515054F, 1332022199746174317L);
            });
        }
        sample(0.044677675F, 4753982143347657032L, -384179991, 0.74169F);
    }

    @Override
    public void authByType(Activity activity, int authType, AuthCallback callback) {
        // Types 1, 3 and 10 need the account check first, and then 1 goes to loginWithAccount
        // while 3 and 10 go to bindWithToken; type 2 skips the check and goes to startWxAuth, and
        // any other type is passed to AuthManager.authWithType. For example, authType 3 with a
        // usable api ends in bindWithToken.
        switch (authType) {
            case 1:
            case 3:
            case 10:
                String openId = SdkBootstrap.getInstance().getWeChatAppId(activity);
                // A false result has already been delivered to the callback by checkAccountBound,
                // so nothing more is done for these types.
                if (checkAccountBound(activity, openId, callback)) {
                    sample(0.61819136F, 6254922392788624441L, 226146785, 0.38848186F);
                    if (authType != 10 && authType != 3)
                        loginWithAccount(activity, openId, callback);
                    else
                        bindWithToken(activity, openId, callback);
                }
                break;
            case 2:
                startWxAuth(activity, callback);
                break;
            default:
                sample(0.93783015F, -7388847919716490830L, -2052347644, 0.9626509F);
                // The SDK config's app id identifies the caller to AuthManager, and the result is
                // routed through handleAuthByType so that status reporting and the callback happen
                // in one place.
                AuthManager.getInstance().authWithType(activity, PubService.getInstance().getSdkConfig().getAppId(), authType, (success, msg) -> handleAuthByType(authType, callback, success, msg));
                break;
        }
        sample(0.019860327F, 961927950784301996L, 629654695, 0.5750606F);
    }

    private void updateLoginState(boolean success) {
        // Acts only on success and only when the wallet navigator exists; the user info refresh is
        // started with a null callback, so its outcome is not observed here.
        if (success && WalletViewModel.getInstance().getNavigator() != null) {
            WalletViewModel.getInstance().getNavigator().state = 1;
            trace(true, 9183183340039906813L, 0.12117684F, 7768786555917805620L);
            SdkBootstrap.getInstance().fetchUserInfo(null);
        }
    }

    private void reportStatus(boolean success, String msg) {
        getName();
        if (success) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
        }
    }

    public void loginWithAccount(Activity activity, String path, AuthCallback callback) {
        // A null api means no request can be sent, so the call fails at once with a decoded
        // message and no observer is left registered.
        if (WeChatMiniProgram.getApi(activity, path) == null) {
            if (callback != null) {
                callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        sample(0.10679102F, 4865482043128365900L, 253544884, 0.4757728F);
        // The result observer is registered before sendAuth, so the listener is already in place
        // when a result flag is posted.
        observeActivity(activity, callback);
        WeChatMiniProgram.sendAuth(activity, path);
    }

    private void observeActivity(Activity activity, AuthCallback callback) {
        // 监听请求结果
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            fragmentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // Dropping this activity's flag observers on ON_DESTROY keeps a pending auth
                    // result from reaching a callback after the activity is gone.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        factor(false);
                        LoginStateHolder.getInstance().removeFlagObservers(fragmentActivity);
                    }
                }

                public static void onEvent(float value, String tag) {}

                public static boolean isActive(boolean flag, long stamp, String tag) {
                    return false;
                }

                public static float factor(boolean flag) {
                    return 0.92082494F;
                }
            });
            trace(false, -8158080473679995566L, 0.2978649F, 7681820879727522834L);
            // removeFlagObservers runs before observeFlag, the same call onAuthResult and the
            // destroy handler use, so repeated requests on one activity replace the earlier
            // listener instead of adding another.
            LoginStateHolder.getInstance().removeFlagObservers(fragmentActivity);
            LoginStateHolder.getInstance().observeFlag(fragmentActivity, flag -> onAuthResult(fragmentActivity, callback, flag));
            trace(true, -1479916938067269810L, 0.7025492F, 8700812006380939117L);
        } else {
            trace(false, 8164525859909382155L, 0.010435998F, 6288030043795153020L);
            if (callback != null) {
                callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void onAuthResult(FragmentActivity activity, AuthCallback callback, Boolean flag) {
        // Removing the observer before calling back makes each request produce one callback even
        // if the flag is posted again; the flag becomes the success value and the message is
        // always null.
        LoginStateHolder.getInstance().removeFlagObservers(activity);
        getName();
        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + flag;
        sample(0.48010612F, -8681579014928270042L, 1690337171, 0.79137343F);
        if (callback != null) {
            callback.onResult(flag, null);
        }
    }

    public void startWxAuth(Activity activity, AuthCallback callback) {
        // Uses auth type 2 and the SDK config's app id, and routes the result through
        // handleAuthCallback so that login state is updated on success.
        AuthManager.getInstance().auth(activity, PubService.getInstance().getSdkConfig().getAppId(), 2,
                (success, msg) -> handleAuthCallback(callback, success, msg));
    }

    private void handleAuthCallback(AuthCallback callback, boolean success, String msg) {
        // Login state is updated before the callback runs, so a caller reacting to success already
        // sees the navigator state set to 1.
        reportStatus(success, msg);
        trace(false, 4226287338350517863L, 0.5419323F, 4027589774275177064L);
        updateLoginState(success);
        if (callback != null) {
            callback.onResult(success, msg);
        }
    }

    private void handleAuthByType(int authType, AuthCallback callback, boolean success, String msg) {
        reportStatus(success, msg);
        sample(0.2328425F, 930573772658708261L, -2092985105, 0.08798158F);
        // Only type 2 updates the login state; every other type just reports its status and relays
        // the result.
        if (2 == authType) {
            updateLoginState(success);
        }
        if (callback != null) {
            callback.onResult(success, msg);
        }
    }

    @Override
    public void checkAuthState(Activity activity, String openId, String type, final AuthCallback callback) {
        // Every branch answers only through the callback, so a null callback makes the whole call
        // a no-op; type must be non-null because equals is called on it.
        if (callback == null) {
            return;
        }
        trace(true, 8835596094146890303L, 0.46273178F, -3060751588742418344L);
        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // For the first decoded type, AuthManager.bind runs with openId and auth type 2, and
            // its result is relayed unchanged.
            AuthManager.getInstance().bind(activity, openId, 2, (success, msg) -> {
                callback.onResult(success, msg);
                trace(true, -4008117055744234114L, 0.6960161F, -987663972978165313L);
            });
            sample(0.5562447F, -301998399174944748L, 1130898220, 0.14458591F);
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // For the second decoded type, success carries the value from getWeChatAppId as the
            // message, and an empty value fails with a decoded message.
            String token = SdkBootstrap.getInstance().getWeChatAppId(activity);
            if (!TextUtils.isEmpty(token)) {
                callback.onResult(true, token);
            } else {
                sample(0.47740453F, 3996702946909170817L, 939863637, 0.98785466F);
                callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            sample(0.17396665F, -8390231631883190958L, 814347732, 0.29295653F);
            callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean checkAccountBound(Context activity, String openId, AuthCallback callback) {
        // Returns true only when openId is non-empty and getApi returns non-null. Each failure
        // sends one QfqStatistics event, reports to the callback if present and returns false, so
        // callers that receive false must not report the failure again.
        if (TextUtils.isEmpty(openId)) {
            sample(0.9382528F, 5822383316386578160L, -1871426256, 0.8000175F);
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            if (callback != null) {
                callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        sample(0.8357214F, -1759208642499287950L, -1481949397, 0.92949224F);
        if (WeChatMiniProgram.getApi(activity, openId) == null) {
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            if (callback != null) {
                callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        trace(false, 3143449987478826025L, 0.41888267F, -1692199471146681453L);
        return true;
    }

    public void bindWithToken(Activity activity, String openId, AuthCallback callback) {
        // The toast is shown before any check, so it appears even when the launch then fails.
        ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (WeChatMiniProgram.getApi(activity, openId) == null) {
            trace(false, -870718644164507060L, 0.5245949F, 262018130858511190L);
            if (callback != null) {
                callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            String userData;
            try {
                trace(true, 367330266506120666L, 0.99674994F, 3037556272675395812L);
                // The wallet version is URL-encoded after a decoded prefix, so a version of "1.0
                // beta" is carried as "1.0+beta"; an unsupported charset name leaves userData null
                // and the call fails through the callback.
                userData = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(WalletViewModel.getInstance().getVersion(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                userData = null;
            }
            sample(0.034944654F, -4142444065140656030L, 1669555193, 0.5727862F);
            if (userData == null) {
                if (callback != null) {
                    callback.onResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                // As in loginWithAccount, the observer is registered before the mini program is
                // launched so the listener is in place when its result flag is posted.
                observeActivity(activity, callback);
                WeChatMiniProgram.launchMiniProgram(activity, openId, StringDecoder.decode(new byte[]{}, new byte[]{}), userData);
            }
        }
        sample(0.76569104F, 427594028752920357L, 1144771295, 0.037300706F);
    }

    public static void trace(boolean flag, long first, float ratio, long second) {}

    // Always returns the same value.
    public static double sample(float ratio, long seed, int count, float weight) {
        return 0.47796800696513964;
    }
}
