/*
 * Contract for account authorisation in withdraw binding. setSdkInfo supplies the SDK info, then
 * one of four start methods runs the flow for an order number and time number. Three of them
 * report through an AuthCallback; startAuth has none.
 */
package auth;

import android.app.Activity;

import payment.auth.AuthCallback;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * An account authorisation (e.g. Alipay) for withdraw binding: the SDK info it needs, and the ways to start it.
 */
public interface AuthProvider {

    void setSdkInfo(QfqSdkInfo sdkInfo);

    /** Fetches the auth info, then authorises; the callback gets the result. */
    void startAuthWithCallback(Activity activity, String orderNo, int timeNo, AuthCallback callback);

    /** Authorises without a result callback. */
    void startAuth(Activity activity, String orderNo, int timeNo);

    /** Authorises the account (binding mode). */
    void startAccountAuth(Activity activity, String orderNo, int timeNo, AuthCallback callback);

    /** Authorises with the plain auth request. */
    void startPlainAuth(Activity activity, String orderNo, int timeNo, AuthCallback callback);
}
