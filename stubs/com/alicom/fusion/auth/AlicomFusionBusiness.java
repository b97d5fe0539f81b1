/* Stand-in for Aliyun number verification's AlicomFusionBusiness (not served): only the members this project
 * calls. By default the SDK token is refused (not verified); a test that needs a verified number sets a
 * verify token with setVerifyToken, and then a started scene reports success with it. */
package com.alicom.fusion.auth;

import android.app.Activity;
import android.content.Context;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

/**
 * Runs verification scenes.
 */
public class AlicomFusionBusiness {

    /** Event code of a refused token or verification. */
    public static final String CODE_FAILED = "-1";
    /** Event code of a passed step. */
    public static final String CODE_SUCCESS = "0";

    private static volatile String verifyToken;

    private AlicomFusionAuthToken authToken;
    private AlicomFusionAuthCallBack callBack;
    private String runningTemplateId;

    /** For tests: the token a verified scene hands back; null (the default) refuses verification. */
    public static void setVerifyToken(String token) {
        verifyToken = token;
    }

    public void initWithToken(Context context, String appKey, AlicomFusionAuthToken token) {
        this.authToken = token;
    }

    /** Sets the callback and checks the SDK token, answering through it. */
    public void setAlicomFusionAuthCallBack(AlicomFusionAuthCallBack callBack) {
        this.callBack = callBack;
        if (callBack == null) {
            return;
        }
        if (verifyToken == null) {
            callBack.onSDKTokenAuthFailure(authToken, new AlicomFusionEvent(CODE_FAILED, "not verified"));
        } else {
            callBack.onSDKTokenAuthSuccess();
        }
    }

    /** Runs the scene: it reports success with the test's verify token, or failure without one. */
    public void startSceneWithTemplateId(Activity activity, String templateId, AlicomFusionAuthUICallBack uiCallBack) {
        runningTemplateId = templateId;
        AlicomFusionAuthCallBack cb = callBack;
        if (cb == null) {
            return;
        }
        String token = verifyToken;
        if (token != null) {
            cb.onVerifySuccess(token, "", new AlicomFusionEvent(CODE_SUCCESS, ""));
        } else {
            cb.onVerifyFailed(new AlicomFusionEvent(CODE_FAILED, "not verified"), "");
        }
    }

    public void continueSceneWithTemplateId(String templateId, boolean passed) {
    }

    public void stopSceneWithTemplateId(String templateId) {
        if (templateId != null && templateId.equals(runningTemplateId)) {
            runningTemplateId = null;
        }
    }

    public void destory() {
        callBack = null;
        runningTemplateId = null;
    }
}
