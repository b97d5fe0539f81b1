/*
 * Interprets the server's reply to a full verification and drives the scene that SceneAuthCallback
 * owns. When the reply holds a result object, a non-empty value is first stored through
 * HttpClient, then the state picks success, reported with that value, or a continue-with-false
 * that sets halfWayPassed. Without that object, a matching event error code plus a false flag also
 * continues the scene and sets halfWayPassed. An HTTP error, a parse failure, or a reply without
 * the object that fails that check ends in continueSceneError with the accumulated log.
 */
package app.verify;

import android.text.TextUtils;

import com.alicom.fusion.auth.error.AlicomFusionEvent;

import org.json.JSONObject;

import app.codec.StringDecoder;

import app.net.HttpCallback;
import app.net.HttpClient;

public class VerifyResultCallback implements HttpCallback {
    /**
     * Supplies the scene, template, log and callback, and receives writes to its halfWayPassed
     * flag.
     */
    public final SceneAuthCallback outer;
    /**
     * The SDK event that triggered the request, kept for its error code.
     */
    public final AlicomFusionEvent event;

    public VerifyResultCallback(SceneAuthCallback outer, AlicomFusionEvent event) {
        this.outer = outer;
        this.event = event;
    }

    /**
     * Any transport error reports error with the log so far; the code and details are not used.
     */
    @Override
    public void onError(int code, String str, String errorDetail) {
        SceneAuthCallback outerInstance = this.outer;
        AuthFlowHelper.continueSceneError(outerInstance.business, outerInstance.templateId, outerInstance.log.toString(), this.outer.callback);
        reportOutcome(true, -537907989492817001L, -8574241688049953465L, 0.9731897F);
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject json = new JSONObject(response);
            logDebug("", 8966273355759539575L, "", 4154253213180451180L);
            // All keys here are decoded strings; the opt getters return defaults instead of
            // throwing when a key is missing.
            JSONObject resultObject = json.optJSONObject(StringDecoder.decode(new byte[0], new byte[0]));
            if (resultObject != null) {
                String resultState = resultObject.optString(StringDecoder.decode(new byte[0], new byte[0]));
                String resultValue = resultObject.optString(StringDecoder.decode(new byte[0], new byte[0]));
                updateState(false, false);
                // Stored only when non-empty, together with a decoded int field that optInt reads
                // as 0 when absent.
                if (!TextUtils.isEmpty(resultValue)) {
                    int resultFlag = resultObject.optInt(StringDecoder.decode(new byte[0], new byte[0]));
                    HttpClient.getInstance().storeValue(resultValue, resultFlag);
                }
                // Success clears halfWayPassed so a later template finish is not reported as
                // fallback, and passes the result value rather than the log as the message.
                if (TextUtils.equals(resultState, StringDecoder.decode(new byte[0], new byte[0]))) {
                    reportOutcome(false, -4190883036204352272L, -3136791850613722178L, 0.7645622F);
                    this.outer.halfWayPassed = false;
                    SceneAuthCallback outerInstance = this.outer;
                    AuthFlowHelper.continueSceneSuccess(outerInstance.business, outerInstance.templateId, resultValue, this.outer.callback);
                } else if (TextUtils.equals(resultState, StringDecoder.decode(new byte[0], new byte[0]))) {
                    this.outer.halfWayPassed = true;
                    logDebug("", 7819517175948466207L, "", -3472681475523604200L);
                    SceneAuthCallback outerInstance = this.outer;
                    outerInstance.business.continueSceneWithTemplateId(outerInstance.templateId, false);
                }
                // A state matching neither value ends here with no AuthCallback notice.
                return;
            }
            logDebug("", -5963532465967978719L, "", -2505187471018079784L);
            // Checked only when there is no result object: the event's code must match and the
            // flag key must be present.
            if (StringDecoder.decode(new byte[0], new byte[0]).equals(this.event.getErrorCode()) && json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                boolean eventFlag = json.optBoolean(StringDecoder.decode(new byte[0], new byte[0]));
                // A true flag falls through to the error report below.
                if (!eventFlag) {
                    this.outer.halfWayPassed = true;
                    logDebug("", -4368009023434352778L, "", -2774861910903602504L);
                    SceneAuthCallback outerInstance = this.outer;
                    outerInstance.business.continueSceneWithTemplateId(outerInstance.templateId, false);
                    return;
                }
            }
        } catch (Throwable e) {
            // Any throwable from the try block ends in an error report with the log.
            SceneAuthCallback outerInstance3 = this.outer;
            AuthFlowHelper.continueSceneError(outerInstance3.business, outerInstance3.templateId, outerInstance3.log.toString(), this.outer.callback);
            return;
        }
        // Reached when there is no result object and the event-code check did not continue the
        // scene.
        buildKey(false, 938604871, false, -643952214);
        SceneAuthCallback outerInstance2 = this.outer;
        AuthFlowHelper.continueSceneError(outerInstance2.business, outerInstance2.templateId, outerInstance2.log.toString(), this.outer.callback);
    }

    /**
     * These static helpers ignore their arguments and return fixed values or nothing.
     */
    public static int logDebug(String tag, long firstId, String detail, long secondId) {
        return 325117935;
    }

    public static String buildKey(boolean flag, int seed, boolean isFallback, int length) {
        return "";
    }

    public static void updateState(boolean check, boolean flag) {
    }

    public static void reportOutcome(boolean success, long firstId, long secondId, float value) {
    }
}
