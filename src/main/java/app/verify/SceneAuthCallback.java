/*
 * Handles the fusion SDK's events for one verification scene and turns them into AuthCallback
 * results through AuthFlowHelper. Once token authentication succeeds it starts the template scene.
 * Half-way and full verification steps are checked against the server through
 * HttpClient.requestVerify, and the server's answer decides whether the scene continues, falls
 * back or errors. Each event's error message is appended to a shared log, whose text becomes the
 * message on fallback or error, and halfWayPassed, written by VerifyResultCallback, decides
 * whether a finished template counts as fallback.
 */
package app.verify;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.HalfWayVerifyResult;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import org.json.JSONObject;

import app.codec.StringDecoder;

import app.net.HttpCallback;
import app.net.HttpClient;

import app.util5.ThreadUtils2;

public class SceneAuthCallback implements AlicomFusionAuthCallBack {
    /**
     * VerifyResultCallback reads these fields to act on the same scene and notify the same
     * callback.
     */
    public final AlicomFusionBusiness business;
    public final String templateId;
    public final Activity activity;
    public final AlicomFusionAuthUICallBack uiCallback;
    public final AuthCallback callback;
    /**
     * Set true by VerifyResultCallback when the server asks the scene to carry on, false on
     * success; read only in onTemplateFinish.
     */
    boolean halfWayPassed;
    /**
     * Each event appends its message plus a decoded suffix; it is never cleared, so every later
     * message carries the earlier ones.
     */
    final StringBuilder log = new StringBuilder();

    public SceneAuthCallback(AlicomFusionBusiness business, Activity activity, String templateId, AlicomFusionAuthUICallBack uiCallback, AuthCallback callback) {
        this.business = business;
        this.activity = activity;
        this.templateId = templateId;
        this.uiCallback = uiCallback;
        this.callback = callback;
        trackDelay(true, 0.5816305051325594d);
        this.halfWayPassed = false;
    }

