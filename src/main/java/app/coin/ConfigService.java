package app.coin;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

/**
 * Payment and account binding (WeChat, Alipay): read through {@link PubService#getAuthService()}.
 */
public interface ConfigService extends BaseService {
    void payWithOrder(Activity activity, String payKey, JSONObject extraParam, Map<String, String> orderInfo,
                      ResultCallback callback);

    void bindWeChat(Activity activity, String token, AuthCallback callback);

    /** Binds or logs in by auth type (1, 3, 10: WeChat account; 2: WeChat auth; others: by type). */
    void authByType(Activity activity, int authType, AuthCallback callback);

    void checkAuthState(Activity activity, String openId, String type, AuthCallback callback);

    /** Withdraw binding for the chosen pay type: the same as {@link #authByType}. */
    default void withdraw(Activity activity, int payType, AuthCallback callback) {
        authByType(activity, payType, callback);
    }

    default void authorize(Activity activity, int authType, AuthCallback callback) {
        authByType(activity, authType, callback);
    }

    default void requestAuthWithType(Activity activity, int authType, AuthCallback callback) {
        authByType(activity, authType, callback);
    }

    default void requestAuth(Activity activity, String token, AuthCallback callback) {
        bindWeChat(activity, token, callback);
    }

    /** Result of a payment: success, the result key and its message. */
    interface ResultCallback {
        void onResult(boolean success, String reportKey, String reportMsg);
    }

    /** Result of a binding or login: success and a message (or the open id). */
    interface AuthCallback {
        void onResult(boolean success, String message);
    }
}
