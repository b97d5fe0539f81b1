/* Stand-in for Aliyun number verification's AlicomFusionAuthCallBack (not served): the callbacks this project
 * implements. */
package com.alicom.fusion.auth;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

/**
 * Told about each step of a verification scene.
 */
public interface AlicomFusionAuthCallBack {

    /** The SDK token was accepted; the app may start a scene. */
    void onSDKTokenAuthSuccess();

    /** The SDK token was refused. */
    void onSDKTokenAuthFailure(AlicomFusionAuthToken token, AlicomFusionEvent event);

    /** Asks the app for a fresh SDK token. */
    AlicomFusionAuthToken onSDKTokenUpdate();

    /** Asks the app for the number to check; null when it has none. */
    String onGetPhoneNumberForVerification(String operator, AlicomFusionEvent event);

    /** A number was checked half way; the app answers through the result. */
    void onHalfWayVerifySuccess(String token, String operator, AlicomFusionEvent event, HalfWayVerifyResult result);

    void onVerifySuccess(String token, String accessToken, AlicomFusionEvent event);

    void onVerifyFailed(AlicomFusionEvent event, String token);

    void onVerifyInterrupt(AlicomFusionEvent event);

    void onTemplateFinish(AlicomFusionEvent event);

    void onAuthEvent(AlicomFusionEvent event);
}