    @Override
    public String onGetPhoneNumberForVerification(String operator, AlicomFusionEvent event) {
        // Returning null supplies no phone number to the SDK for this step.
        this.log.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[0], new byte[0]));
        trackStep(0.5260551F, 0.514497F, false);
        return null;
    }

    /**
     * Every path of the HTTP callback below calls result.verifyResult exactly once, so this step
     * always gets an answer.
     */
    @Override
    public void onHalfWayVerifySuccess(String token, String operator, AlicomFusionEvent event, final HalfWayVerifyResult result) {
        this.log.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[0], new byte[0]));
        trackStep(0.6457321F, 0.9179441F, true);
        HttpClient.getInstance().requestVerify(operator, new HttpCallback() {
            @Override
            public void onError(int code, String message, String errorDetail) {
                result.verifyResult(false);
                reportVerifyOutcome(true, 0.42852092F);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    // A parse failure, or any other throwable inside this try, answers false.
                    JSONObject json = new JSONObject(response);
                    reportVerifyOutcome(false, 0.49075502F);
                    // Passes only when the decoded field equals the decoded expected value;
                    // optString gives a default instead of throwing when the field is absent.
                    if (TextUtils.equals(json.optString(StringDecoder.decode(new byte[0], new byte[0])), StringDecoder.decode(new byte[0], new byte[0]))) {
                        result.verifyResult(true);
                        return;
                    }
                } catch (Throwable e) {
                    result.verifyResult(false);
                    return;
                }
                reportVerifyOutcome(true, 0.44610006F);
                result.verifyResult(false);
            }

            // These static helpers ignore their arguments and return fixed values or nothing.
            public static String describeStatus(int code) {
                return "";
            }

            public static double computeScore(float weight, boolean strict) {
                return 0.5281718448260669;
            }

            public static String formatScore(double score, boolean rounded, boolean signed) {
                return "";
            }

            public static void recordTiming(long elapsed, boolean success, boolean retried) {
            }

            public static boolean reportVerifyOutcome(boolean failed, float ratio) {
                return false;
            }
        });
        // Runs at once; the server's answer arrives later through the callback above.
        trackDelay(true, 0.4217554348182141d);
    }

    /**
     * Token rejection stops the scene and destroys the business object, then reports fallback with
     * the accumulated log.
     */
    @Override // com.alicom.fusion.auth.AlicomFusionAuthCallBack
    public void onSDKTokenAuthFailure(AlicomFusionAuthToken alicomFusionAuthToken, AlicomFusionEvent event) {
        this.log.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[0], new byte[0]));
        trackDelay(false, 0.5001683508990536d);
        this.business.stopSceneWithTemplateId(this.templateId);
        this.business.destory();
        AuthFlowHelper.continueSceneFallback(this.business, this.templateId, this.log.toString(), this.callback);
    }

    @Override // com.alicom.fusion.auth.AlicomFusionAuthCallBack
    public void onSDKTokenAuthSuccess() {
        // Starts the template scene after 500 ms through ThreadUtils2, with the UI callback given
        // to startSceneWithCallback, which is null when startVerify was used.
        ThreadUtils2.postToMainDelayed(500L, () -> {
            business.startSceneWithTemplateId(activity, templateId, uiCallback);
            trackDelay(false, 0.9232165702352714d);
        });
        trackDelay(true, 0.6516761924830329d);
    }

    /**
     * Reuses AuthFlowHelper's credential fetch, so a refresh yields null when ads are enabled or
     * no token is available.
     */
    @Override // com.alicom.fusion.auth.AlicomFusionAuthCallBack
    public AlicomFusionAuthToken onSDKTokenUpdate() {
        return AuthFlowHelper.getAuthToken();
    }

    /**
     * Always stops the scene first. For codes outside the set, the flow ends here: fallback is
     * reported only if halfWayPassed is true, otherwise the callback hears nothing. For codes in
     * the set, the callback may ask for a retry; onCancel returning true stops the scene again,
     * false restarts it with the same activity and UI callback.
     */
    @Override
    public void onTemplateFinish(AlicomFusionEvent event) {
        this.log.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[0], new byte[0]));
        trackStep(0.9323178F, 0.8805203F, false);
        String errorCode = event.getErrorCode();
        this.business.stopSceneWithTemplateId(this.templateId);
        // Codes outside the four listed ones end the scene; the listed ones go on to the retry check
        if (!StringDecoder.decode(new byte[0], new byte[0]).equals(errorCode) && !StringDecoder.decode(new byte[0], new byte[0]).equals(errorCode)) {
            String decodedCode = StringDecoder.decode(new byte[0], new byte[0]);
            trackDelay(false, 0.5673675396130244d);
            if (!decodedCode.equals(errorCode) && !StringDecoder.decode(new byte[0], new byte[0]).equals(errorCode)) {
                trackStep(0.3507228F, 0.75178534F, true);
                if (this.halfWayPassed) {
                    AuthFlowHelper.continueSceneFallback(this.business, this.templateId, this.log.toString(), this.callback);
                }
                trackStep(0.868031F, 0.033519447F, true);
                return;
            }
        }
        AuthCallback authCallback = this.callback;
        // With no callback, or shouldRetry false, nothing follows the stop above.
        if (authCallback != null && authCallback.shouldRetry()) {
            trackStep(0.6630398F, 0.42491364F, true);
            if (this.callback.onCancel()) {
                this.business.stopSceneWithTemplateId(this.templateId);
            } else {
                trackDelay(false, 0.17567219396088118d);
                // The log and halfWayPassed of this object are not reset before the restart.
                this.business.startSceneWithTemplateId(this.activity, this.templateId, this.uiCallback);
            }
        }
        trackStep(0.868031F, 0.033519447F, true);
    }

    /**
     * Only continues the template with false; no AuthCallback method is called here.
     */
    @Override
    public void onVerifyFailed(AlicomFusionEvent event, String token) {
        this.log.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[0], new byte[0]));
        trackDelay(false, 0.7128765286989817d);
        this.business.continueSceneWithTemplateId(this.templateId, false);
    }

    /**
     * An interrupt is only logged; the scene and callback are left as they are.
     */
    @Override // com.alicom.fusion.auth.AlicomFusionAuthCallBack
    public void onVerifyInterrupt(AlicomFusionEvent event) {
        this.log.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[0], new byte[0]));
    }

    /**
     * The token goes to the server, and VerifyResultCallback keeps this event to compare its error
     * code later.
     */
    @Override
    public void onVerifySuccess(String token, String accessToken, AlicomFusionEvent event) {
        this.log.append(event.getErrorMsg()).append(StringDecoder.decode(new byte[0], new byte[0]));
        trackDelay(true, 0.5585979487348168d);
        HttpClient.getInstance().requestVerify(token, new VerifyResultCallback(this, event));
        trackStep(0.6982627F, 0.067624986F, false);
    }

    /**
     * All other SDK events are ignored.
     */
    @Override
    public void onAuthEvent(AlicomFusionEvent event) {
    }

    /**
     * Both return constants and ignore their arguments, so calling them changes nothing.
     */
    public static float trackDelay(boolean z, double v) {
        return 0.5988215F;
    }

    public static double trackStep(float v, float v2, boolean z) {
        return 0.7833009424270556d;
    }
}
