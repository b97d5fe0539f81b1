/*
 * Single entry point for Alipay authorisation. Each call gets the one lazily created
 * AlipayAuthHelper and refreshes its SDK info from QfqService. It then starts either an account
 * authorisation (auth, bind) or a plain one (authWithType).
 */
package payment.auth;

import android.app.Activity;

import vch.qqf.common.service.QfqService;

/**
 * Alipay authorisation for withdraw binding, done by {@link AlipayAuthHelper} with the SDK info (and its network
 * loader) that the app handed to the Qfq SDK. The id passed in names the app (or account) whose Alipay app id
 * the helper asks the server for.
 */
public class AuthManager {

    private static final AuthManager INSTANCE = new AuthManager();

    /**
     * Created on first use and kept for the life of the singleton.
     */
    private AlipayAuthHelper helper;

    private AuthManager() {
    }

    public static AuthManager getInstance() {
        return INSTANCE;
    }

    /** Account authorisation through Alipay's AuthTask (signed auth info from the server). */
    public void auth(Activity activity, String appId, int type, AuthCallback callback) {
        getHelper().startAccountAuth(activity, appId, type, callback);
    }

    /** Authorisation of the given type through Alipay's open auth (AccountAuth). */
    public void authWithType(Activity activity, String appId, int authType, AuthCallback callback) {
        getHelper().startPlainAuth(activity, appId, authType, callback);
    }

    /** Binds the Alipay account for {@code openId} through an account authorisation. */
    public void bind(Activity activity, String openId, int type, AuthCallback callback) {
        // Takes the same account-authorisation path as auth, with openId in the appId position.
        getHelper().startAccountAuth(activity, openId, type, callback);
    }

    private AlipayAuthHelper getHelper() {
        // Only the first call builds the helper; later calls reuse it with fresh SDK info.
        if (helper == null) {
            helper = new AlipayAuthHelper();
        }
        // The SDK info arrives after login, so it is handed over on each use.
        helper.setSdkInfo(QfqService.getInstance().getSdkInfo());
        return helper;
    }
}
