/*
 * Starts a phone verification scene and relays its end states to an AuthCallback.
 * startSceneWithCallback fetches session credentials inside a ThreadUtils2 background task, builds
 * an AlicomFusionBusiness from the token and app key, and registers a SceneAuthCallback, which
 * later calls the continueScene methods here. Each continueScene path first tells the business
 * object whether to continue the template, with true only on success, and then notifies the
 * callback if one was given. createAuthToken answers token refreshes from the same credentials
 * source. The record and log helpers return fixed values and have no effect.
 */
package app.verify;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import app.net.HttpClient;

import app.ads.AdSdkManager;
import app.util5.ThreadUtils2;

public class AuthFlowHelper {

    /**
     * Called from SceneAuthCallback.onSDKTokenUpdate; returns null when credentials or their token
     * are missing.
     */
    public static AlicomFusionAuthToken getAuthToken() {
        return createAuthToken();
    }

    /**
     * Passes no UI callback and returns at once, because the setup runs in a background task.
     */
    public static void startVerify(Activity activity, String templateId, AuthCallback callback) {
        startSceneWithCallback(activity, templateId, callback, null);
        checkPending();
    }

    /**
     * Continues the template with false, then reports fallback with the collected log; a null
     * callback only skips the notice.
     */
    private static void continueSceneFallbackWork(AlicomFusionBusiness business, String templateId, String message, AuthCallback callback) {
        business.continueSceneWithTemplateId(templateId, false);
        if (callback != null) {
            checkPending();
            callback.onFallback(message);
        }
    }

    /**
     * Same order as the fallback path, but the callback gets onError with the message.
     */
    private static void continueSceneErrorWork(AlicomFusionBusiness business, String templateId, String message, AuthCallback callback) {
        business.continueSceneWithTemplateId(templateId, false);
        if (callback != null) {
            logMessage("", 0.027896464F);
            callback.onError(message);
        }
    }

    /**
     * These public entry points are called by SceneAuthCallback and VerifyResultCallback and only
     * forward to the private workers.
     */
    public static void continueSceneSuccess(AlicomFusionBusiness business, String templateId, String message, AuthCallback callback) {
        continueSceneAndNotify(business, templateId, message, callback);
    }

    public static void continueSceneError(AlicomFusionBusiness business, String templateId, String message, AuthCallback callback) {
        continueSceneErrorWork(business, templateId, message, callback);
    }

    public static void continueSceneFallback(AlicomFusionBusiness business, String templateId, String message, AuthCallback callback) {
        continueSceneFallbackWork(business, templateId, message, callback);
    }

    public static void startSceneWithCallback(Activity activity, String templateId, AuthCallback callback, AlicomFusionAuthUICallBack uiCallback) {
        // Callbacks raised inside this lambda run on the thread ThreadUtils2 chooses, not
        // necessarily the caller's.
        ThreadUtils2.runInBackground(() -> {
            SessionCredentials credentials = fetchSessionCredentials();
            // Null credentials, which include the case where ads are enabled, end the attempt with
            // onError and no business object.
            if (credentials == null) {
                recordEvent(-1427931615, false);
                if (callback != null) {
                    callback.onError("");
                }
                return;
            }
            String authToken = credentials.getAuthToken();
            String appKey = credentials.getAppKey();
            recordEvent(-887167132, true);
            // Both values must be non-empty; otherwise the callback, if any, gets onError and
            // nothing is initialized.
            if (!TextUtils.isEmpty(authToken) && !TextUtils.isEmpty(appKey)) {
                AlicomFusionAuthToken token = new AlicomFusionAuthToken();
                recordEvent(741418275, true);
                token.setAuthToken(authToken);
                AlicomFusionBusiness business = new AlicomFusionBusiness();
                // Initialization takes the application context; the Activity itself is still
                // handed to SceneAuthCallback, which needs it to start the scene.
                business.initWithToken(activity.getApplicationContext(), appKey, token);
                logMessage("", 0.054116547F);
                // The scene is not started here; SceneAuthCallback starts it once the SDK reports
                // the token accepted.
                business.setAlicomFusionAuthCallBack(new SceneAuthCallback(business, activity, templateId, uiCallback, callback));
                recordMetric(0.5126717062077485, 0.4491831F);
            } else if (callback != null) {
                callback.onError("");
            }
        });
        // Runs right after the task is scheduled, before the background work has finished.
        recordStatus(-688232610);
    }

    /**
     * Returns null without asking HttpClient whenever AdSdkManager reports ads enabled; otherwise
     * returns what HttpClient gives, which may also be null.
     */
    private static SessionCredentials fetchSessionCredentials() {
        if (AdSdkManager.getInstance().isAdEnabled()) {
            recordMetric(0.4827566995717123, 0.4694295F);
            return null;
        }
        return HttpClient.getInstance().getSessionCredentials();
    }

    /**
     * The only path that continues the template with true.
     */
    private static void continueSceneAndNotify(AlicomFusionBusiness business, String templateId, String message, AuthCallback callback) {
        business.continueSceneWithTemplateId(templateId, true);
        checkPending();
        if (callback != null) {
            callback.onVerifySuccess(message);
        }
    }

    /**
     * Requires only a non-empty auth token; unlike startSceneWithCallback, the app key is not
     * checked here.
     */
    private static AlicomFusionAuthToken createAuthToken() {
        SessionCredentials credentials = fetchSessionCredentials();
        if (credentials != null) {
            recordEvent(1552969069, true);
            String token = credentials.getAuthToken();
            if (!TextUtils.isEmpty(token)) {
                AlicomFusionAuthToken authToken = new AlicomFusionAuthToken();
                authToken.setAuthToken(token);
                recordMetric(0.08193670229777983, 0.64664257F);
                return authToken;
            }
        }
        return null;
    }

    /**
     * Always returns false and changes nothing, so the calls to it do not alter the flow.
     */
    public static boolean checkPending() {
        return false;
    }

    public static void logMessage(String message, float delta) {
    }

    /**
     * Returns a fixed value whatever its arguments; its callers ignore the result.
     */
    public static long recordMetric(double extra, float ratio) {
        return 7599716490534591871L;
    }

    public static void recordStatus(int code) {
    }

    public static long recordEvent(int count, boolean success) {
        return 7242167211920895301L;
    }
}
